/*
 * Connects the four widgets of a TixianTypeAdapter.ViewHolder to their IDs in the item view and
 * later sets them to null. The constructor needs each ID to exist with the listed widget type.
 * unbind may run only once, because the cleared target makes a second call throw.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class TixianTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TixianTypeAdapter.ViewHolder target;

  public TixianTypeAdapter$ViewHolder_ViewBinding(TixianTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.jingbi = Utils.findRequiredViewAsType(source, R.id.jingbi, "field 'jingbi'", ImageView.class);
    target.brank = Utils.findRequiredViewAsType(source, R.id.brank, "field 'brank'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.jiebang = Utils.findRequiredViewAsType(source, R.id.jiebang, "field 'jiebang'", ImageView.class);
  }

  @Override
  public void unbind() {
    TixianTypeAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jingbi = null;
    target.brank = null;
    target.type = null;
    target.jiebang = null;
  }
}
