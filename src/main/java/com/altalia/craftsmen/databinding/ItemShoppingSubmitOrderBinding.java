/*
 * Binds the item_shopping_submit_order layout to one row of data: it exposes the price, rule and
 * title text views, holds a bindable item map and click listener, and offers static inflate and
 * bind entry points. The setters are abstract, so the concrete subclass decides how a new value
 * schedules a rebind, while the getters return whatever was last stored. Every inflate overload
 * ends in inflateInternal with the same layout id. Every bind overload ends in the base bind
 * lookup for that layout.
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemShoppingSubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView title;

  /**
   * Row data that the subclass reads by key when bindings run; null is accepted and leaves every
   * looked-up value null.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the base class tracks, and the subclass passes zero.
   */
  protected ItemShoppingSubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, TextView rule, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.rule = rule;
    this.title = title;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemShoppingSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, when false root
    // only supplies layout params and may be null.
    return ViewDataBinding.<ItemShoppingSubmitOrderBinding>inflateInternal(inflater, R.layout.item_shopping_submit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemShoppingSubmitOrderBinding>inflateInternal(inflater, R.layout.item_shopping_submit_order, null, false, component);
  }

  public static ItemShoppingSubmitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingSubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that already exists; the cast assumes that view was inflated
    // from item_shopping_submit_order.
    return (ItemShoppingSubmitOrderBinding)bind(component, view, R.layout.item_shopping_submit_order);
  }
}
