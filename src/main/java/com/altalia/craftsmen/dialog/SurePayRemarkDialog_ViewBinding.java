/*
 * Connects a SurePayRemarkDialog's three text fields and its left and right buttons to views in
 * its window, then clears them on unbind. Both buttons forward to onClick through debouncing
 * listeners, and the two View fields keep the buttons so their listeners can be detached later. A
 * missing id throws IllegalStateException during construction.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class SurePayRemarkDialog_ViewBinding implements Unbinder {
  private SurePayRemarkDialog target;

  private View view7f0801ce;

  private View view7f080307;

  public SurePayRemarkDialog_ViewBinding(SurePayRemarkDialog target) {
    // Looks views up in the dialog's decor view, which is where ButterKnife.bind(dialog) points,
    // so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SurePayRemarkDialog_ViewBinding(SurePayRemarkDialog target, View source) {
    this.target = target;

    View view;
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.totalPerson = Utils.findRequiredViewAsType(source, R.id.person_total, "field 'totalPerson'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SurePayRemarkDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total = null;
    target.totalPerson = null;
    target.price = null;

    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
  }
}
