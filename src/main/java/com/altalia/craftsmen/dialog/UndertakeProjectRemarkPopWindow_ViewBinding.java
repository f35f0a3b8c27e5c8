/*
 * Wires three clickable views, close, no_open and open, to
 * UndertakeProjectRemarkPopWindow.onViewClicked. No fields are assigned. The binding keeps each
 * view only so that unbind can detach its listener and drop the reference. unbind can run once; a
 * second call throws.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class UndertakeProjectRemarkPopWindow_ViewBinding implements Unbinder {
  private UndertakeProjectRemarkPopWindow target;

  /**
   * Kept only for unbind. The same pattern applies to noOpenView and openView.
   */
  private View closeView;

  private View noOpenView;

  private View openView;

  public UndertakeProjectRemarkPopWindow_ViewBinding(final UndertakeProjectRemarkPopWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and names the method in the message.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    // Each listener is debounced, so rapid repeated taps on one of these views reach onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_open, "method 'onViewClicked'");
    noOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "method 'onViewClicked'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UndertakeProjectRemarkPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every listener is removed before its reference is dropped.
    closeView.setOnClickListener(null);
    closeView = null;
    noOpenView.setOnClickListener(null);
    noOpenView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
