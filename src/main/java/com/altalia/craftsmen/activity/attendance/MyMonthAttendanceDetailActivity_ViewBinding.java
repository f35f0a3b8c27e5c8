/*
 * Finds the name, phone and rv views by id for MyMonthAttendanceDetailActivity and routes clicks
 * on the see view to its onClick. unbind reverses all of this, clearing the fields and detaching
 * the listener.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyMonthAttendanceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMonthAttendanceDetailActivity target;

  /**
   * Kept so unbind can detach the listener from the see view.
   */
  private View seeView;

  @UiThread
  public MyMonthAttendanceDetailActivity_ViewBinding(MyMonthAttendanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMonthAttendanceDetailActivity_ViewBinding(final MyMonthAttendanceDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.see, "method 'onClick'");
    seeView = view;
    // Wrapped in a DebouncingOnClickListener, which drops a repeat click delivered in quick
    // succession, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMonthAttendanceDetailActivity target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.rv = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view
    // cannot call onClick on it after unbind.
    seeView.setOnClickListener(null);
    seeView = null;

    super.unbind();
  }
}
