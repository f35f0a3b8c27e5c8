/*
 * Connects ShoppingDetailActivity's annotated fields and its onClick to the views inside the given
 * source view, and undoes this in unbind. The one-argument constructor uses the activity's decor
 * view as the source. Each required lookup fails when its id is missing or has the wrong type.
 * Each of the five click targets gets a debounced listener that passes the view to target.onClick,
 * which switches on the view id. unbind must run only once: a second call throws because target is
 * already null.
 */
package com.altalia.craftsmen.activity.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ShoppingDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; null afterwards marks the binding as released.
   */
  private ShoppingDetailActivity target;

  /**
   * These fields keep the click targets so unbind can remove their listeners.
   */
  private View view7f080344;

  private View view7f0802fb;

  private View view7f08006a;

  private View view7f08006b;

  private View view7f0800a8;

  public ShoppingDetailActivity_ViewBinding(ShoppingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingDetailActivity_ViewBinding(final ShoppingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // select is both a bound field and a click target, so it is found once, cast to TextView for
    // the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onClick'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", TextView.class);
    view7f080344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.describe, "field 'webview'", WebView.class);
    // reduction, add, add_cart and buy are bound only for clicks and have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.reduction, "method 'onClick'");
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cart, "method 'onClick'");
    view7f08006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onClick'");
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingDetailActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views.
    target.viewpager = null;
    target.remark = null;
    target.price = null;
    target.title = null;
    target.select = null;
    target.llNumber = null;
    target.number = null;
    target.webview = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view7f080344.setOnClickListener(null);
    view7f080344 = null;
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f08006b.setOnClickListener(null);
    view7f08006b = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;

    // The base binding is released last.
    super.unbind();
  }
}
