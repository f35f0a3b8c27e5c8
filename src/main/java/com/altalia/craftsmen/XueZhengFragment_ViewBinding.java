/*
 * Looks up the remark and recyclerView views by id in the given root and assigns them to
 * XueZhengFragment's fields, then sets them back to null on unbind.
 */
package com.altalia.craftsmen;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XueZhengFragment_ViewBinding implements Unbinder {
  private XueZhengFragment target;

  public XueZhengFragment_ViewBinding(XueZhengFragment target, View source) {
    this.target = target;

    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    XueZhengFragment target = this.target;
    // target is cleared below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
    target.recyclerView = null;
  }
}
