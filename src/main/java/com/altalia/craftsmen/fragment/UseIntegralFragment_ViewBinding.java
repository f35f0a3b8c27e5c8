/*
 * Fills and releases the two view fields of UseIntegralFragment. The constructor finds
 * recyclerView and refreshLayout in source by id and type and fails if either one is missing.
 * unbind sets both fields to null and may run only once.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;

public class UseIntegralFragment_ViewBinding implements Unbinder {
  private UseIntegralFragment target;

  public UseIntegralFragment_ViewBinding(UseIntegralFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UseIntegralFragment target = this.target;
    // Because target is set to null below, a second unbind call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
