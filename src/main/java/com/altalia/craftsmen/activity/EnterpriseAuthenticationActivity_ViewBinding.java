/*
 * Links the enterprise verification activity's four EditText fields and its submit button to views
 * under a source view, and releases those links in unbind. Submit clicks are debounced and
 * forwarded to the activity's onClick.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class EnterpriseAuthenticationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EnterpriseAuthenticationActivity target;

  private View submitView;

  @UiThread
  public EnterpriseAuthenticationActivity_ViewBinding(EnterpriseAuthenticationActivity target) {
    // With no source given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseAuthenticationActivity_ViewBinding(final EnterpriseAuthenticationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or belongs to another view type, and the message
    // names the field.
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.creditCode = Utils.findRequiredViewAsType(source, R.id.credit_code, "field 'creditCode'", EditText.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseAuthenticationActivity target = this.target;
    // Guards against a second unbind, because target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.creditCode = null;
    target.contactName = null;
    target.phone = null;

    // Removing the listener stops later clicks from reaching the released activity.
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
