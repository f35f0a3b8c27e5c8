/*
 * Assigns the iv, add and delete views of a SelectPhotoAdapter.ViewHolder from its row by id,
 * throwing if one is missing or of the wrong type, and nulls them on unbind. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class SelectPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPhotoAdapter.ViewHolder target;

  public SelectPhotoAdapter$ViewHolder_ViewBinding(SelectPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.iv = null;
    target.add = null;
    target.delete = null;
  }
}
