/*
 * Binds the describe TextView of TrainingSignupSuccessActivity and sends clicks on the sure view
 * to its onClick through a debounced listener. unbind nulls the field and detaches the listener
 * before clearing the base binding, and a second unbind throws.
 */
package com.altalia.craftsmen.activity.training;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class TrainingSignupSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrainingSignupSuccessActivity target;

  private View view7f090520;

  public TrainingSignupSuccessActivity_ViewBinding(TrainingSignupSuccessActivity target) {
    // Without an explicit root, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingSignupSuccessActivity_ViewBinding(final TrainingSignupSuccessActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks this id or it is not a TextView.
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    view7f090520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingSignupSuccessActivity target = this.target;
    // The target is nulled on the first unbind, so a repeat call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.describe = null;

    view7f090520.setOnClickListener(null);
    view7f090520 = null;

    super.unbind();
  }
}
