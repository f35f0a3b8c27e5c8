/*
 * Wires ProjectChengjieDetailPopWindow's name, phone row and list fields to the popup's content
 * view, and routes clicks on the phone row and the close control to onViewClicked. Only the
 * constructor that takes an explicit source view exists, matching ButterKnife.bind(this,
 * contentView) in the popup.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.MaxHeightRecyclerView;

public class ProjectChengjieDetailPopWindow_ViewBinding implements Unbinder {
  private ProjectChengjieDetailPopWindow target;

  private View view7f08020f;

  private View view7f0800ca;

  public ProjectChengjieDetailPopWindow_ViewBinding(final ProjectChengjieDetailPopWindow target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The phone row is both a field and a click target, so it is looked up once, cast to
    // LinearLayout, and kept for unbind. A view of the wrong type throws.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view7f08020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectChengjieDetailPopWindow target = this.target;
    // A second unbind throws because the target is already cleared. After unbind, neither click
    // view keeps its listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.llPhone = null;
    target.rv = null;

    view7f08020f.setOnClickListener(null);
    view7f08020f = null;
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
  }
}
