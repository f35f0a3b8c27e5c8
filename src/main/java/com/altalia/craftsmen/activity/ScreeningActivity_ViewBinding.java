/*
 * Connects the screening screen's fields to the views in its layout and routes clicks on six
 * buttons to its onClick. The constructor looks up each view by id, casts it to the field's type
 * and stores it in the activity. For the clickable views, it also keeps the view and attaches a
 * listener that calls target.onClick. unbind reverses this: it clears the activity's fields,
 * detaches and drops every stored listener view, then defers to the parent binding.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ScreeningActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which then treats a null value as a sign that the bindings were already
   * cleared.
   */
  private ScreeningActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners later.
   */
  private View fjView;

  private View nowCityView;

  private View otherView;

  private View latestView;

  private View wageView;

  private View sureView;

  public ScreeningActivity_ViewBinding(ScreeningActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScreeningActivity_ViewBinding(final ScreeningActivity target, View source) {
    super(target, source);

    this.target = target;

    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fj, "field 'fj' and method 'onClick'");
    target.fj = Utils.castView(view, R.id.fj, "field 'fj'", TextView.class);
    fjView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before an earlier one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.now_city, "field 'nowCity' and method 'onClick'");
    target.nowCity = Utils.castView(view, R.id.now_city, "field 'nowCity'", TextView.class);
    nowCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other, "field 'other' and method 'onClick'");
    target.other = Utils.castView(view, R.id.other, "field 'other'", TextView.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.gz = Utils.findRequiredViewAsType(source, R.id.gz, "field 'gz'", TextView.class);
    target.rvGz = Utils.findRequiredViewAsType(source, R.id.rv_gz, "field 'rvGz'", RecyclerView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.latest, "field 'latest' and method 'onClick'");
    target.latest = Utils.castView(view, R.id.latest, "field 'latest'", TextView.class);
    latestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wage, "field 'wage' and method 'onClick'");
    target.wage = Utils.castView(view, R.id.wage, "field 'wage'", TextView.class);
    wageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button has no field in the activity; it is looked up only so its click can be
    // routed.
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScreeningActivity target = this.target;
    // Calling unbind a second time fails here instead of working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
    target.fj = null;
    target.nowCity = null;
    target.other = null;
    target.rvProvince = null;
    target.rvCity = null;
    target.gz = null;
    target.rvGz = null;
    target.sort = null;
    target.latest = null;
    target.wage = null;

    // Detaching each listener drops the anonymous listener objects that refer to the activity.
    fjView.setOnClickListener(null);
    fjView = null;
    nowCityView.setOnClickListener(null);
    nowCityView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    latestView.setOnClickListener(null);
    latestView = null;
    wageView.setOnClickListener(null);
    wageView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
