/*
 * Connects PrivacyRemarkDialog's checkbox and remark text view to the layout, and sends clicks on
 * the agreement row and the left and right buttons to its onClick. The three clickable views go
 * only into local fields, since the dialog declares no fields for them, and unbind uses these
 * fields to remove the listeners.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class PrivacyRemarkDialog_ViewBinding implements Unbinder {
  private PrivacyRemarkDialog target;

  private View view7f0801e5;

  private View view7f0801ce;

  private View view7f080307;

  public PrivacyRemarkDialog_ViewBinding(PrivacyRemarkDialog target) {
    // Binds against the dialog's decor view. The dialog calls ButterKnife.bind after
    // setContentView, so the ids are present by then.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyRemarkDialog_ViewBinding(final PrivacyRemarkDialog target, View source) {
    this.target = target;

    View view;
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    // Each required lookup throws if its id is missing, so the agreement row, left and right ids
    // must all stay in the layout.
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onClick'");
    view7f0801e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyRemarkDialog target = this.target;
    // Throws on a second unbind, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.remark = null;

    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
  }
}
