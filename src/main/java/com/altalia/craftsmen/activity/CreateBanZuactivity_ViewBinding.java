/*
 * Connects the activity's describe and detail EditText fields and its submit button to views found
 * under a source view, and undoes that link in unbind. Submit clicks pass through a debouncing
 * listener to the activity's onClick. unbind clears the fields and the listener, then hands over
 * to the base binding.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class CreateBanZuactivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateBanZuactivity target;

  private View submitView;

  public CreateBanZuactivity_ViewBinding(CreateBanZuactivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CreateBanZuactivity_ViewBinding(final CreateBanZuactivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateBanZuactivity target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.describe = null;
    target.detail = null;

    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
