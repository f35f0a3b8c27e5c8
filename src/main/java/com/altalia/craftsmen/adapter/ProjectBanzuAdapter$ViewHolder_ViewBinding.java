/*
 * Assigns ProjectBanzuAdapter.ViewHolder's four view fields (avatar, name, person and iv) from the
 * inflated item view, and nulls them on unbind. Each lookup fails with an exception if the id is
 * missing or has another type. A second unbind throws because the holder reference is already
 * cleared.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.RoundImageView;

public class ProjectBanzuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectBanzuAdapter.ViewHolder target;

  public ProjectBanzuAdapter$ViewHolder_ViewBinding(ProjectBanzuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectBanzuAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so calling it again is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.person = null;
    target.iv = null;
  }
}
