/*
 * Fills a work-type chip holder's text field, which uses the city id of the shared chip layout,
 * and nulls it on unbind.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class GongzhongAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GongzhongAdapter.ViewHolder target;

  public GongzhongAdapter$ViewHolder_ViewBinding(GongzhongAdapter.ViewHolder target, View source) {
    this.target = target;

    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
  }

  @Override
  public void unbind() {
    GongzhongAdapter.ViewHolder target = this.target;
    // Second unbind throws, as target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
  }
}
