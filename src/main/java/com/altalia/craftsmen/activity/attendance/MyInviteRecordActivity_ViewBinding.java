/*
 * Connects MyInviteRecordActivity's rv field to the RecyclerView with id rv, and
 * findRequiredViewAsType fails if that view is absent. unbind clears the field again.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyInviteRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInviteRecordActivity target;

  @UiThread
  public MyInviteRecordActivity_ViewBinding(MyInviteRecordActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteRecordActivity_ViewBinding(MyInviteRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyInviteRecordActivity target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
