/*
 * Connects MyCardActivity's layout to the activity: it looks up the five views held in the
 * activity's fields and routes clicks on the card image and the five row views to its onClick, and
 * unbind undoes all of it. Each click listener is a DebouncingOnClickListener, which ignores
 * repeat clicks in quick succession, so a fast double tap does not open two pop-ups or send two
 * toggle requests. Every lookup is required and throws if its id is missing, so the constructor
 * must run after the layout is in place.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCardActivity target;

  /**
   * Click views are kept so unbind can remove their listeners. The row views have no activity
   * field of their own.
   */
  private View ivCardView;

  private View llCollectionView;

  private View llEvaluationView;

  private View llStatusView;

  private View llShareView;

  private View llHaibaoView;

  public MyCardActivity_ViewBinding(MyCardActivity target) {
    // Without an explicit root, lookups search the window's decor view, which holds the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The image is both a field and a click target, so one lookup serves both. The description
    // string names both in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onClick'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectionTotal = Utils.findRequiredViewAsType(source, R.id.collection_total, "field 'collectionTotal'", TextView.class);
    target.evaluationTotal = Utils.findRequiredViewAsType(source, R.id.evaluation_total, "field 'evaluationTotal'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_status, "method 'onClick'");
    llStatusView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_haibao, "method 'onClick'");
    llHaibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
    target.collectionTotal = null;
    target.evaluationTotal = null;
    target.status = null;
    target.ivStatus = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes hold.
    ivCardView.setOnClickListener(null);
    ivCardView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llEvaluationView.setOnClickListener(null);
    llEvaluationView = null;
    llStatusView.setOnClickListener(null);
    llStatusView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llHaibaoView.setOnClickListener(null);
    llHaibaoView = null;

    super.unbind();
  }
}
