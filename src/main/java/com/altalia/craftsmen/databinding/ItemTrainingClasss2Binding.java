/*
 * Binding for the item_training_classs2 layout that exposes no view fields, only a bindable item
 * map and click listener with their getters and abstract setters. A concrete subclass implements
 * the setters and decides which views use those values. The static inflate overloads all reach
 * inflateInternal with this layout id, and the bind overloads recover this binding from an
 * existing view.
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

public abstract class ItemTrainingClasss2Binding extends ViewDataBinding {
  /**
   * Row data for the layout; read by the subclass, null allowed.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * No views are passed up, only the binding component, root and observed field count.
   */
  protected ItemTrainingClasss2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemTrainingClasss2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingClasss2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout params.
    return ViewDataBinding.<ItemTrainingClasss2Binding>inflateInternal(inflater, R.layout.item_training_classs2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainingClasss2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainingClasss2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned view.
    return ViewDataBinding.<ItemTrainingClasss2Binding>inflateInternal(inflater, R.layout.item_training_classs2, null, false, component);
  }

  public static ItemTrainingClasss2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainingClasss2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_training_classs2, as the result is cast to this binding.
    return (ItemTrainingClasss2Binding)bind(component, view, R.layout.item_training_classs2);
  }
}
