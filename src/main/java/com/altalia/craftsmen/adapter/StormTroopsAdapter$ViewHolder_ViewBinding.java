/*
 * Wires each view field of a StormTroopsAdapter.ViewHolder to its widget inside an inflated item
 * view, and later releases those references. The constructor looks up every widget under the
 * source view by resource ID and casts it to the field's declared type.
 * Utils.findRequiredViewAsType fails with an error naming the field if an ID is absent or the
 * widget has another type. unbind may run at most once after construction: it clears the stored
 * target first and then sets every field to null, so the holder no longer keeps the item's widgets
 * reachable.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.custom_view.RatingBarView;
import com.altalia.craftsmen.custom_view.RoundImageView;

public class StormTroopsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which marks the bindings as released.
   */
  private StormTroopsAdapter.ViewHolder target;

  public StormTroopsAdapter$ViewHolder_ViewBinding(StormTroopsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.avator = Utils.findRequiredViewAsType(source, R.id.avator, "field 'avator'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.gucount = Utils.findRequiredViewAsType(source, R.id.gucount, "field 'gucount'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBarView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.worktype = Utils.findRequiredViewAsType(source, R.id.worktype, "field 'worktype'", AutoLineFeedLayout.class);
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.see_total = Utils.findRequiredViewAsType(source, R.id.see_total, "field 'see_total'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.collectionTotal = Utils.findRequiredViewAsType(source, R.id.collection_total, "field 'collectionTotal'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    target.evaluationTotal = Utils.findRequiredViewAsType(source, R.id.evaluation_total, "field 'evaluationTotal'", TextView.class);
    // ll_phone is looked up as an ImageView, so the item layout must declare that ID with an
    // ImageView or a subclass of it.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    StormTroopsAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first one cleared target, so a double release is
    // reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that this binding object also drops its reference to the
    // holder.
    this.target = null;

    target.avator = null;
    target.name = null;
    target.time = null;
    target.gucount = null;
    target.rating = null;
    target.describe = null;
    target.worktype = null;
    target.project = null;
    target.recyclerView = null;
    target.distance = null;
    target.see_total = null;
    target.ivCollection = null;
    target.llCollection = null;
    target.collectionTotal = null;
    target.llShare = null;
    target.llEvaluation = null;
    target.evaluationTotal = null;
    target.llPhone = null;
  }
}
