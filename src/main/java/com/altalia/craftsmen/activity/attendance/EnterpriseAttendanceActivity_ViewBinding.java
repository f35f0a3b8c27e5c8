/*
 * Binds EnterpriseAttendanceActivity's views. The constructor looks up module04, module05 and ll
 * into the activity's fields, and attaches to nine module views a debouncing click listener that
 * forwards each click to target.onClick. Each clicked view is also kept in a field so unbind can
 * detach its listener. unbind then nulls the activity's fields, clears the target and finishes
 * with the base binding's unbind.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class EnterpriseAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private EnterpriseAttendanceActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other module view fields serve the same
   * purpose.
   */
  private View module04View;

  private View module05View;

  private View module01View;

  private View module02View;

  private View module03View;

  private View module06View;

  private View module07View;

  private View module08View;

  private View module10View;

  @UiThread
  public EnterpriseAttendanceActivity_ViewBinding(EnterpriseAttendanceActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseAttendanceActivity_ViewBinding(EnterpriseAttendanceActivity target,
      View source) {
    // The base binding runs before this class touches its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // every listed id must exist.
    view = Utils.findRequiredView(source, R.id.module04, "field 'module04' and method 'onClick'");
    target.module04 = Utils.castView(view, R.id.module04, "field 'module04'", LinearLayout.class);
    module04View = view;
    // DebouncingOnClickListener drops a further click that arrives before the first has been
    // dispatched, so a quick double tap does not reach onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module05, "field 'module05' and method 'onClick'");
    target.module05 = Utils.castView(view, R.id.module05, "field 'module05'", LinearLayout.class);
    module05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll is only looked up and cast; it gets no listener.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Views bound only for clicks are kept in this binding, not on the activity.
    view = Utils.findRequiredView(source, R.id.module01, "method 'onClick'");
    module01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module02, "method 'onClick'");
    module02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module03, "method 'onClick'");
    module03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module06, "method 'onClick'");
    module06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module07, "method 'onClick'");
    module07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module08, "method 'onClick'");
    module08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module10, "method 'onClick'");
    module10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseAttendanceActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.module04 = null;
    target.module05 = null;
    target.ll = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable through them.
    module04View.setOnClickListener(null);
    module04View = null;
    module05View.setOnClickListener(null);
    module05View = null;
    module01View.setOnClickListener(null);
    module01View = null;
    module02View.setOnClickListener(null);
    module02View = null;
    module03View.setOnClickListener(null);
    module03View = null;
    module06View.setOnClickListener(null);
    module06View = null;
    module07View.setOnClickListener(null);
    module07View = null;
    module08View.setOnClickListener(null);
    module08View = null;
    module10View.setOnClickListener(null);
    module10View = null;

    // Base cleanup runs last, after this class has released its own references.
    super.unbind();
  }
}
