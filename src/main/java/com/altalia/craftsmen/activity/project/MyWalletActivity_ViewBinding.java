/*
 * Connects MyWalletActivity to its layout. The constructor looks up the refresh layout, the two
 * balance text views and the list by id and assigns them to the activity's fields;
 * Utils.findRequiredViewAsType fails if a view is missing or of the wrong type. It also routes the
 * withdrawal button to the activity's onClick through a debouncing listener. unbind reverses all
 * of this and may run only once.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyWalletActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyWalletActivity target;

  /**
   * Kept so unbind can detach the click listener from the withdrawal view.
   */
  private View view7f0803f0;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.availMoney = Utils.findRequiredViewAsType(source, R.id.avail_money, "field 'availMoney'", TextView.class);
    target.frozenMoney = Utils.findRequiredViewAsType(source, R.id.frozen_money, "field 'frozenMoney'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view7f0803f0 = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    view7f0803f0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.availMoney = null;
    target.frozenMoney = null;
    target.rv = null;

    view7f0803f0.setOnClickListener(null);
    view7f0803f0 = null;

    super.unbind();
  }
}
