/*
 * Binds the views of the CraftsmanSearchResultTab01 layout into the fragment's fields and sends
 * clicks on five views to its single onClick method, then undoes both in unbind. The constructor
 * looks up each required view by id under the given root and casts it to the field's type. It
 * keeps the clickable views in its own fields so unbind can detach their listeners later. Call
 * unbind at most once after construction; a second call throws.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;

public class CraftsmanSearchResultTab01_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private CraftsmanSearchResultTab01 target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the ll_phone view is also
   * stored in target.llPhone.
   */
  private View llPhoneView;

  private View llCollectionView;

  private View llEvaluationView;

  private View llShareView;

  private View llCreateView;

  public CraftsmanSearchResultTab01_ViewBinding(final CraftsmanSearchResultTab01 target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time rather than on first use.
    target.entity = Utils.findRequiredViewAsType(source, R.id.entity, "field 'entity'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.seeTotal = Utils.findRequiredViewAsType(source, R.id.see_total, "field 'seeTotal'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.collectionTotal = Utils.findRequiredViewAsType(source, R.id.collection_total, "field 'collectionTotal'", TextView.class);
    target.evaluationTotal = Utils.findRequiredViewAsType(source, R.id.evaluation_total, "field 'evaluationTotal'", TextView.class);
    // ll_phone both fills a field and gets a click handler, so it is found once as a plain View
    // and then cast separately to ImageView for the field.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", ImageView.class);
    llPhoneView = view;
    // All five views forward to the same target.onClick, which must tell them apart by the clicked
    // view's id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ll_collection, ll_evaluation, ll_share and ll_create have no field in the target; they are
    // looked up only to attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluation, "method 'onClick'");
    llEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onClick'");
    llCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CraftsmanSearchResultTab01 target = this.target;
    // The target is read and then nulled before anything else, so a second unbind throws instead
    // of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entity = null;
    target.llBottom = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.time = null;
    target.seeTotal = null;
    target.ivCollection = null;
    target.collectionTotal = null;
    target.evaluationTotal = null;
    target.llPhone = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment through the anonymous listeners.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llEvaluationView.setOnClickListener(null);
    llEvaluationView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCreateView.setOnClickListener(null);
    llCreateView = null;
  }
}
