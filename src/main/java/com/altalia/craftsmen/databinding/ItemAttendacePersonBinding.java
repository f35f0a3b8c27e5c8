/*
 * Declares the typed binding for the item_attendace_person layout. It holds the map and
 * click-listener variables the layout reads, with their getters, abstract setters and static
 * factories. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call inflateInternal or the base bind with this
 * layout's id, and the Impl subclass does the actual view work.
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

public abstract class ItemAttendacePersonBinding extends ViewDataBinding {
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of watched observables
   * from it.
   */
  protected ItemAttendacePersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemAttendacePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendacePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendacePersonBinding>inflateInternal(inflater, R.layout.item_attendace_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendacePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters from a future parent are
    // not applied at inflate time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendacePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendacePersonBinding>inflateInternal(inflater, R.layout.item_attendace_person, null, false, component);
  }

  /**
   * Works on a view already inflated from item_attendace_person and returns the binding kept on
   * it, creating one if needed.
   */
  public static ItemAttendacePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendacePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, and the cast assumes the view came from this
    // layout.
    return (ItemAttendacePersonBinding)bind(component, view, R.layout.item_attendace_person);
  }
}
