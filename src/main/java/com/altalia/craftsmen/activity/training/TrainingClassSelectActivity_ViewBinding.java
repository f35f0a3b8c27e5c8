/*
 * Binds TrainingClassSelectActivity's RecyclerView and routes taps on the select button to its
 * onClick. unbind clears the field and detaches the listener, and throws if bindings were already
 * cleared.
 */
package com.altalia.craftsmen.activity.training;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class TrainingClassSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TrainingClassSelectActivity target;

  private View selectView;

  @UiThread
  public TrainingClassSelectActivity_ViewBinding(TrainingClassSelectActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingClassSelectActivity_ViewBinding(final TrainingClassSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select, "method 'onClick'");
    selectView = view;
    // The debouncing listener ignores a tap right after another, so the button's onClick isn't run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingClassSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Detaching the listener stops the button from keeping a reference to the cleared activity.
    selectView.setOnClickListener(null);
    selectView = null;

    super.unbind();
  }
}
