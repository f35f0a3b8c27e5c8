/*
 * Connects UploadCardPhotoActivity to its layout: looks up content and rv as required views of the
 * stated types and routes submit clicks to the activity's onClick. unbind reverses all of this and
 * may run only once.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class UploadCardPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadCardPhotoActivity target;

  /**
   * Kept so unbind can take the click listener off the submit view.
   */
  private View view7f080386;

  public UploadCardPhotoActivity_ViewBinding(UploadCardPhotoActivity target) {
    // Binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UploadCardPhotoActivity_ViewBinding(final UploadCardPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f080386 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadCardPhotoActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.rv = null;

    view7f080386.setOnClickListener(null);
    view7f080386 = null;

    super.unbind();
  }
}
