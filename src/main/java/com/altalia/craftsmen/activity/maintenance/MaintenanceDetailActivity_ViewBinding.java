/*
 * Connects MaintenanceDetailActivity's annotated fields to views in the layout and sends clicks on
 * the phone row to the activity's onClick. The constructor looks up each view by id and throws if
 * one is absent or has the wrong type. It also keeps the phone row so unbind can detach that row's
 * listener. unbind clears every field and the listener and may run only once.
 */
package com.altalia.craftsmen.activity.maintenance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MaintenanceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MaintenanceDetailActivity target;

  private View llPhoneView;

  @UiThread
  public MaintenanceDetailActivity_ViewBinding(MaintenanceDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceDetailActivity_ViewBinding(final MaintenanceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.wage = Utils.findRequiredViewAsType(source, R.id.wage, "field 'wage'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    View view;
    // One lookup of ll_phone serves both the llPhone field and the click target.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenanceDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.describe = null;
    target.wage = null;
    target.address = null;
    target.time = null;
    target.image = null;
    target.name = null;
    target.llPhone = null;
    target.phone = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;

    super.unbind();
  }
}
