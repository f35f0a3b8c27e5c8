/*
 * Binds BusinessLicenseActivity's two license views, which have no fields, to its onClick through
 * debounced listeners. unbind detaches them and may run only once.
 */
package com.altalia.craftsmen.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class BusinessLicenseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessLicenseActivity target;

  /**
   * Both view fields are kept only so unbind can remove their listeners.
   */
  private View businessLicense1View;

  private View businessLicense2View;

  public BusinessLicenseActivity_ViewBinding(BusinessLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessLicenseActivity_ViewBinding(final BusinessLicenseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.business_license1, "method 'onClick'");
    businessLicense1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_license2, "method 'onClick'");
    businessLicense2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    businessLicense1View.setOnClickListener(null);
    businessLicense1View = null;
    businessLicense2View.setOnClickListener(null);
    businessLicense2View = null;

    // The base binding is released last.
    super.unbind();
  }
}
