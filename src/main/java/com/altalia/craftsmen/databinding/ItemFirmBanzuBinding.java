/*
 * Holds the two bindable variables for the item_firm_banzu row, an item map and a row click
 * listener, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The setters are abstract so the concrete subclass can record which
 * variable changed and schedule a rebind. The getters return whatever was last set, or null before
 * any set.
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

public abstract class ItemFirmBanzuBinding extends ViewDataBinding {
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  protected ItemFirmBanzuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemFirmBanzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmBanzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFirmBanzuBinding>inflateInternal(inflater, R.layout.item_firm_banzu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirmBanzuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmBanzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any ViewGroup and
    // gets no layout params from one.
    return ViewDataBinding.<ItemFirmBanzuBinding>inflateInternal(inflater, R.layout.item_firm_banzu, null, false, component);
  }

  public static ItemFirmBanzuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirmBanzuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_firm_banzu, and the cast assumes the returned binding has
    // this type.
    return (ItemFirmBanzuBinding)bind(component, view, R.layout.item_firm_banzu);
  }
}
