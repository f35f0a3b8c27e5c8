/*
 * Declares the item_add_sex_limit binding type, with a listener and a string-keyed map as bindable
 * variables, getters, abstract setters for the implementing class, and static factories. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with the item_add_sex_limit layout. The
 * overloads without a component fall back to DataBindingUtil's default component. The bind
 * overloads wrap a view that is already inflated in this binding type.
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

/**
 * Binding for item_add_sex_limit, a trade row with a radio mark.
 */
public abstract class ItemAddSexLimitBinding extends ViewDataBinding {
  /**
   * The subclass click callback reads this field on every tap, so a new listener needs no rebind.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Property id 2. The subclass takes its "worktype" and "select" entries when it binds.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The implementing class passes 0 local fields, so nothing observable is registered.
   */
  protected ItemAddSexLimitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static ItemAddSexLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSexLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the row is not added to it.
    return ViewDataBinding.<ItemAddSexLimitBinding>inflateInternal(inflater, R.layout.item_add_sex_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddSexLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSexLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row root gets no layout params from a container.
    return ViewDataBinding.<ItemAddSexLimitBinding>inflateInternal(inflater, R.layout.item_add_sex_limit, null, false, component);
  }

  public static ItemAddSexLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddSexLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type expects a view from item_add_sex_limit.
    return (ItemAddSexLimitBinding)bind(component, view, R.layout.item_add_sex_limit);
  }
}
