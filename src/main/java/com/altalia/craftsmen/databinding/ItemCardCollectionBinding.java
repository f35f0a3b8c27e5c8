/*
 * Declares the typed binding for the item_card_collection layout. It holds a click listener and a
 * string-keyed item map as bindable variables. The static factories inflate that layout or wrap an
 * already inflated view and return this type. Setters are abstract and left to the concrete
 * subclass; getters only return the stored fields.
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

public abstract class ItemCardCollectionBinding extends ViewDataBinding {
  /**
   * Listener slot kept by the binding. The subclass stores it without using it for any view.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Row data: the subclass builds the row's text from one entry of this map.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  protected ItemCardCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemCardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true the root is added to parent;
    // otherwise parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCardCollectionBinding>inflateInternal(inflater, R.layout.item_card_collection, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCardCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemCardCollectionBinding>inflateInternal(inflater, R.layout.item_card_collection, null, false, component);
  }

  public static ItemCardCollectionBinding bind(@NonNull View view) {
    // Expects a view that was inflated from item_card_collection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardCollectionBinding)bind(component, view, R.layout.item_card_collection);
  }
}
