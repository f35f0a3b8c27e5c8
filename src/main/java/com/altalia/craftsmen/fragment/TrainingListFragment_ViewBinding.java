/*
 * Binds the fragment's recyclerView field to a view inside the given root and clears it again on
 * unbind, the way ButterKnife binders do.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class TrainingListFragment_ViewBinding implements Unbinder {
  private TrainingListFragment target;

  public TrainingListFragment_ViewBinding(final TrainingListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainingListFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
