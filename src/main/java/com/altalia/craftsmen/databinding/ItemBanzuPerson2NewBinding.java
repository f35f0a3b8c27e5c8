/*
 * Declares the bindable state for the item_banzu_person2_new row: a click listener and a
 * Map<String, Object> item. It also declares the static factories that inflate that layout or bind
 * a view to it. Subclasses supply the two setters. The getters return whatever the last setter
 * stored, or null before any call. The overloads without a component argument fill in the default
 * binding component and hand off to the deprecated overloads, which take one explicitly.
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

public abstract class ItemBanzuPerson2NewBinding extends ViewDataBinding {
  /**
   * Written by setClick. Click handling reads it when a click arrives and skips the call if it is
   * null.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Row data looked up by string keys such as "gender", "wname", "work_type" and "photourl". It
   * may be null.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  protected ItemBanzuPerson2NewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  public static ItemBanzuPerson2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed item_banzu_person2_new layout id; the overloads
    // differ only in parent, attach choice and component.
    return ViewDataBinding.<ItemBanzuPerson2NewBinding>inflateInternal(inflater, R.layout.item_banzu_person2_new, root, attachToRoot, component);
  }

  public static ItemBanzuPerson2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBanzuPerson2NewBinding>inflateInternal(inflater, R.layout.item_banzu_person2_new, null, false, component);
  }

  public static ItemBanzuPerson2NewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson2NewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was created for this layout.
    return (ItemBanzuPerson2NewBinding)bind(component, view, R.layout.item_banzu_person2_new);
  }
}
