/*
 * Sets and clears the single title TextView of XXueZhengAdapter.ViewHolder; ButterKnife.bind
 * creates this class when the holder is built.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class XXueZhengAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XXueZhengAdapter.ViewHolder target;

  public XXueZhengAdapter$ViewHolder_ViewBinding(XXueZhengAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no TextView with id title.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    XXueZhengAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
