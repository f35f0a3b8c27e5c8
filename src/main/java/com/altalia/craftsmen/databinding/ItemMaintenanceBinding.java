/*
 * Declares the bindable item map and click listener for the item_maintenance row and exposes its
 * round image view as a public field. The static helpers inflate or attach that layout, with or
 * without a parent. The concrete subclass supplies the setters and turns map values into view
 * contents.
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
import com.altalia.craftsmen.custom_view.RoundImageView;

import java.util.Map;

public abstract class ItemMaintenanceBinding extends ViewDataBinding {
  /**
   * Public, so outside code can reach the photo view directly; the subclass passes it in from
   * binding slot 5.
   */
  @NonNull
  public final RoundImageView image;

  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  protected ItemMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once in the constructor and never reassigned.
    this.image = image;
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
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_maintenance under the given parent; whether it attaches depends on
    // attachToRoot.
    return ViewDataBinding.<ItemMaintenanceBinding>inflateInternal(inflater, R.layout.item_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates an unparented root for the caller to place.
    return ViewDataBinding.<ItemMaintenanceBinding>inflateInternal(inflater, R.layout.item_maintenance, null, false, component);
  }

  public static ItemMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_maintenance; the result is cast to this type.
    return (ItemMaintenanceBinding)bind(component, view, R.layout.item_maintenance);
  }
}
