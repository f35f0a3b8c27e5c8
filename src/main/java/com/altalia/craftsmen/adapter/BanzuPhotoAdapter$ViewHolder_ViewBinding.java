/*
 * Fills a photo row holder's image and delete-mark fields from its item view and nulls them on
 * unbind.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class BanzuPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BanzuPhotoAdapter.ViewHolder target;

  public BanzuPhotoAdapter$ViewHolder_ViewBinding(BanzuPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the item layout has no view with this id or that view is
    // not of the given class.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    BanzuPhotoAdapter.ViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.delete = null;
  }
}
