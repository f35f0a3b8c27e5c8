/*
 * Connects AddProjectActivity's fields to its layout and sends clicks from eight views to the
 * activity's single onClick(View), which has to tell them apart by view id. Three of those
 * clickable views (gender, age, add_sg_pic) are also stored in fields. The other five (iv_address,
 * iv_time, add, designate, open) are bound only for clicks. Every lookup throws if its id is
 * missing or the view has another type, so the layout must contain all of these ids. unbind clears
 * the fields and detaches all eight listeners, and the binding cannot be used after that.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class AddProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddProjectActivity target;

  /**
   * These eight references exist only so unbind can reach each clickable view and remove its
   * listener.
   */
  private View ivAddressView;

  private View ivTimeView;

  private View addSgPicView;

  private View ageView;

  private View genderView;

  private View addView;

  private View designateView;

  private View openView;

  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddProjectActivity_ViewBinding(final AddProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable lookup; each result is copied into its own field before the
    // variable is reassigned.
    View view;
    target.totalFree = Utils.findRequiredViewAsType(source, R.id.total_free, "field 'totalFree'", TextView.class);
    target.noUsedFree = Utils.findRequiredViewAsType(source, R.id.no_used_free, "field 'noUsedFree'", TextView.class);
    target.usedFree = Utils.findRequiredViewAsType(source, R.id.used_free, "field 'usedFree'", TextView.class);
    // project and trafficFree are bound as EditText; the other plain fields are read-only TextView
    // or LinearLayout.
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    // The description string names both the field and the method, and it appears in the exception
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.gender, "field 'gender' and method 'onClick'");
    target.gender = Utils.castView(view, R.id.gender, "field 'gender'", TextView.class);
    genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age, "field 'age' and method 'onClick'");
    target.age = Utils.castView(view, R.id.age, "field 'age'", TextView.class);
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_sg_pic, "field 'add_sg_pic' and method 'onClick'");
    // The field keeps its underscore name, add_sg_pic, unlike the camel-case names around it.
    target.add_sg_pic = Utils.castView(view, R.id.add_sg_pic, "field 'add_sg_pic'", ImageView.class);
    addSgPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.trafficFree = Utils.findRequiredViewAsType(source, R.id.traffic_free, "field 'trafficFree'", EditText.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    // No field receives this view, so the activity can reach it only through the View passed to
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onClick'");
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onClick'");
    ivTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // add, designate and open are likewise click-only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.designate, "method 'onClick'");
    designateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "method 'onClick'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProjectActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalFree = null;
    target.noUsedFree = null;
    target.usedFree = null;
    target.project = null;
    target.address = null;
    target.time = null;
    target.describe = null;
    target.gender = null;
    target.age = null;
    target.add_sg_pic = null;
    target.llItem = null;
    target.trafficFree = null;
    target.totalPrice = null;

    // Listeners are removed in a different order from binding, but each of the eight is detached
    // and released.
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
    ivTimeView.setOnClickListener(null);
    ivTimeView = null;
    addSgPicView.setOnClickListener(null);
    addSgPicView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    addView.setOnClickListener(null);
    addView = null;
    designateView.setOnClickListener(null);
    designateView = null;
    openView.setOnClickListener(null);
    openView = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
