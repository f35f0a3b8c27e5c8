/*
 * Binds the activity's project, rv_person and submit views into its fields, and routes submit
 * clicks through a debouncing listener to onClick. unbind reverses this by nulling the fields and
 * detaching that listener.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class AttendanceProjectPersonActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceProjectPersonActivity target;

  private View view7f080386;

  @UiThread
  public AttendanceProjectPersonActivity_ViewBinding(AttendanceProjectPersonActivity target) {
    // When no view is given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceProjectPersonActivity_ViewBinding(final AttendanceProjectPersonActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextView.class);
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
    // If the id is not in the layout, this throws, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    // The view is kept so that unbind can remove the click listener later.
    view7f080386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceProjectPersonActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.project = null;
    target.rvPerson = null;
    target.submit = null;

    view7f080386.setOnClickListener(null);
    view7f080386 = null;

    super.unbind();
  }
}
