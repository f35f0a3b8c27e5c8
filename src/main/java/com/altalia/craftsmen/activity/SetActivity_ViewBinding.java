/*
 * Routes clicks on the logout and close_account views to SetActivity.onClick through debounced
 * listeners, and detaches them in unbind. No view fields are injected into the activity.
 */
package com.altalia.craftsmen.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class SetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetActivity target;

  private View logoutView;

  private View closeAccountView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logout, "method 'onClick'");
    logoutView = view;
    // The debouncing listener ignores further clicks until its re-enable post has run on the main
    // thread, so a double tap yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_account, "method 'onClick'");
    closeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops their captured reference to the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    closeAccountView.setOnClickListener(null);
    closeAccountView = null;

    super.unbind();
  }
}
