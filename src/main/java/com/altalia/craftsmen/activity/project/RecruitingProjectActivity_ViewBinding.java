/*
 * Binds the order list screen's RecyclerView and SmartRefreshLayout to the activity's fields and
 * clears them on unbind. No click handlers are attached here; item taps go through the adapter's
 * listener.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class RecruitingProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecruitingProjectActivity target;

  public RecruitingProjectActivity_ViewBinding(RecruitingProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitingProjectActivity_ViewBinding(RecruitingProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A missing id or a wrong view type throws here, so both fields are non-null once construction
    // returns.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecruitingProjectActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
