/*
 * Wires the share, see and back_home views of ReleaseZGSuccessactivity to its one onClick handler,
 * and removes those listeners in unbind. The three view fields exist only so that unbind can reach
 * the views again to detach their listeners.
 */
package com.altalia.craftsmen.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ReleaseZGSuccessactivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReleaseZGSuccessactivity target;

  private View shareView;

  private View seeView;

  private View backHomeView;

  @UiThread
  public ReleaseZGSuccessactivity_ViewBinding(ReleaseZGSuccessactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseZGSuccessactivity_ViewBinding(final ReleaseZGSuccessactivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    shareView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post has run on the
    // main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see, "method 'onClick'");
    seeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home, "method 'onClick'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // captured through the final target parameter.
    shareView.setOnClickListener(null);
    shareView = null;
    seeView.setOnClickListener(null);
    seeView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;

    super.unbind();
  }
}
