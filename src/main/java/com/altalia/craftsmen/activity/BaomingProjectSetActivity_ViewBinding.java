/*
 * Connects BaomingProjectSetActivity's bound fields and click handler to the views in its layout.
 * The constructor looks up each view by id, assigns the matching field, and routes five clickable
 * views to the activity's onClick. unbind reverses this and may run only once. The one-argument
 * constructor uses the window's decor view as the lookup root.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class BaomingProjectSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private BaomingProjectSetActivity target;

  /**
   * These references are kept only so unbind can detach their click listeners.
   */
  private View viewGatherAddress;
  private View viewGatherTime;
  private View viewIvAddress;
  private View viewIvTime;
  private View viewSure;

  public BaomingProjectSetActivity_ViewBinding(BaomingProjectSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaomingProjectSetActivity_ViewBinding(final BaomingProjectSetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.trafficFree = Utils.findRequiredViewAsType(source, R.id.traffic_free, "field 'trafficFree'", TextView.class);
    target.describe2 = Utils.findRequiredViewAsType(source, R.id.describe2, "field 'describe2'", EditText.class);
    // gather_address is both a field and a click source, so one lookup is cast for the field and
    // also gets the listener.
    view = Utils.findRequiredView(source, R.id.gather_address, "field 'gatherAddress' and method 'onClick'");
    target.gatherAddress = Utils.castView(view, R.id.gather_address, "field 'gatherAddress'", TextView.class);
    viewGatherAddress = view;
    // A DebouncingOnClickListener ignores a click that arrives right after another, before passing
    // it to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gather_time, "field 'gatherTime' and method 'onClick'");
    target.gatherTime = Utils.castView(view, R.id.gather_time, "field 'gatherTime'", TextView.class);
    viewGatherTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    // iv_address has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onClick'");
    viewIvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onClick'");
    viewIvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaomingProjectSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so the guard above catches a repeated call.
    this.target = null;

    target.describe = null;
    target.rv = null;
    target.address = null;
    target.time = null;
    target.trafficFree = null;
    target.describe2 = null;
    target.gatherAddress = null;
    target.gatherTime = null;
    target.rv2 = null;

    // Listeners are removed so the views no longer hold references to the activity.
    viewGatherAddress.setOnClickListener(null);
    viewGatherAddress = null;
    viewGatherTime.setOnClickListener(null);
    viewGatherTime = null;
    viewIvAddress.setOnClickListener(null);
    viewIvAddress = null;
    viewIvTime.setOnClickListener(null);
    viewIvTime = null;
    viewSure.setOnClickListener(null);
    viewSure = null;

    // The base binding is released after this class's own bindings.
    super.unbind();
  }
}
