/*
 * Connects PaymentCompletionDialog's view fields to the inflated layout and routes clicks on
 * close, cancel and sure to its onClick. The constructor fills the fields and keeps each clickable
 * view, so unbind can later detach the listeners and null the fields.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class PaymentCompletionDialog_ViewBinding implements Unbinder {
  private PaymentCompletionDialog target;

  private View view7f0800ca;

  private View view7f0800ab;

  private View view7f080388;

  public PaymentCompletionDialog_ViewBinding(PaymentCompletionDialog target) {
    // Uses the dialog's decor view as the search root, so the dialog's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCompletionDialog_ViewBinding(final PaymentCompletionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when an id is missing or the view has the
    // wrong type, and the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", LinearLayout.class);
    view7f0800ca = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables on the main
    // thread, so a quick double tap on cancel or sure reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.now = Utils.findRequiredViewAsType(source, R.id.now, "field 'now'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    view7f080388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentCompletionDialog target = this.target;
    // A second unbind throws here, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
    target.now = null;
    target.cancel = null;
    target.sure = null;

    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f080388.setOnClickListener(null);
    view7f080388 = null;
  }
}
