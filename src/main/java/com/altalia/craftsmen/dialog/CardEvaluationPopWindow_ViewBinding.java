/*
 * Binds the evaluation popup's views to its fields and sends clicks on its close and search views
 * to its onViewClicked method. The constructor looks up each required view in the inflated source
 * and throws if one is missing or has the wrong type. Unbind later clears every field and detaches
 * both click listeners. Binding must happen before any field is read, and unbind may run only
 * once.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.MaxHeightRecyclerView;
import com.altalia.craftsmen.custom_view.RatingBarView;

public class CardEvaluationPopWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CardEvaluationPopWindow target;

  /**
   * Kept only so unbind can remove the close view's listener.
   */
  private View view7f0800ca;

  private View view7f080336;

  public CardEvaluationPopWindow_ViewBinding(final CardEvaluationPopWindow target, View source) {
    this.target = target;

    View view;
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    target.rating1 = Utils.findRequiredViewAsType(source, R.id.rating1, "field 'rating1'", RatingBarView.class);
    target.tvRating1 = Utils.findRequiredViewAsType(source, R.id.tv_rating1, "field 'tvRating1'", TextView.class);
    target.rating2 = Utils.findRequiredViewAsType(source, R.id.rating2, "field 'rating2'", RatingBarView.class);
    target.tvRating2 = Utils.findRequiredViewAsType(source, R.id.tv_rating2, "field 'tvRating2'", TextView.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MaxHeightRecyclerView.class);
    target.entity = Utils.findRequiredViewAsType(source, R.id.entity, "field 'entity'", TextView.class);
    // The close and search views call the same target method, and the target tells them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0800ca = view;
    // The debouncing listener ignores a click that follows another in quick succession, so a
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardEvaluationPopWindow target = this.target;
    // Throws on a second call because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEvaluation = null;
    target.rating1 = null;
    target.tvRating1 = null;
    target.rating2 = null;
    target.tvRating2 = null;
    target.evaluation = null;
    target.rv = null;
    target.entity = null;

    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
  }
}
