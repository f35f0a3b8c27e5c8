/*
 * Finds the refresh layout and recycler view by ID inside the given root view and stores them in
 * the target fragment's fields. unbind clears both fields and the stored target, and it can run
 * only once.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;

public class CraftsmanSearchResultTab02_ViewBinding implements Unbinder {
  private CraftsmanSearchResultTab02 target;

  public CraftsmanSearchResultTab02_ViewBinding(CraftsmanSearchResultTab02 target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CraftsmanSearchResultTab02 target = this.target;
    // Because target is set to null first, a second unbind call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
