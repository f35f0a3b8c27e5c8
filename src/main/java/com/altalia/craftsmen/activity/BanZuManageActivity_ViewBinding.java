/*
 * Binds BanZuManageActivity's views by resource id, routes taps on the list, gongzhong and
 * blacklist tabs to its onClick, and undoes both in unbind. The constructors run every lookup at
 * once and keep the three clickable views in fields. unbind clears the activity's fields and those
 * listeners before handing over to the superclass.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class BanZuManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BanZuManageActivity target;

  private View listClickView;
  private View gongzhongClickView;
  private View blacklistClickView;

  public BanZuManageActivity_ViewBinding(BanZuManageActivity target) {
    // With no view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BanZuManageActivity_ViewBinding(final BanZuManageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch shows up as soon as binding runs.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.banzuName = Utils.findRequiredViewAsType(source, R.id.banzu_name, "field 'banzuName'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.list, "field 'list' and method 'onClick'");
    target.list = Utils.castView(view, R.id.list, "field 'list'", TextView.class);
    listClickView = view;
    // DebouncingOnClickListener drops a second tap that arrives within the same short window, so
    // one tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongzhong, "field 'gongzhong' and method 'onClick'");
    target.gongzhong = Utils.castView(view, R.id.gongzhong, "field 'gongzhong'", TextView.class);
    gongzhongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist, "field 'blacklist' and method 'onClick'");
    target.blacklist = Utils.castView(view, R.id.blacklist, "field 'blacklist'", TextView.class);
    blacklistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BanZuManageActivity target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.banzuName = null;
    target.total = null;
    target.list = null;
    target.gongzhong = null;
    target.blacklist = null;
    target.rv = null;

    // Detaching the listeners keeps the anonymous classes, which hold target, from keeping the
    // activity reachable through the views.
    listClickView.setOnClickListener(null);
    listClickView = null;
    gongzhongClickView.setOnClickListener(null);
    gongzhongClickView = null;
    blacklistClickView.setOnClickListener(null);
    blacklistClickView = null;

    super.unbind();
  }
}
