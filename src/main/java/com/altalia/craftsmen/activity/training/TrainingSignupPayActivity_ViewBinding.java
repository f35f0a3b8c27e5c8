/*
 * Binds the five fee TextViews of TrainingSignupPayActivity and sends clicks on the pay view to
 * its onClick through a debounced listener. unbind nulls those fields, detaches the listener and
 * then clears the base binding; a second call throws because the target is already null.
 */
package com.altalia.craftsmen.activity.training;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class TrainingSignupPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrainingSignupPayActivity target;

  private View view7f0904e9;

  public TrainingSignupPayActivity_ViewBinding(TrainingSignupPayActivity target) {
    // Uses the window decor view as the root, so every id is searched across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingSignupPayActivity_ViewBinding(final TrainingSignupPayActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at bind time if its id is absent or is not a TextView, so init can write
    // to these fields without null checks.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.member_money = Utils.findRequiredViewAsType(source, R.id.member_money, "field 'member_money'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pay, "method 'onClick'");
    // Kept only so that unbind can remove the listener.
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingSignupPayActivity target = this.target;
    // A null target marks bindings already cleared, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.type = null;
    target.money = null;
    target.member_money = null;
    target.pay_money = null;

    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;

    super.unbind();
  }
}
