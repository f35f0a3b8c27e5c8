/*
 * Connects ZhaogongEvaluationDialog to its layout. It looks up the recycler view by id and stores
 * it in the dialog's rv field, and it routes taps on the cancel and sure buttons to the dialog's
 * onClick through debouncing listeners. unbind reverses all of this exactly once, clearing the
 * field and detaching both listeners.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.MaxHeightRecyclerView;

public class ZhaogongEvaluationDialog_ViewBinding implements Unbinder {
  private ZhaogongEvaluationDialog target;

  /**
   * Kept so unbind can detach the cancel button's listener. The next field does the same for the
   * sure button.
   */
  private View view7f0800ab;

  private View view7f080388;

  public ZhaogongEvaluationDialog_ViewBinding(ZhaogongEvaluationDialog target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaogongEvaluationDialog_ViewBinding(final ZhaogongEvaluationDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    view7f080388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaogongEvaluationDialog target = this.target;
    // A second unbind call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f080388.setOnClickListener(null);
    view7f080388 = null;
  }
}
