/*
 * Fills a recharge option holder's background container and its score and price text fields from
 * the item view, and nulls all three on unbind.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class IntegralCZAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralCZAdapter.ViewHolder target;

  public IntegralCZAdapter$ViewHolder_ViewBinding(IntegralCZAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class does not match the requested
    // one.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralCZAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.integral = null;
    target.price = null;
  }
}
