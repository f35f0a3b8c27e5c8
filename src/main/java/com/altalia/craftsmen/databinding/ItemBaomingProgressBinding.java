/*
 * Declares the typed binding for the item_baoming_progress layout. It holds a click listener and a
 * string-keyed item map as bindable variables. Its static factories either inflate that layout or
 * wrap a view already inflated from it. The setters are abstract, so the concrete subclass decides
 * how a new value marks views for rebinding; the getters only return the stored fields.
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

public abstract class ItemBaomingProgressBinding extends ViewDataBinding {
  /**
   * Receives the item map when a view in the row is tapped. The subclass reads it at tap time, not
   * during binding.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Row data: the views take their text from this map by string key.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  protected ItemBaomingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemBaomingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true the root is added to parent;
    // otherwise parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaomingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBaomingProgressBinding>inflateInternal(inflater, R.layout.item_baoming_progress, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBaomingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaomingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemBaomingProgressBinding>inflateInternal(inflater, R.layout.item_baoming_progress, null, false, component);
  }

  public static ItemBaomingProgressBinding bind(@NonNull View view) {
    // Expects a view that was inflated from item_baoming_progress.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaomingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBaomingProgressBinding)bind(component, view, R.layout.item_baoming_progress);
  }
}
