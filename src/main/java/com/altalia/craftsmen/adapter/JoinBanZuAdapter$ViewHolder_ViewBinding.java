/*
 * Fills a joined-team row holder's seven text fields, four showing team details and three acting
 * as share, call and quit buttons, from the item view, and nulls each of them on unbind.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class JoinBanZuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JoinBanZuAdapter.ViewHolder target;

  public JoinBanZuAdapter$ViewHolder_ViewBinding(JoinBanZuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the row layout lacks the id or the view is not a TextView, so the
    // layout must contain all seven.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.personTotal = Utils.findRequiredViewAsType(source, R.id.person_total, "field 'personTotal'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", TextView.class);
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinBanZuAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.personTotal = null;
    target.phone = null;
    target.describe = null;
    target.share = null;
    target.call = null;
    target.exit = null;
  }
}
