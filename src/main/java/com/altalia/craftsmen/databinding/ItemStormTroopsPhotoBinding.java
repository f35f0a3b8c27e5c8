/*
 * Declares the binding for the item_storm_troops_photo layout: a single ImageView field iv, a
 * bindable item map and click listener, and the usual static inflate and bind helpers. The
 * subclass implements the setters and decides how stored values reach the view; the getters simply
 * return them. The inflate overloads all route through inflateInternal for this layout, and the
 * bind overloads cast the lookup result to this type.
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemStormTroopsPhotoBinding extends ViewDataBinding {
  /**
   * The photo view that the subclass fills from the photo_url entry.
   */
  @NonNull
  public final ImageView iv;

  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * Listener the subclass calls when the row is tapped.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Takes the image view already resolved by the subclass, with zero observed fields.
   */
  protected ItemStormTroopsPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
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
  public static ItemStormTroopsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise matches the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStormTroopsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return ViewDataBinding.<ItemStormTroopsPhotoBinding>inflateInternal(inflater, R.layout.item_storm_troops_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStormTroopsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStormTroopsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row that the caller must add to a parent.
    return ViewDataBinding.<ItemStormTroopsPhotoBinding>inflateInternal(inflater, R.layout.item_storm_troops_photo, null, false, component);
  }

  public static ItemStormTroopsPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStormTroopsPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_storm_troops_photo, since the result is cast to
    // this binding.
    return (ItemStormTroopsPhotoBinding)bind(component, view, R.layout.item_storm_troops_photo);
  }
}
