/*
 * Declares the two bindable variables of the team-row layout, which are a click listener and a
 * string-keyed data map, along with the static factories that inflate or attach that layout. The
 * setters are abstract, so the concrete subclass decides how a new value reaches the views. The
 * getters only return the protected fields. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.item_my_banzu; the non-deprecated overloads supply
 * DataBindingUtil's default component.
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
 * Binding for item_my_banzu, a row of the user's teams.
 */
public abstract class ItemMyBanzuBinding extends ViewDataBinding {
  /**
   * The implementing class reads this when a tap happens, not during binding. Null is allowed and
   * turns a tap into a no-op.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Row data keyed by field name. When the map is null, no value is read and the views receive
   * null-derived text.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemMyBanzuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemMyBanzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBanzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemMyBanzuBinding>inflateInternal(inflater, R.layout.item_my_banzu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBanzuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBanzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyBanzuBinding>inflateInternal(inflater, R.layout.item_my_banzu, null, false, component);
  }

  public static ItemMyBanzuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBanzuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_my_banzu layout.
    return (ItemMyBanzuBinding)bind(component, view, R.layout.item_my_banzu);
  }
}
