/*
 * Declares the bindable item map and click listener for the item_firm_banzu_blacklist row, along
 * with static helpers that create or attach a binding for that layout. Inflation either goes
 * through a caller-supplied parent or produces a detached root. The abstract setters leave change
 * tracking and rebind scheduling to the concrete subclass, while the getters just return the
 * stored field.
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

public abstract class ItemFirmBanzuBlacklistBinding extends ViewDataBinding {
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  protected ItemFirmBanzuBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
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
  public static ItemFirmBanzuBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so this variant never needs an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmBanzuBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root joins the given parent is up to attachToRoot; with false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ItemFirmBanzuBlacklistBinding>inflateInternal(inflater, R.layout.item_firm_banzu_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFirmBanzuBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFirmBanzuBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must add it somewhere.
    return ViewDataBinding.<ItemFirmBanzuBlacklistBinding>inflateInternal(inflater, R.layout.item_firm_banzu_blacklist, null, false, component);
  }

  public static ItemFirmBanzuBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirmBanzuBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from item_firm_banzu_blacklist; the result is cast to this
    // binding type.
    return (ItemFirmBanzuBlacklistBinding)bind(component, view, R.layout.item_firm_banzu_blacklist);
  }
}
