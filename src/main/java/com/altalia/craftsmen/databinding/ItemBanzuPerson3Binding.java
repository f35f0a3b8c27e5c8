/*
 * Declares the bindable state for the item_banzu_person3 row, a click listener and a Map<String,
 * Object> item, plus static factories that inflate that layout or bind an existing view to it.
 * Subclasses implement both setters. The getters return the last stored values, or null before any
 * setter runs. Overloads without a component argument pass the default binding component on to the
 * deprecated overloads, which accept one directly.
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

public abstract class ItemBanzuPerson3Binding extends ViewDataBinding {
  /**
   * Written by setClick and read when a row click is handled; a null value means clicks do
   * nothing.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Row data looked up by string keys. It may be null until setItemMap is called.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  protected ItemBanzuPerson3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  public static ItemBanzuPerson3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed item_banzu_person3 layout id; the overloads
    // differ only in parent, attach choice and component.
    return ViewDataBinding.<ItemBanzuPerson3Binding>inflateInternal(inflater, R.layout.item_banzu_person3, root, attachToRoot, component);
  }

  public static ItemBanzuPerson3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBanzuPerson3Binding>inflateInternal(inflater, R.layout.item_banzu_person3, null, false, component);
  }

  public static ItemBanzuPerson3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was created for this layout.
    return (ItemBanzuPerson3Binding)bind(component, view, R.layout.item_banzu_person3);
  }
}
