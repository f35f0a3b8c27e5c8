/*
 * Declares the binding shape for the item_zhaogong4 row layout: two bindable variables, a row map
 * and a row listener, plus the close text view and rounded image view that a subclass passes in.
 * The inflate helpers go through ViewDataBinding.inflateInternal and the bind helpers through
 * bind, each with R.layout.item_zhaogong4. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;

public abstract class ItemZhaogong4Binding extends ViewDataBinding {
  // variables
  @Bindable
  protected java.util.Map<java.lang.String, java.lang.Object> mItemMap;
  /**
   * Both fields are protected so subclass setters can assign them; the getters below return the
   * last value set, which is null until a setter runs.
   */
  @Bindable
  protected com.altalia.craftsmen.adapter.OnRvItemClickListener mClick;
  @NonNull
  public final android.widget.TextView close;
  @NonNull
  public final com.altalia.craftsmen.custom_view.RoundImageView image;

  protected ItemZhaogong4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView close
        , com.altalia.craftsmen.custom_view.RoundImageView image
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.image = image;
  }
  // getters and abstract setters
  public abstract void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap);
  public java.util.Map<java.lang.String, java.lang.Object> getItemMap() {
    return mItemMap;
  }
  public abstract void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click);
  public com.altalia.craftsmen.adapter.OnRvItemClickListener getClick() {
    return mClick;
  }
  @NonNull
  public static ItemZhaogong4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemZhaogong4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemZhaogong4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemZhaogong4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_zhaogong4, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static ItemZhaogong4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row gets no layout params from a
    // parent.
    return (ItemZhaogong4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_zhaogong4, null, false, component);
  }
  @NonNull
  public static ItemZhaogong4Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemZhaogong4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZhaogong4Binding)bind(component, view, R.layout.item_zhaogong4);
  }
}
