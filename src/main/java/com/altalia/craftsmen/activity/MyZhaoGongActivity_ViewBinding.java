/*
 * Connects MyZhaoGongActivity's recyclerView, refreshLayout and llEntity fields to the views found
 * in source. It sends release button clicks to target.onClick through a debouncing listener.
 * unbind nulls those fields, detaches the listener and throws if called a second time.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyZhaoGongActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyZhaoGongActivity target;

  private View releaseView;

  @UiThread
  public MyZhaoGongActivity_ViewBinding(MyZhaoGongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhaoGongActivity_ViewBinding(final MyZhaoGongActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.release, "method 'onClick'");
    // Stored so unbind can clear its listener and drop the reference to the activity.
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyZhaoGongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEntity = null;

    releaseView.setOnClickListener(null);
    releaseView = null;

    super.unbind();
  }
}
