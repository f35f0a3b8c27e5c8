/*
 * Binds the service popup's phone text field and sends clicks on its sure and cancel views to
 * onClick, which tells them apart by view id. A missing view makes the constructor throw. Unbind
 * releases the field and both listeners and refuses a second call.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class CustomerServicePopWindow_ViewBinding implements Unbinder {
  private CustomerServicePopWindow target;

  /**
   * Holds the sure view for unbind. The field after it holds the cancel view.
   */
  private View view7f080388;

  private View view7f0800ab;

  public CustomerServicePopWindow_ViewBinding(final CustomerServicePopWindow target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    view7f080388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServicePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.phone = null;

    view7f080388.setOnClickListener(null);
    view7f080388 = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
  }
}
