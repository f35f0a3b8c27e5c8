/*
 * Fills the tab's recyclerView and refreshLayout fields from the layout passed to the constructor,
 * and clears both on unbind. The fragment calls ButterKnife.bind in onCreateView, so these fields
 * are set before it uses them.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;

public class MyCardCollectionFragmentTab02_ViewBinding implements Unbinder {
  private MyCardCollectionFragmentTab02 target;

  @UiThread
  public MyCardCollectionFragmentTab02_ViewBinding(MyCardCollectionFragmentTab02 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCardCollectionFragmentTab02 target = this.target;
    // unbind runs at most once: after this.target is nulled, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
