/*
 * Fills the six view fields of a MyBanZuAdapter.ViewHolder with views found by id in the row, and
 * nulls them again on unbind. The constructor must run before the fields are used. unbind may run
 * only once, because it clears target and a second call throws IllegalStateException.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class MyBanZuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBanZuAdapter.ViewHolder target;

  public MyBanZuAdapter$ViewHolder_ViewBinding(MyBanZuAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so the row layout must hold all six ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.personTotal = Utils.findRequiredViewAsType(source, R.id.person_total, "field 'personTotal'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.llJoin = Utils.findRequiredViewAsType(source, R.id.ll_join, "field 'llJoin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the views are nulled.
    MyBanZuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.personTotal = null;
    target.phone = null;
    target.describe = null;
    target.share = null;
    target.llJoin = null;
  }
}
