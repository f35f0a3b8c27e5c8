/*
 * Finds the views of IntegralCZActivity's layout, stores them in the activity's fields and sends
 * clicks on the pay view to the activity's onClick. The constructor must run before the fields are
 * used; unbind clears the fields and the listener, then calls the parent's unbind.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class IntegralCZActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntegralCZActivity target;

  private View view7f0802c7;

  public IntegralCZActivity_ViewBinding(IntegralCZActivity target) {
    // Without an explicit root, the window's decor view is searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralCZActivity_ViewBinding(IntegralCZActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another type, so a layout
    // mismatch fails at bind time.
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.integral01 = Utils.findRequiredViewAsType(source, R.id.integral_01, "field 'integral01'", TextView.class);
    target.integral02 = Utils.findRequiredViewAsType(source, R.id.integral_02, "field 'integral02'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pay, "method 'onClick'");
    // Kept so unbind can remove the listener from the same view later.
    view7f0802c7 = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap does not start two
    // orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralCZActivity target = this.target;
    // A second call to unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integral = null;
    target.recyclerView = null;
    target.price = null;
    target.integral01 = null;
    target.integral02 = null;

    view7f0802c7.setOnClickListener(null);
    view7f0802c7 = null;

    // The parent's bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
