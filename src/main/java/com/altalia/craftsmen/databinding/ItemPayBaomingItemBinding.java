/*
 * Declares two bindable variables, an item map and a click listener, for the item_pay_baoming_item
 * layout, which exposes no public view handles, together with static factories that inflate or
 * bind that layout. A concrete subclass implements both setters, and the getters return whatever
 * it last stored. Callers obtain an instance through inflate or bind before setting data.
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemPayBaomingItemBinding extends ViewDataBinding {
  /**
   * Null is accepted; stored by the subclass setter and returned unchanged by getItemMap.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Only passes the component, root and local field count up, since the layout exposes no named
   * views.
   */
  protected ItemPayBaomingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemPayBaomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBaomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayBaomingItemBinding>inflateInternal(inflater, R.layout.item_pay_baoming_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayBaomingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayBaomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached.
    return ViewDataBinding.<ItemPayBaomingItemBinding>inflateInternal(inflater, R.layout.item_pay_baoming_item, null, false, component);
  }

  /**
   * The view must be the root of an item_pay_baoming_item layout, since the result is cast to this
   * type; the deprecated overload lets a caller pass a component other than the default.
   */
  public static ItemPayBaomingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayBaomingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayBaomingItemBinding)bind(component, view, R.layout.item_pay_baoming_item);
  }
}
