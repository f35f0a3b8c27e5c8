/*
 * Binds FinishProjectActivity's list and refresh container by id, and throws if either is missing
 * or has another type. No click handlers are bound here, so item clicks reach the activity only
 * through its adapter listener. unbind clears both fields, and a second call throws.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class FinishProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FinishProjectActivity target;

  @UiThread
  public FinishProjectActivity_ViewBinding(FinishProjectActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishProjectActivity_ViewBinding(FinishProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FinishProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
