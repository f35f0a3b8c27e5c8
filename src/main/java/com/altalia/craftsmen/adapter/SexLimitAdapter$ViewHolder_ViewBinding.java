/*
 * Fills the ViewHolder's four TextView fields with the views of matching id found in a row, and
 * clears them in unbind. ButterKnife.bind in the holder's constructor loads this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class SexLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SexLimitAdapter.ViewHolder target;

  public SexLimitAdapter$ViewHolder_ViewBinding(SexLimitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id, or if that view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.option0 = Utils.findRequiredViewAsType(source, R.id.option0, "field 'option0'", TextView.class);
    target.option1 = Utils.findRequiredViewAsType(source, R.id.option1, "field 'option1'", TextView.class);
    target.option2 = Utils.findRequiredViewAsType(source, R.id.option2, "field 'option2'", TextView.class);
  }

  @Override
  public void unbind() {
    SexLimitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.option0 = null;
    target.option1 = null;
    target.option2 = null;
  }
}
