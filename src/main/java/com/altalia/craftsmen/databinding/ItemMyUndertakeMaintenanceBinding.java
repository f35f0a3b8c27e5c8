/*
 * Declares the view handles for the item_my_undertake_maintenance row (a finish text, an image,
 * the image container and a phone text) together with a bindable item map and click listener, plus
 * static factories that inflate or bind that layout. A concrete subclass implements both setters
 * and decides how map values reach the views; the getters only return the stored values. The four
 * views are fixed at construction and never reassigned.
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemMyUndertakeMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView finish;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView phone;

  /**
   * Null is accepted; the subclass derives every displayed value from this map.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The subclass reads this when a view is clicked, so replacing it needs no rewiring of views.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Views arrive already cast by the subclass, in the order finish, image, llImage, phone.
   */
  protected ItemMyUndertakeMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView finish, ImageView image, LinearLayout llImage, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.image = image;
    this.llImage = llImage;
    this.phone = phone;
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
  public static ItemMyUndertakeMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyUndertakeMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyUndertakeMaintenanceBinding>inflateInternal(inflater, R.layout.item_my_undertake_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyUndertakeMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyUndertakeMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached.
    return ViewDataBinding.<ItemMyUndertakeMaintenanceBinding>inflateInternal(inflater, R.layout.item_my_undertake_maintenance, null, false, component);
  }

  /**
   * The view must be the root of an item_my_undertake_maintenance layout, since the result is cast
   * to this type.
   */
  public static ItemMyUndertakeMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyUndertakeMaintenanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMyUndertakeMaintenanceBinding)bind(component, view, R.layout.item_my_undertake_maintenance);
  }
}
