/*
 * Fills a craftsman row holder's card image field from its item view and nulls it on unbind.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class CraftsmanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CraftsmanAdapter.ViewHolder target;

  public CraftsmanAdapter$ViewHolder_ViewBinding(CraftsmanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks iv_card or that view is not an ImageView.
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
  }

  @Override
  public void unbind() {
    CraftsmanAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
  }
}
