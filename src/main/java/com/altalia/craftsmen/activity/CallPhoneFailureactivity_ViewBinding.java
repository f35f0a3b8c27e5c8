/*
 * Attaches a debounced click listener on the integral_cz view to CallPhoneFailureactivity's
 * no-argument onClick. unbind removes it and may run only once.
 */
package com.altalia.craftsmen.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class CallPhoneFailureactivity_ViewBinding extends BaseActivity_ViewBinding {
  private CallPhoneFailureactivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View integralCzView;

  public CallPhoneFailureactivity_ViewBinding(CallPhoneFailureactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallPhoneFailureactivity_ViewBinding(final CallPhoneFailureactivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.integral_cz, "method 'onClick'");
    integralCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onClick without the view, matching the handler's empty parameter list.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    integralCzView.setOnClickListener(null);
    integralCzView = null;

    super.unbind();
  }
}
