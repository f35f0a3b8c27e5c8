/*
 * Connects GongZhongDialog's recyclerView field to the view with that id under source, and clears
 * the field again in unbind. unbind may run only once; a second call throws.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class GongZhongDialog_ViewBinding implements Unbinder {
  private GongZhongDialog target;

  public GongZhongDialog_ViewBinding(final GongZhongDialog target, View source) {
    this.target = target;

    // Throws if no RecyclerView with this id exists under source, and names the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GongZhongDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
