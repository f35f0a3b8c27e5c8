/*
 * Finds the seven TextViews of a MyZhaoHuoAdapter row by resource id and stores them in the
 * holder's fields, then clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor runs this constructor once per holder. unbind works only once: it drops the stored
 * target, and a second call throws.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class MyZhaoHuoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyZhaoHuoAdapter.ViewHolder target;

  public MyZhaoHuoAdapter$ViewHolder_ViewBinding(MyZhaoHuoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the inflated layout lacks the id or the view is not a TextView, so a
    // layout mismatch fails when the row is created.
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.wage = Utils.findRequiredViewAsType(source, R.id.wage, "field 'wage'", TextView.class);
    target.gz = Utils.findRequiredViewAsType(source, R.id.gz, "field 'gz'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhaoHuoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.describe = null;
    target.type = null;
    target.wage = null;
    target.gz = null;
    target.detail = null;
    target.time = null;
    target.close = null;
  }
}
