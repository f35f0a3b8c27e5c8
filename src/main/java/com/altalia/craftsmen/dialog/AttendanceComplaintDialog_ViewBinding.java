/*
 * Wires the complaint dialog's views for ButterKnife. It looks up the input text view and seven
 * buttons in a source view, and routes every button's click to the dialog's single onClick, which
 * tells them apart by view id. Each button is kept in its own field so that unbind can detach its
 * listener and drop the reference. unbind works only once: it clears the target first, and a
 * second call throws.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class AttendanceComplaintDialog_ViewBinding implements Unbinder {
  private AttendanceComplaintDialog target;

  private View view2131231730;

  private View view2131231731;

  private View view2131231732;

  private View view2131231733;

  private View view2131231479;

  private View view2131230844;

  private View view2131230891;

  public AttendanceComplaintDialog_ViewBinding(AttendanceComplaintDialog target) {
    // Uses the window's decor view as the source, so the dialog's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceComplaintDialog_ViewBinding(final AttendanceComplaintDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail, using the quoted description, when the layout lacks the id,
    // so every id used here must exist in the dialog's layout.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type01, "method 'onClick'");
    view2131231730 = view;
    // The debouncing listener drops clicks that arrive before the current click has been
    // dispatched, so a quick double tap on a submit button starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type02, "method 'onClick'");
    view2131231731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type03, "method 'onClick'");
    view2131231732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type04, "method 'onClick'");
    view2131231733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.anonymous, "method 'onClick'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name, "method 'onClick'");
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceComplaintDialog target = this.target;
    // Because target is cleared before the views, a repeated unbind is caught here instead of
    // touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;

    // Removing each listener cuts the link from the views back to the dialog, so they no longer
    // call onClick.
    view2131231730.setOnClickListener(null);
    view2131231730 = null;
    view2131231731.setOnClickListener(null);
    view2131231731 = null;
    view2131231732.setOnClickListener(null);
    view2131231732 = null;
    view2131231733.setOnClickListener(null);
    view2131231733 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
  }
}
