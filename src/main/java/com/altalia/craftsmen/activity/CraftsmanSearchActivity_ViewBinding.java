/*
 * Connects CraftsmanSearchActivity to its layout by looking up each bound field by id in the
 * source view. Ten clickable views get a DebouncingOnClickListener that forwards to the activity's
 * onClick. These click views are kept in their own fields so unbind can detach their listeners;
 * unbind then nulls every view field on the activity and finally lets BaseActivity_ViewBinding
 * clear its own bindings. unbind may run once per binding, and a second call throws.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class CraftsmanSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CraftsmanSearchActivity target;

  /**
   * Views holding a click listener, kept so unbind can remove each listener.
   */
  private View allDeleteView;
  private View deleteView;
  private View type1View;
  private View type2View;
  private View distanceView;
  private View marketView;
  private View llTypeView;
  private View cancelView;
  private View sureView;
  private View searchView;

  /**
   * Binds against the window's decor view, so any view in the activity's layout can be found.
   */
  public CraftsmanSearchActivity_ViewBinding(CraftsmanSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CraftsmanSearchActivity_ViewBinding(final CraftsmanSearchActivity target, View source) {
    // The superclass binds its own views first, using the same source.
    super(target, source);

    this.target = target;

    // A required lookup throws, naming the field, if the id is missing or has another type, so
    // layout changes must keep these ids and types.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeTv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    View view;
    // A view that is both a field and a click target is fetched once, then cast and stored; the
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.all_delete, "field 'allDelete' and method 'onClick'");
    target.allDelete = Utils.castView(view, R.id.all_delete, "field 'allDelete'", TextView.class);
    allDeleteView = view;
    // The debouncing listener suppresses repeated clicks in quick succession and passes the
    // clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.auto = Utils.findRequiredViewAsType(source, R.id.auto, "field 'auto'", AutoLineFeedLayout.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.type1, "field 'type1' and method 'onClick'");
    target.type1 = Utils.castView(view, R.id.type1, "field 'type1'", TextView.class);
    type1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'onClick'");
    target.type2 = Utils.castView(view, R.id.type2, "field 'type2'", TextView.class);
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distance' and method 'onClick'");
    target.distance = Utils.castView(view, R.id.distance, "field 'distance'", TextView.class);
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.market, "field 'market' and method 'onClick'");
    target.market = Utils.castView(view, R.id.market, "field 'market'", TextView.class);
    marketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.left1 = Utils.findRequiredViewAsType(source, R.id.left1, "field 'left1'", LinearLayout.class);
    target.left2 = Utils.findRequiredViewAsType(source, R.id.left2, "field 'left2'", LinearLayout.class);
    target.optionspicker = Utils.findRequiredViewAsType(source, R.id.optionspicker, "field 'optionspicker'", LinearLayout.class);
    target.options1 = Utils.findRequiredViewAsType(source, R.id.options1, "field 'options1'", WheelView.class);
    target.options2 = Utils.findRequiredViewAsType(source, R.id.options2, "field 'options2'", WheelView.class);
    // These four views have no field in the activity, only a click listener.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a second call finds null and throws instead of nulling
    // the fields again.
    CraftsmanSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the views after unbinding.
    target.typeTv = null;
    target.content = null;
    target.llHistory = null;
    target.allDelete = null;
    target.index = null;
    target.delete = null;
    target.auto = null;
    target.llType2 = null;
    target.type1 = null;
    target.type2 = null;
    target.distance = null;
    target.market = null;
    target.left1 = null;
    target.left2 = null;
    target.optionspicker = null;
    target.options1 = null;
    target.options2 = null;

    // Listeners are removed so these views no longer call back into the activity.
    allDeleteView.setOnClickListener(null);
    allDeleteView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
    marketView.setOnClickListener(null);
    marketView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    // Superclass cleanup runs last, after this class has released its own fields.
    super.unbind();
  }
}
