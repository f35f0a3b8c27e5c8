/*
 * Binds the popup's title and two radio icons, and wires five click targets (close, the two rows,
 * clear and replace) to its single onViewClicked handler. Each target is stored so that unbind can
 * detach its listener. unbind clears the target first, so a second call throws
 * IllegalStateException. The debouncing listeners filter rapid repeats before onViewClicked runs
 * its own fast-double-click check, so a tap must pass both filters to reach the switch.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class BaomingPersonManagePopWindow_ViewBinding implements Unbinder {
  private BaomingPersonManagePopWindow target;

  private View view2131230922;

  private View view2131231229;

  private View view2131231251;

  private View view2131230916;

  private View view2131231491;

  public BaomingPersonManagePopWindow_ViewBinding(final BaomingPersonManagePopWindow target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field names left and right differ from the ids iv_left and iv_right; the quoted
    // description names the field, so a missing id reports which field failed.
    target.left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'left'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The ll_left and ll_right containers take the clicks; the icons bound above only show which
    // row is selected.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    view2131231229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    view2131231251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace, "method 'onViewClicked'");
    view2131231491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BaomingPersonManagePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before releasing the views makes a repeated unbind fail here rather than on
    // null view fields.
    this.target = null;

    target.title = null;
    target.left = null;
    target.right = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the popup.
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131231251.setOnClickListener(null);
    view2131231251 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131231491.setOnClickListener(null);
    view2131231491 = null;
  }
}
