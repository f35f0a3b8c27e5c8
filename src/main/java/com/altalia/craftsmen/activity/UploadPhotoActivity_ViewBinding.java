/*
 * Binds the RecyclerView and banner fields of UploadPhotoActivity, and its submit tap, to views
 * found under a root view, then clears them again in unbind. The base binding is set up first and
 * torn down last.
 */
package com.altalia.craftsmen.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class UploadPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadPhotoActivity target;

  /**
   * Holds the submit view so unbind can remove the click listener that the constructor attached.
   */
  private View view7f080386;

  @UiThread
  public UploadPhotoActivity_ViewBinding(UploadPhotoActivity target) {
    // Uses the activity's decor view as the root, so the content layout must already be inflated
    // or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPhotoActivity_ViewBinding(final UploadPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'bgaBanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f080386 = view;
    // The debouncing listener drops rapid repeat taps before passing the tap on to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadPhotoActivity target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.bgaBanner = null;

    view7f080386.setOnClickListener(null);
    view7f080386 = null;

    super.unbind();
  }
}
