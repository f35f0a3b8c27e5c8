/*
 * Declares the typed binding for the evaluation option row, which has no view fields of its own.
 * It holds a click listener and a row map for a subclass to render. The static inflate and bind
 * factories all resolve to R.layout.item_evalution, and the abstract setters leave storing, dirty
 * marking and rebinding to the subclass.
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

public abstract class ItemEvalutionBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can assign it; the getter below returns whatever was last
   * set, possibly null.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * No views are passed up, so callers reach this row's views only through the root view.
   */
  protected ItemEvalutionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * With attachToRoot false the parent only supplies layout params; the three-argument form uses
   * the default binding component.
   */
  @NonNull
  public static ItemEvalutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvalutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvalutionBinding>inflateInternal(inflater, R.layout.item_evalution, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root carries no parent layout params until it is added to
   * one.
   */
  @NonNull
  public static ItemEvalutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvalutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEvalutionBinding>inflateInternal(inflater, R.layout.item_evalution, null, false, component);
  }

  /**
   * The two-argument form casts the result of the base bind, which needs the view to come from
   * item_evalution.
   */
  public static ItemEvalutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvalutionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEvalutionBinding)bind(component, view, R.layout.item_evalution);
  }
}
