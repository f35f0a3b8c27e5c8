/*
 * Declares the typed binding for the item_zhaogong1 layout. It exposes the close and image views
 * as final fields and holds a click listener and a string-keyed item map as bindable variables.
 * Its static factories either inflate the layout or attach to an existing view. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views, while the getters
 * return the last value stored. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_zhaogong1, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.altalia.craftsmen.custom_view.RoundImageView;

import java.util.Map;

public abstract class ItemZhaogong1Binding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final RoundImageView image;

  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The subclass passes in the close and image views it located in the inflated tree, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemZhaogong1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, RoundImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> mItemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @NonNull
  public static ItemZhaogong1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhaogong1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new root view is
    // not added to it.
    return ViewDataBinding.<ItemZhaogong1Binding>inflateInternal(inflater, R.layout.item_zhaogong1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhaogong1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhaogong1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZhaogong1Binding>inflateInternal(inflater, R.layout.item_zhaogong1, null, false, component);
  }

  public static ItemZhaogong1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhaogong1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_zhaogong1 layout.
    return (ItemZhaogong1Binding)bind(component, view, R.layout.item_zhaogong1);
  }
}
