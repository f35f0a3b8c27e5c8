/*
 * Fills the fragment's recycler view and refresh layout fields by finding each required ID in the
 * supplied root view. unbind later nulls both fields and forgets the fragment.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;

public class GetIntegralFragment_ViewBinding implements Unbinder {
  private GetIntegralFragment target;

  public GetIntegralFragment_ViewBinding(GetIntegralFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GetIntegralFragment target = this.target;
    // A repeated unbind arrives here with target already null and throws, so the bindings are
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
