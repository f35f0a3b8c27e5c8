/*
 * Wires the share, create and search views of the success screen to the activity's single onClick
 * method and keeps each view in a field. unbind uses those fields to detach the listeners, and it
 * must run at most once per binding.
 */
package com.altalia.craftsmen.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ReleaseZHSuccessactivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReleaseZHSuccessactivity target;

  private View view7f080354;

  private View view7f0800de;

  private View view7f080336;

  public ReleaseZHSuccessactivity_ViewBinding(ReleaseZHSuccessactivity target) {
    // Uses the window's decor view as the root, so the three views can be found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseZHSuccessactivity_ViewBinding(final ReleaseZHSuccessactivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so a missing share, create or search
    // view fails here rather than later in onClick.
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view7f080354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create, "method 'onClick'");
    view7f0800de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed before super.unbind so these views no longer call back into the
    // activity.
    view7f080354.setOnClickListener(null);
    view7f080354 = null;
    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f080336.setOnClickListener(null);
    view7f080336 = null;

    super.unbind();
  }
}
