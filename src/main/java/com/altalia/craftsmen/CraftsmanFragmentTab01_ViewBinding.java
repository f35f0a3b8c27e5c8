/*
 * Connects CraftsmanFragmentTab01 to its layout. Eight views, including the RecyclerView and the
 * SmartRefreshLayout, go into the fragment's fields. Five views get debouncing listeners that call
 * the fragment's onClick. The clicked views are remembered here so unbind can detach them; unbind
 * clears everything once and throws if called twice.
 */
package com.altalia.craftsmen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CraftsmanFragmentTab01_ViewBinding implements Unbinder {
  private CraftsmanFragmentTab01 target;

  private View llCollectionView;

  private View llCreateView;

  private View llEvaluationView;

  private View llPhoneView;

  private View llShareView;

  public CraftsmanFragmentTab01_ViewBinding(final CraftsmanFragmentTab01 target, View source) {
    this.target = target;

    View view;
    // recyclerView and refreshLayout must exist in this layout with exactly these types, or the
    // lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    // In this layout ll_phone must be an ImageView; castView throws if the layout uses another
    // type for that id.
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", ImageView.class);
    // Kept so unbind can remove the listener, which holds target.
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seeTotal = Utils.findRequiredViewAsType(source, R.id.see_total, "field 'seeTotal'", TextView.class);
    target.collectionTotal = Utils.findRequiredViewAsType(source, R.id.collection_total, "field 'collectionTotal'", TextView.class);
    target.evaluationTotal = Utils.findRequiredViewAsType(source, R.id.evaluation_total, "field 'evaluationTotal'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // ll_collection, ll_create, ll_evaluation and ll_share bind only a click, so the fragment
    // reaches them only through the onClick argument.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onClick'");
    llCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluation, "method 'onClick'");
    llEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CraftsmanFragmentTab01 target = this.target;
    // Guards against a second unbind, since target is nulled on the very next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the fragment from holding on to the views after unbinding.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llPhone = null;
    target.seeTotal = null;
    target.collectionTotal = null;
    target.evaluationTotal = null;
    target.ivCollection = null;
    target.time = null;

    // Listeners are removed in a different order than they were bound; each view is independent,
    // so the order has no effect.
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llCreateView.setOnClickListener(null);
    llCreateView = null;
    llEvaluationView.setOnClickListener(null);
    llEvaluationView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
