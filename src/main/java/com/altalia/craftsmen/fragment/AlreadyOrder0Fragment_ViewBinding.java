/*
 * Binds the views of AlreadyOrder0Fragment. The constructor finds the entity layout, list and
 * refresh layout in the given root and stores them in the fragment's fields. It also sends clicks
 * on the sure view to the fragment's onClick through a debouncing listener. unbind clears those
 * fields and the listener, and calling it a second time throws IllegalStateException because
 * target is already null.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;

public class AlreadyOrder0Fragment_ViewBinding implements Unbinder {
  private AlreadyOrder0Fragment target;

  private View sureView;

  @UiThread
  public AlreadyOrder0Fragment_ViewBinding(final AlreadyOrder0Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an ID is missing or has another view type, so a bad layout
    // fails when binding rather than later in use.
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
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
    AlreadyOrder0Fragment target = this.target;
    // The null target marks an earlier unbind, so double unbinding fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEntity = null;
    target.rv = null;
    target.refreshLayout = null;

    // Clearing the listener drops the anonymous class's hold on the fragment, which it keeps
    // through the captured target.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
