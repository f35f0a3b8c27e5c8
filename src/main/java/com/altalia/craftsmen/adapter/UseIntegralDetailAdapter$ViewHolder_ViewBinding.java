/*
 * Attaches the name, time and integral text views of a UseIntegralDetailAdapter.ViewHolder to
 * their IDs in the row view, and releases them in unbind. Each lookup fails if its ID is missing
 * or is not a TextView, and unbind throws if it is called a second time.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class UseIntegralDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UseIntegralDetailAdapter.ViewHolder target;

  public UseIntegralDetailAdapter$ViewHolder_ViewBinding(UseIntegralDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
  }

  @Override
  public void unbind() {
    UseIntegralDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.integral = null;
  }
}
