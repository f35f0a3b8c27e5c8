/*
 * Declares the typed binding for the item_can_contractor layout. It exposes the row's RecyclerView
 * and holds a click listener and a string-keyed item map as bindable variables. The static
 * factories inflate the layout or wrap an already inflated view and return this type. Setters are
 * abstract and left to the concrete subclass; getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemCanContractorBinding extends ViewDataBinding {
  /**
   * Nested list inside the row, looked up by its id so the code that owns the row can give it an
   * adapter.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Listener that receives the item map when the row's clickable label is tapped.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Row data: the text views read their values from it by string key.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The subclass looks up the RecyclerView before calling this, so rv is set before any binding
   * runs.
   */
  protected ItemCanContractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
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
  public static ItemCanContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true the root is added to parent;
    // otherwise parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCanContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCanContractorBinding>inflateInternal(inflater, R.layout.item_can_contractor, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCanContractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCanContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemCanContractorBinding>inflateInternal(inflater, R.layout.item_can_contractor, null, false, component);
  }

  public static ItemCanContractorBinding bind(@NonNull View view) {
    // Expects a view that was inflated from item_can_contractor.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCanContractorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCanContractorBinding)bind(component, view, R.layout.item_can_contractor);
  }
}
