/*
 * Connects the layout views of a ProjectBaomingListlActivity to its fields and sends taps on the
 * finish view to the activity's onClick through a debouncing listener. unbind reverses all of it.
 * The constructor must run before the activity reads those fields, and unbind works only once,
 * since a second call throws.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ProjectBaomingListlActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ProjectBaomingListlActivity target;

  /**
   * Keeps the finish view so unbind can detach its click listener.
   */
  private View view7f080133;

  @UiThread
  public ProjectBaomingListlActivity_ViewBinding(ProjectBaomingListlActivity target) {
    // With no explicit root, every lookup searches the window's decor view, which covers the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBaomingListlActivity_ViewBinding(final ProjectBaomingListlActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.userFree = Utils.findRequiredViewAsType(source, R.id.user_free, "field 'userFree'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.trafficFree = Utils.findRequiredViewAsType(source, R.id.traffic_free, "field 'trafficFree'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    view7f080133 = view;
    // The debouncing wrapper drops repeated taps that arrive before the first one has been
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectBaomingListlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userFree = null;
    target.address = null;
    target.trafficFree = null;
    target.rv = null;
    target.rv2 = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous class
    // holds.
    view7f080133.setOnClickListener(null);
    view7f080133 = null;

    super.unbind();
  }
}
