/*
 * Binds the search popup's keyword input and llEntity fields and sends clicks on its close and
 * search views to onViewClicked. The constructor fails at once if any of these views is missing.
 * Unbind nulls both fields, detaches both listeners and throws if called again.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class CardSearchPopWindow_ViewBinding implements Unbinder {
  private CardSearchPopWindow target;

  /**
   * Held only so unbind can remove the close view's listener. The next field does the same for the
   * search view.
   */
  private View view7f0800ca;

  private View view7f080336;

  public CardSearchPopWindow_ViewBinding(final CardSearchPopWindow target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view7f080336 = view;
    // Clicks are debounced, so a fast double tap on search is less likely to start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardSearchPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.llEntity = null;

    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
  }
}
