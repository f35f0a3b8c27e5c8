/*
 * Connects GetIntegralActivity to its layout. It stores the points text and the sign-in button in
 * the activity's fields. It sends clicks from the sign-in, share, verification and click-share
 * views to the activity's onClick. The share, verification and click-share views are kept only
 * here, so their listeners can be removed later. unbind clears the fields and listeners and may be
 * called once only.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class GetIntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; null after unbinding.
   */
  private GetIntegralActivity target;

  /**
   * One field per clickable view, used by unbind to remove that view's listener.
   */
  private View view7f0802ec;

  private View view7f080354;

  private View view7f080302;

  private View view7f0800c6;

  public GetIntegralActivity_ViewBinding(GetIntegralActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public GetIntegralActivity_ViewBinding(final GetIntegralActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at binding time if the id is missing or the view is not a TextView.
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'onClick'");
    target.qiandao = Utils.castView(view, R.id.qiandao, "field 'qiandao'", TextView.class);
    view7f0802ec = view;
    // The debouncing listener drops a click that follows another one too quickly, so a rapid
    // double tap on sign-in reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view7f080354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng, "method 'onClick'");
    view7f080302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_share, "method 'onClick'");
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetIntegralActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integral = null;
    target.qiandao = null;

    // Removing the listeners stops the four views from calling onClick on the activity after
    // unbinding.
    view7f0802ec.setOnClickListener(null);
    view7f0802ec = null;
    view7f080354.setOnClickListener(null);
    view7f080354 = null;
    view7f080302.setOnClickListener(null);
    view7f080302 = null;
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;

    super.unbind();
  }
}
