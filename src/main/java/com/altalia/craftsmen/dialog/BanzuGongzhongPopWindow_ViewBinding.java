/*
 * Binds the note popup's text field and its cancel and confirm buttons from a given source view,
 * routing both clicks to onViewClicked through debouncing listeners. Only the two-argument
 * constructor exists, so the caller must supply the popup's content view. unbind clears the target
 * first, detaches both listeners and nulls the stored views; calling it twice throws.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class BanzuGongzhongPopWindow_ViewBinding implements Unbinder {
  private BanzuGongzhongPopWindow target;

  private View view2131230891;

  private View view2131231624;

  public BanzuGongzhongPopWindow_ViewBinding(final BanzuGongzhongPopWindow target, View source) {
    this.target = target;

    View view;
    // The view is written straight into the popup's field, so that field must stay non-private for
    // this same-package class to reach it.
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view2131231624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BanzuGongzhongPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.describe = null;

    view2131230891.setOnClickListener(null);
    view2131230891 = null;
    view2131231624.setOnClickListener(null);
    view2131231624 = null;
  }
}
