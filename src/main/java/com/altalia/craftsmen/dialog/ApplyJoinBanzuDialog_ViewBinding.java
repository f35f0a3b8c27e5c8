/*
 * Binds the rv field of ApplyJoinBanzuDialog and sends clicks on the close view, through a
 * debouncing listener, to the dialog's onClick. unbind clears both and may run only once.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class ApplyJoinBanzuDialog_ViewBinding implements Unbinder {
  private ApplyJoinBanzuDialog target;

  private View view7f0800ca;

  /**
   * Without an explicit source, views are looked up from the dialog window's decor view, so the
   * content must already be set.
   */
  public ApplyJoinBanzuDialog_ViewBinding(ApplyJoinBanzuDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyJoinBanzuDialog_ViewBinding(final ApplyJoinBanzuDialog target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyJoinBanzuDialog target = this.target;
    // A repeated unbind throws here. The close listener is removed so the view no longer calls
    // into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
  }
}
