/*
 * Binds the four view fields of ProjectManageActivity to views in its layout and clears them again
 * in unbind, on top of whatever BaseActivity_ViewBinding binds. The one-argument constructor
 * searches the window's decor view. unbind may run only once, because a second call throws.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ProjectManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. A null here marks the binding as already cleared.
   */
  private ProjectManageActivity target;

  @UiThread
  public ProjectManageActivity_ViewBinding(ProjectManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectManageActivity_ViewBinding(ProjectManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from the source
    // view or the view found is not of the requested type.
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.describe = null;
    target.address = null;
    target.time = null;
    target.rv = null;

    super.unbind();
  }
}
