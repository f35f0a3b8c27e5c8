/*
 * Connects a StormTroopsEvaluationPopWindow to the view it inflated: the constructor looks up each
 * required view by id, stores it in the window's matching field, and routes the close and search
 * buttons to onViewClicked. unbind reverses this by clearing every field and detaching both click
 * listeners. The two View fields exist only so those listeners can be removed later. The window
 * passes its own inflated layout as source, so every id used here must exist in that layout.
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

public class StormTroopsEvaluationPopWindow_ViewBinding implements Unbinder {
  private StormTroopsEvaluationPopWindow target;

  private View view7f0800ca;

  private View view7f080336;

  public StormTroopsEvaluationPopWindow_ViewBinding(StormTroopsEvaluationPopWindow target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source, so a layout missing any of these views fails during construction rather than at
    // first use.
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    target.rating1 = Utils.findRequiredViewAsType(source, R.id.rating1, "field 'rating1'", RatingBarView.class);
    target.tvRating1 = Utils.findRequiredViewAsType(source, R.id.tv_rating1, "field 'tvRating1'", TextView.class);
    target.rating2 = Utils.findRequiredViewAsType(source, R.id.rating2, "field 'rating2'", RatingBarView.class);
    target.tvRating2 = Utils.findRequiredViewAsType(source, R.id.tv_rating2, "field 'tvRating2'", TextView.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MaxHeightRecyclerView.class);
    target.entity = Utils.findRequiredViewAsType(source, R.id.entity, "field 'entity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0800ca = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on close or search reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StormTroopsEvaluationPopWindow target = this.target;
    // The first unbind clears target, so any later call throws instead of touching fields again.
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
