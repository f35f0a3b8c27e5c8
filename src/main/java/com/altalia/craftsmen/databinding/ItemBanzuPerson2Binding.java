/*
 * Declares the bindable state for the item_banzu_person2 row, a click listener and a Map<String,
 * Object> item, along with static factories that inflate that layout or bind an existing view to
 * it. Subclasses implement the two setters. The getters return whatever the last setter stored, or
 * null before any call. The non-deprecated inflate and bind overloads fill in the default binding
 * component and hand off to the deprecated overloads, which take an explicit component.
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

public abstract class ItemBanzuPerson2Binding extends ViewDataBinding {
  /**
   * Written by setClick. The row's click handling reads it when a click arrives and does nothing
   * if it is null.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  protected ItemBanzuPerson2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public static ItemBanzuPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed item_banzu_person2 layout id. Only the parent,
    // the attach choice and the component differ between overloads.
    return ViewDataBinding.<ItemBanzuPerson2Binding>inflateInternal(inflater, R.layout.item_banzu_person2, root, attachToRoot, component);
  }

  public static ItemBanzuPerson2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBanzuPerson2Binding>inflateInternal(inflater, R.layout.item_banzu_person2, null, false, component);
  }

  public static ItemBanzuPerson2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (ItemBanzuPerson2Binding)bind(component, view, R.layout.item_banzu_person2);
  }
}
