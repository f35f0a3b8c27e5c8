/*
 * Declares the typed binding for the item_attendace_person_finish layout. It holds the map and
 * click-listener variables with getters and abstract setters, along with static inflate and bind
 * factories. The factories without a component pass DataBindingUtil's default component on. The
 * deprecated ones call inflateInternal or the base bind with this layout's id, and a subclass
 * supplies the setters and the view updates.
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

public abstract class ItemAttendacePersonFinishBinding extends ViewDataBinding {
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The local field count is handed to ViewDataBinding, which uses it to size its table of watched
   * observables.
   */
  protected ItemAttendacePersonFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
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
  public static ItemAttendacePersonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as given. When attachToRoot is true, the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendacePersonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendacePersonFinishBinding>inflateInternal(inflater, R.layout.item_attendace_person_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendacePersonFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so parent layout parameters are not applied
    // at this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendacePersonFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendacePersonFinishBinding>inflateInternal(inflater, R.layout.item_attendace_person_finish, null, false, component);
  }

  /**
   * Returns the binding already kept on a view inflated from this layout, or creates one.
   */
  public static ItemAttendacePersonFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendacePersonFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_attendace_person_finish.
    return (ItemAttendacePersonFinishBinding)bind(component, view, R.layout.item_attendace_person_finish);
  }
}
