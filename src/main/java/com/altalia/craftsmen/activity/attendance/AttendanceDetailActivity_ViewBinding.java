/*
 * Binds the name TextView and the rv RecyclerView of AttendanceDetailActivity by id from a root
 * view, and both are required. unbind nulls them and throws if it is called twice.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class AttendanceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceDetailActivity target;

  public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails at once if the id is missing or the view has the wrong type, rather
    // than leaving the field null.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.name = null;
    target.rv = null;

    super.unbind();
  }
}
