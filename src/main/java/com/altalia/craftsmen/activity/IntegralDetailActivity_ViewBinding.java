/*
 * Finds the views of IntegralDetailActivity's layout and stores them in the activity's fields. The
 * earning and spending headers are both fields and click targets, while the right-hand title text
 * only gets a click listener; all three clicks go to the activity's onClick with the clicked view.
 * unbind nulls the fields, detaches the three listeners and then calls the parent's unbind.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class IntegralDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntegralDetailActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view7f080148;

  private View view7f080368;

  private View view7f08030b;

  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the anonymous click listeners below capture it.
   */
  public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivHeaderCursor1 = Utils.findRequiredViewAsType(source, R.id.iv_header_cursor1, "field 'ivHeaderCursor1'", ImageView.class);
    target.ivHeaderCursor2 = Utils.findRequiredViewAsType(source, R.id.iv_header_cursor2, "field 'ivHeaderCursor2'", ImageView.class);
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragment_continer, "field 'fragmentPager'", FragmentPager.class);
    target.integral01 = Utils.findRequiredViewAsType(source, R.id.integral_01, "field 'integral01'", TextView.class);
    target.integral02 = Utils.findRequiredViewAsType(source, R.id.integral_02, "field 'integral02'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; castView checks that the found view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.get, "field 'get' and method 'onClick'");
    target.get = Utils.castView(view, R.id.get, "field 'get'", TextView.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can tell the headers apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spending, "field 'spending' and method 'onClick'");
    target.spending = Utils.castView(view, R.id.spending, "field 'spending'", TextView.class);
    view7f080368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a click listener but no field, so the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onClick'");
    view7f08030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderCursor1 = null;
    target.ivHeaderCursor2 = null;
    target.fragmentPager = null;
    target.integral01 = null;
    target.integral02 = null;
    target.get = null;
    target.spending = null;

    // Clearing each listener stops the views from holding the activity through the captured target
    // after unbind.
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f080368.setOnClickListener(null);
    view7f080368 = null;
    view7f08030b.setOnClickListener(null);
    view7f08030b = null;

    // The parent's bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}
