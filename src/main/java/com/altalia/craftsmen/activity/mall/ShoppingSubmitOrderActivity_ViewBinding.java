/*
 * Binds rv, number and price of ShoppingSubmitOrderActivity and routes debounced clicks on submit
 * to its onClick; unbind clears the fields and that listener.
 */
package com.altalia.craftsmen.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ShoppingSubmitOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShoppingSubmitOrderActivity target;

  /**
   * Keeps the submit view so unbind can remove its listener.
   */
  private View view7f080386;

  public ShoppingSubmitOrderActivity_ViewBinding(ShoppingSubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingSubmitOrderActivity_ViewBinding(final ShoppingSubmitOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f080386 = view;
    // DebouncingOnClickListener passes the clicked view on, and onClick matches its id against
    // R.id.submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingSubmitOrderActivity target = this.target;
    // Throws on a second unbind, once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.number = null;
    target.price = null;

    // The listener is removed first and then the reference, so the button no longer calls into the
    // activity.
    view7f080386.setOnClickListener(null);
    view7f080386 = null;

    super.unbind();
  }
}
