/*
 * Fills a score-detail row holder's three text fields, for source, time and added score, from its
 * item view and nulls them on unbind.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class GetIntegralDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetIntegralDetailAdapter.ViewHolder target;

  public GetIntegralDetailAdapter$ViewHolder_ViewBinding(GetIntegralDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
  }

  @Override
  public void unbind() {
    GetIntegralDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws here since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.integral = null;
  }
}
