/*
 * Binds and releases AlreadyOrder1Fragment's three view fields: the constructor looks up the empty
 * view, the list and the refresh layout by id in the inflated view, and unbind clears them.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;

public class AlreadyOrder1Fragment_ViewBinding implements Unbinder {
  private AlreadyOrder1Fragment target;

  @UiThread
  public AlreadyOrder1Fragment_ViewBinding(AlreadyOrder1Fragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or has another view type, naming the
    // field in the message.
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyOrder1Fragment target = this.target;
    // A second unbind call throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEntity = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
