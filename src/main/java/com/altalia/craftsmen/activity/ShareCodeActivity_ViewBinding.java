/*
 * Injects the code ImageView into ShareCodeActivity and clears it on unbind, on top of whatever
 * BaseActivity_ViewBinding binds.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ShareCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareCodeActivity target;

  @UiThread
  public ShareCodeActivity_ViewBinding(ShareCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCodeActivity_ViewBinding(ShareCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, with a message naming field 'code', if the id is absent or the view is not an
    // ImageView.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareCodeActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;

    super.unbind();
  }
}
