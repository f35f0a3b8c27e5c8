/*
 * Links the list screen's RecyclerView, refresh layout and llEntity container, plus its release
 * button, to views under a source view, and clears those links in unbind. Release clicks are
 * debounced and forwarded to the activity's onClick, which starts the release screen.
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

public class MyZhaoHuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyZhaoHuoActivity target;

  private View releaseView;

  @UiThread
  public MyZhaoHuoActivity_ViewBinding(MyZhaoHuoActivity target) {
    // Looks views up from the window's decor view when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZhaoHuoActivity_ViewBinding(final MyZhaoHuoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or belongs to a different view type, and
    // the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.release, "method 'onClick'");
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
    MyZhaoHuoActivity target = this.target;
    // Fails on a repeated unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llEntity = null;

    // Detaching the listener keeps stray clicks from reaching the unbound activity.
    releaseView.setOnClickListener(null);
    releaseView = null;

    super.unbind();
  }
}
