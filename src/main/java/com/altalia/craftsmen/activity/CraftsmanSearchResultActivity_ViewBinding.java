/*
 * Connects CraftsmanSearchResultActivity's bound fields to views found under a root view and sends
 * clicks on seven views to the activity's onClick. The constructor looks up each view, casts it to
 * the field's type and assigns it. Each clickable view is also kept in a field of this class so
 * unbind can remove its listener. unbind reverses all of it and may run only once.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

/**
 * Extends the base activity binding, so the constructor calls super first and unbind calls super
 * last.
 */
public class CraftsmanSearchResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CraftsmanSearchResultActivity target;

  private View view7f08038a;

  private View view7f08038b;

  private View view7f08006e;

  private View view7f080235;

  private View view7f080336;

  private View view7f0800ab;

  private View view7f080388;

  @UiThread
  public CraftsmanSearchResultActivity_ViewBinding(CraftsmanSearchResultActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CraftsmanSearchResultActivity_ViewBinding(final CraftsmanSearchResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails with an exception when the id is absent from the layout or the view is not
    // an EditText.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // Views that are both fields and click targets are looked up once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tab01, "field 'tab01' and method 'onClick'");
    target.tab01 = Utils.castView(view, R.id.tab01, "field 'tab01'", TextView.class);
    view7f08038a = view;
    // The debouncing listener suppresses a repeat click that arrives in quick succession before
    // forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab02, "field 'tab02' and method 'onClick'");
    target.tab02 = Utils.castView(view, R.id.tab02, "field 'tab02'", TextView.class);
    view7f08038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    view7f08006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.market, "field 'market' and method 'onClick'");
    target.market = Utils.castView(view, R.id.market, "field 'market'", TextView.class);
    view7f080235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragment_continer, "field 'fragmentPager'", FragmentPager.class);
    target.llMarket = Utils.findRequiredViewAsType(source, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    target.options1 = Utils.findRequiredViewAsType(source, R.id.options1, "field 'options1'", WheelView.class);
    target.options2 = Utils.findRequiredViewAsType(source, R.id.options2, "field 'options2'", WheelView.class);
    // search, cancel and sure have no field in the activity; they are only wired for clicks and
    // remembered here.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    view7f080388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CraftsmanSearchResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tab01 = null;
    target.tab02 = null;
    target.address = null;
    target.market = null;
    target.fragmentPager = null;
    target.llMarket = null;
    target.options1 = null;
    target.options2 = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    view7f08038a.setOnClickListener(null);
    view7f08038a = null;
    view7f08038b.setOnClickListener(null);
    view7f08038b = null;
    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
    view7f080235.setOnClickListener(null);
    view7f080235 = null;
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f080388.setOnClickListener(null);
    view7f080388 = null;

    super.unbind();
  }
}
