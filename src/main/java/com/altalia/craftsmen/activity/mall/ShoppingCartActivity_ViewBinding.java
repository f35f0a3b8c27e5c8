/*
 * ButterKnife binding for ShoppingCartActivity. The constructors find the cursor images and the
 * FragmentPager, then find the cart and order views. Each of those two is both a field and a click
 * target, so it is cast to TextView and given a debouncing listener that calls onClick. unbind
 * nulls all five activity fields and detaches both listeners. It may run only once, because a
 * second call throws.
 */
package com.altalia.craftsmen.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ShoppingCartActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShoppingCartActivity target;

  /**
   * Kept so that unbind can remove the cart click listener.
   */
  private View cartView;

  /**
   * Kept so that unbind can remove the order click listener.
   */
  private View orderView;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // The source defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivHeaderCursor1 = Utils.findRequiredViewAsType(source, R.id.iv_header_cursor1, "field 'ivHeaderCursor1'", ImageView.class);
    target.ivHeaderCursor2 = Utils.findRequiredViewAsType(source, R.id.iv_header_cursor2, "field 'ivHeaderCursor2'", ImageView.class);
    target.fragmentPager = Utils.findRequiredViewAsType(source, R.id.fragment_continer, "field 'fragmentPager'", FragmentPager.class);
    View view;
    // The view is found once and used for both roles: castView types it for the field, and the
    // same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.cart, "field 'cart' and method 'onClick'");
    target.cart = Utils.castView(view, R.id.cart, "field 'cart'", TextView.class);
    cartView = view;
    // Clicks that come too soon after a previous one are filtered out before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order view is handled the same way as the cart view.
    view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onClick'");
    target.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderCursor1 = null;
    target.ivHeaderCursor2 = null;
    target.fragmentPager = null;
    target.cart = null;
    target.order = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    cartView.setOnClickListener(null);
    cartView = null;
    orderView.setOnClickListener(null);
    orderView = null;

    super.unbind();
  }
}
