package com.altalia.craftsmen.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

/**
 * Binds three views and the finish button's click handler. unbind() reverses this and may run only
 * once.
 */
public class ProjectSurePayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectSurePayActivity target;

  private View view7f09011f;

  public ProjectSurePayActivity_ViewBinding(ProjectSurePayActivity target) {
    // This form looks views up in the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSurePayActivity_ViewBinding(final ProjectSurePayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    // The finish button calls target.onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    view7f09011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSurePayActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.rv = null;
    target.rv2 = null;

    // The listener is removed before the field is dropped, so the view no longer points back at
    // the activity.
    view7f09011f.setOnClickListener(null);
    view7f09011f = null;

    super.unbind();
  }
}
