/*
 * Binds the payment confirmation dialog's before and after text views and its left and right
 * buttons, sending both clicks to the dialog's onClick through debouncing listeners. The
 * one-argument constructor takes the views from the dialog's decor view; the two-argument one
 * takes them from any view given. unbind detaches the listeners, nulls every stored reference and
 * throws if called a second time.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class BanzuSurePayDialog_ViewBinding implements Unbinder {
  private BanzuSurePayDialog target;

  private View view2131231182;

  private View view2131231495;

  public BanzuSurePayDialog_ViewBinding(BanzuSurePayDialog target) {
    // Reads the views from the window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BanzuSurePayDialog_ViewBinding(final BanzuSurePayDialog target, View source) {
    // Assigned first, so unbind can later use a null target to detect a repeated call.
    this.target = target;

    View view;
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    target.before = Utils.findRequiredViewAsType(source, R.id.before, "field 'before'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    view2131231182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BanzuSurePayDialog target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.after = null;
    target.before = null;

    // Each listener is removed before its reference is dropped, so the buttons stop calling back
    // into the dialog.
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
  }
}
