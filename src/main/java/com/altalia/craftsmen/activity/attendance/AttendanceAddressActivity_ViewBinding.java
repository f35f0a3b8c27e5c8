/*
 * Wires AttendanceAddressActivity's address TextView and submit button from a root view, sends
 * submit clicks through a debouncing listener to target.onClick, and undoes both in unbind.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class AttendanceAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceAddressActivity target;

  private View view7f080386;

  public AttendanceAddressActivity_ViewBinding(AttendanceAddressActivity target) {
    // The one-argument form uses the activity's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceAddressActivity_ViewBinding(final AttendanceAddressActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f080386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceAddressActivity target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f080386.setOnClickListener(null);
    view7f080386 = null;

    super.unbind();
  }
}
