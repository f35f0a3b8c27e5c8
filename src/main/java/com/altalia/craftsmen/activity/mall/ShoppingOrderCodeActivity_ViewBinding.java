/*
 * Binds the iv ImageView of ShoppingOrderCodeActivity, either from the source view or from the
 * activity's decor view through the one-argument constructor, and clears it in unbind.
 */
package com.altalia.craftsmen.activity.mall;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ShoppingOrderCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShoppingOrderCodeActivity target;

  public ShoppingOrderCodeActivity_ViewBinding(ShoppingOrderCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingOrderCodeActivity_ViewBinding(ShoppingOrderCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingOrderCodeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to the view before the base binding is released.
    target.iv = null;

    super.unbind();
  }
}
