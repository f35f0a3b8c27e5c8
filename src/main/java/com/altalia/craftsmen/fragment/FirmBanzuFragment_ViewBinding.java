/*
 * Looks up R.id.recyclerView in the inflated root, stores it in the fragment's recyclerView field,
 * and releases that reference on unbind.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class FirmBanzuFragment_ViewBinding implements Unbinder {
  private FirmBanzuFragment target;

  public FirmBanzuFragment_ViewBinding(final FirmBanzuFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FirmBanzuFragment target = this.target;
    // Nulling this.target before clearing the field makes the binding single-use, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
