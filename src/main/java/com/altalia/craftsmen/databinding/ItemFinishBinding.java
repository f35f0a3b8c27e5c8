/*
 * Declares the typed binding for the item_finish row layout. It exposes the address and total text
 * views and holds the click listener and row map that a subclass renders. The static inflate and
 * bind factories all resolve to R.layout.item_finish, and the abstract setters leave storing,
 * dirty marking and rebinding to the subclass.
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

import java.util.Map;

public abstract class ItemFinishBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from a fixed slot of the bound view array and never
   * reassigned.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView total;

  /**
   * Protected so the subclass setters can assign them; the getters return the last value set,
   * possibly null.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  protected ItemFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.total = total;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener click);

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the parent only provides layout
   * params.
   */
  @NonNull
  public static ItemFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFinishBinding>inflateInternal(inflater, R.layout.item_finish, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, leaving the root free to be added elsewhere.
   */
  @NonNull
  public static ItemFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFinishBinding>inflateInternal(inflater, R.layout.item_finish, null, false, component);
  }

  /**
   * The two-argument form casts the base bind result, so the view must have been inflated from
   * item_finish.
   */
  public static ItemFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFinishBinding)bind(component, view, R.layout.item_finish);
  }
}
