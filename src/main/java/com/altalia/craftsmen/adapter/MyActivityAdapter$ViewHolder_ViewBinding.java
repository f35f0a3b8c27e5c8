/*
 * Fills an entry holder's icon image and name text fields from the item view and nulls both on
 * unbind.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class MyActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyActivityAdapter.ViewHolder target;

  public MyActivityAdapter$ViewHolder_ViewBinding(MyActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks the id or the view is of another class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    MyActivityAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}
