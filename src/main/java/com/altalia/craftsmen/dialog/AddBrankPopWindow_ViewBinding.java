/*
 * Connects AddBrankPopWindow to its inflated view. It fills the name and card fields and routes
 * clicks on the close and add views to onViewClicked through debouncing listeners, which drop
 * rapid repeat clicks. unbind reverses this and can run only once.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class AddBrankPopWindow_ViewBinding implements Unbinder {
  private AddBrankPopWindow target;

  private View view7f0800ca;

  private View view7f08006a;

  @UiThread
  public AddBrankPopWindow_ViewBinding(AddBrankPopWindow target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from source or the view has another type, so
    // a layout mismatch fails here rather than as a later null.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBrankPopWindow target = this.target;
    // A second unbind fails here. After the first, the target's fields and both click listeners
    // are cleared, so the popup no longer receives clicks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.card = null;

    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
  }
}
