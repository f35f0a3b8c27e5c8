/*
 * Connects a HomeFragment to its layout through ButterKnife. The constructor looks up every
 * required view under source and assigns text, layout, banner, list, refresh and scroll views to
 * the fragment's fields. It also attaches a debouncing listener to sixteen views, and each
 * listener forwards the click to the fragment's single onClick, which receives the clicked view as
 * its argument. Each clickable view is held in a field here so that unbind can remove its
 * listener. unbind clears all thirty-three fragment fields and every listener, and can run once
 * per binding.
 */
package com.altalia.craftsmen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, a further unbind call throws instead of touching the views
   * a second time.
   */
  private HomeFragment target;

  /**
   * dayView through zhaohuoView hold each view given a click listener, so unbind can detach
   * exactly those listeners; the last six have no matching fragment field.
   */
  private View dayView;

  private View weekView;

  private View monthView;

  private View module01View;

  private View module02View;

  private View module03View;

  private View module04View;

  private View closeView;

  private View contactView;

  private View contactServiceView;

  private View topView;

  private View selectView;

  private View leftView;

  private View rightView;

  private View zhaogongView;

  private View zhaohuoView;

  /**
   * Views are bound in the order written below. If an id is missing from source or the view found
   * has a different type, ButterKnife's Utils throws IllegalStateException with the quoted
   * description, and fields assigned before that point stay set on the fragment.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // city, gz, city2 and gz2 are display-only text views; they are bound before anything
    // clickable, so a missing one fails before any listener is set.
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.gz = Utils.findRequiredViewAsType(source, R.id.gz, "field 'gz'", TextView.class);
    target.city2 = Utils.findRequiredViewAsType(source, R.id.city2, "field 'city2'", TextView.class);
    target.gz2 = Utils.findRequiredViewAsType(source, R.id.gz2, "field 'gz2'", TextView.class);
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bga_banner, "field 'bgaBanner'", BGABanner.class);
    // For views that are both a field and a click source, the view is fetched once with
    // findRequiredView and castView checks its type before assignment, so the same instance is
    // both stored and given the listener.
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
    dayView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs on the main thread, then calls doClick, which passes the clicked view to the fragment's
    // shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.week, "field 'week' and method 'onClick'");
    target.week = Utils.castView(view, R.id.week, "field 'week'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llDay, llWeek and llMonth and their first, second and third text views are bound as fields
    // only; clicks on them are not routed here.
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.dayFirst = Utils.findRequiredViewAsType(source, R.id.day_first, "field 'dayFirst'", TextView.class);
    target.daySecond = Utils.findRequiredViewAsType(source, R.id.day_second, "field 'daySecond'", TextView.class);
    target.dayThird = Utils.findRequiredViewAsType(source, R.id.day_third, "field 'dayThird'", TextView.class);
    target.llWeek = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    target.weekFirst = Utils.findRequiredViewAsType(source, R.id.week_first, "field 'weekFirst'", TextView.class);
    target.weekSecond = Utils.findRequiredViewAsType(source, R.id.week_second, "field 'weekSecond'", TextView.class);
    target.weekThird = Utils.findRequiredViewAsType(source, R.id.week_third, "field 'weekThird'", TextView.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    target.monthFirst = Utils.findRequiredViewAsType(source, R.id.month_first, "field 'monthFirst'", TextView.class);
    target.monthSecond = Utils.findRequiredViewAsType(source, R.id.month_second, "field 'monthSecond'", TextView.class);
    target.monthThird = Utils.findRequiredViewAsType(source, R.id.month_third, "field 'monthThird'", TextView.class);
    // The lookups use the ids ll_moduleo1 to ll_moduleo4 exactly as spelled, while the fragment
    // fields are module01 to module04; renaming either side means keeping the binding, the layout
    // and the fragment in step.
    view = Utils.findRequiredView(source, R.id.ll_moduleo1, "field 'module01' and method 'onClick'");
    target.module01 = Utils.castView(view, R.id.ll_moduleo1, "field 'module01'", LinearLayout.class);
    module01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moduleo2, "field 'module02' and method 'onClick'");
    target.module02 = Utils.castView(view, R.id.ll_moduleo2, "field 'module02'", LinearLayout.class);
    module02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moduleo3, "field 'module03' and method 'onClick'");
    target.module03 = Utils.castView(view, R.id.ll_moduleo3, "field 'module03'", LinearLayout.class);
    module03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moduleo4, "field 'module04' and method 'onClick'");
    target.module04 = Utils.castView(view, R.id.ll_moduleo4, "field 'module04'", LinearLayout.class);
    module04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMyRelease = Utils.findRequiredViewAsType(source, R.id.ll_my_release, "field 'llMyRelease'", LinearLayout.class);
    target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onClick'");
    target.contact = Utils.castView(view, R.id.contact, "field 'contact'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four container views are bound for access only; none of them gets a listener, so
    // unbind just nulls their fragment fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'contactService' and method 'onClick'");
    // contactService is the only clickable view cast to ImageView; the other typed clickable views
    // are TextView or LinearLayout.
    target.contactService = Utils.castView(view, R.id.contact_service, "field 'contactService'", ImageView.class);
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_top, ll_select, left, right and the two release ids are bound for clicks only: they get
    // no fragment field, and the view reference kept here is the only handle unbind has to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onClick'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_zhaogong, "method 'onClick'");
    zhaogongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_zhaohuo, "method 'onClick'");
    zhaohuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the field nulling below
    // still reaches the fragment, while any later unbind sees null and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view hierarchy; the views
    // themselves are not changed by these assignments.
    target.city = null;
    target.gz = null;
    target.city2 = null;
    target.gz2 = null;
    target.bgaBanner = null;
    target.day = null;
    target.week = null;
    target.month = null;
    target.llDay = null;
    target.dayFirst = null;
    target.daySecond = null;
    target.dayThird = null;
    target.llWeek = null;
    target.weekFirst = null;
    target.weekSecond = null;
    target.weekThird = null;
    target.llMonth = null;
    target.monthFirst = null;
    target.monthSecond = null;
    target.monthThird = null;
    target.module01 = null;
    target.module02 = null;
    target.module03 = null;
    target.module04 = null;
    target.llMyRelease = null;
    target.project = null;
    target.close = null;
    target.contact = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.scrollview = null;
    target.content = null;
    target.contactService = null;

    // Removing each listener breaks the link from the view back to this binding's anonymous
    // listener, which holds the fragment through the captured target.
    dayView.setOnClickListener(null);
    dayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    module01View.setOnClickListener(null);
    module01View = null;
    module02View.setOnClickListener(null);
    module02View = null;
    module03View.setOnClickListener(null);
    module03View = null;
    module04View.setOnClickListener(null);
    module04View = null;
    closeView.setOnClickListener(null);
    closeView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    topView.setOnClickListener(null);
    topView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    zhaogongView.setOnClickListener(null);
    zhaogongView = null;
    // zhaohuoView is the last view bound in the constructor and the last one released; after this
    // the binding holds no views.
    zhaohuoView.setOnClickListener(null);
    zhaohuoView = null;
  }
}
