/*
 * Attaches the five views of a ProjectOrderNewAdapter.ViewHolder, found by id in the row view, to
 * the holder's fields, and detaches them on unbind. A lookup throws when its id is absent or its
 * view has the wrong type, so the row layout must hold ll_top, date, total, arrow and ll_list.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class ProjectOrderNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectOrderNewAdapter.ViewHolder target;

  public ProjectOrderNewAdapter$ViewHolder_ViewBinding(ProjectOrderNewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectOrderNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is cleared, any later unbind fails at the null check above.
    this.target = null;

    target.llTop = null;
    target.date = null;
    target.total = null;
    target.arrow = null;
    target.llList = null;
  }
}
