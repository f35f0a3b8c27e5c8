/*
 * Connects CardCollectionPopWindow's bound fields to views found by id in the inflated layout, and
 * routes taps on the collection and close views to onViewClicked. The constructor fills the
 * target's fields and keeps the two clickable views. unbind clears the fields and detaches those
 * click listeners, and it may run only once, because a second call throws IllegalStateException.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.MaxHeightRecyclerView;

public class CardCollectionPopWindow_ViewBinding implements Unbinder {
  private CardCollectionPopWindow target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View view7f0800cd;

  private View view7f0800ca;

  public CardCollectionPopWindow_ViewBinding(CardCollectionPopWindow target, View source) {
    this.target = target;

    View view;
    target.collectionTotal = Utils.findRequiredViewAsType(source, R.id.collection_total, "field 'collectionTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", TextView.class);
    view7f0800cd = view;
    // A debouncing listener is used, so a repeat tap arriving in quick succession does not send a
    // second follow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MaxHeightRecyclerView.class);
    target.entity = Utils.findRequiredViewAsType(source, R.id.entity, "field 'entity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardCollectionPopWindow target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collectionTotal = null;
    target.collection = null;
    target.rv = null;
    target.entity = null;

    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
  }
}
