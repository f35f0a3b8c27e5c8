/*
 * Connects a TixianTypePopWindow's recycler field to its layout and sends the close and add
 * buttons to onViewClicked through debouncing listeners. unbind clears the field and detaches both
 * listeners, which is why the two button views are kept. A missing id throws IllegalStateException
 * when the binding is constructed.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class TixianTypePopWindow_ViewBinding implements Unbinder {
  private TixianTypePopWindow target;

  private View view7f0800ca;

  private View view7f08006a;

  public TixianTypePopWindow_ViewBinding(TixianTypePopWindow target, View source) {
    this.target = target;

    View view;
    // The layout must hold a RecyclerView under this id, since the window sets the layout manager
    // and adapter on it right after binding.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TixianTypePopWindow target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
  }
}
