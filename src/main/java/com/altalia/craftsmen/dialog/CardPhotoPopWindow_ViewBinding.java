/*
 * Binds the photo popup's banner field and sends clicks on its close view to onViewClicked. Unbind
 * nulls the field, detaches the listener and throws if called a second time.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.altalia.craftsmen.R;

public class CardPhotoPopWindow_ViewBinding implements Unbinder {
  private CardPhotoPopWindow target;

  private View view7f0800ca;

  public CardPhotoPopWindow_ViewBinding(final CardPhotoPopWindow target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no banner of the expected type, instead of failing
    // later on first use.
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'bgaBanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardPhotoPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;

    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
  }
}
