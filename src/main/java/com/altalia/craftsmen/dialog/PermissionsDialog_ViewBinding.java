/*
 * Looks up PermissionsDialog's title and content text views and assigns them. There are no click
 * handlers, so unbind only clears the two fields and the target.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class PermissionsDialog_ViewBinding implements Unbinder {
  private PermissionsDialog target;

  public PermissionsDialog_ViewBinding(PermissionsDialog target) {
    // Searches the dialog's decor view, so the content view must be set before binding, and a
    // missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsDialog_ViewBinding(PermissionsDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionsDialog target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
