/*
 * Declares the view handles (date, layout, price) and the two bindable variables, an item map and
 * a click listener, for the item_my_purse_detail row layout, together with static factories that
 * inflate or bind that layout. Callers get an instance from inflate or bind, then pass data
 * through setItemMap and setClick, which a concrete subclass implements. The getters return
 * whatever the subclass last stored, and the three views are fixed at construction.
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemMyPurseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView price;

  /**
   * Holds the row's data map; null is accepted and the subclass setter is the only writer shown.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Receives views already located and cast by the subclass; _localFieldCount goes straight to the
   * base class.
   */
  protected ItemMyPurseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LinearLayout layout, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.layout = layout;
    this.price = price;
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

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemMyPurseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPurseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPurseDetailBinding>inflateInternal(inflater, R.layout.item_my_purse_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPurseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached with no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPurseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyPurseDetailBinding>inflateInternal(inflater, R.layout.item_my_purse_detail, null, false, component);
  }

  /**
   * The view must be the root of an item_my_purse_detail layout, since the result is cast to this
   * type.
   */
  public static ItemMyPurseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPurseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPurseDetailBinding)bind(component, view, R.layout.item_my_purse_detail);
  }
}
