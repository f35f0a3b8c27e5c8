/*
 * ButterKnife binding for MallActivity. The constructors find the required recycler and refresh
 * views and attach a debouncing click listener to shopping_cart that forwards clicks to onClick.
 * The cart view is kept in a field so that unbind can detach its listener after nulling the
 * activity's view fields. A second unbind throws because target is already null.
 */
package com.altalia.craftsmen.activity.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MallActivity target;

  /**
   * Held only so that unbind can remove the click listener it set.
   */
  private View shoppingCartView;

  public MallActivity_ViewBinding(MallActivity target) {
    // The lookups search the window's decor view by default.
    this(target, target.getWindow().getDecorView());
  }

  public MallActivity_ViewBinding(final MallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shopping_cart, "method 'onClick'");
    shoppingCartView = view;
    // DebouncingOnClickListener filters out clicks that arrive right after a previous one, and
    // then calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;

    super.unbind();
  }
}
