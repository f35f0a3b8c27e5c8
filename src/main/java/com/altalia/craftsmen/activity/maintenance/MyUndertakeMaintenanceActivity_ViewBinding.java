/*
 * ButterKnife binding for MyUndertakeMaintenanceActivity. The constructors look up the required
 * recycler and refresh views inside the source view and assign them to the activity's fields.
 * unbind nulls those fields and may run only once, because a second call finds target already null
 * and throws.
 */
package com.altalia.craftsmen.activity.maintenance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyUndertakeMaintenanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyUndertakeMaintenanceActivity target;

  public MyUndertakeMaintenanceActivity_ViewBinding(MyUndertakeMaintenanceActivity target) {
    // The source defaults to the window's decor view, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyUndertakeMaintenanceActivity_ViewBinding(MyUndertakeMaintenanceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyUndertakeMaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
