/*
 * Finds the required RecyclerView with id recyclerView in the given root and assigns it to the
 * activity's rv field; unbind clears that field and rejects a second call.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class AttendanceAnnouncementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceAnnouncementActivity target;

  public AttendanceAnnouncementActivity_ViewBinding(AttendanceAnnouncementActivity target) {
    // Uses the activity's decor view as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceAnnouncementActivity_ViewBinding(AttendanceAnnouncementActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceAnnouncementActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    super.unbind();
  }
}
