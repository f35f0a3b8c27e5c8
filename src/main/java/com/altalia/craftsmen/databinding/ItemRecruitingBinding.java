/*
 * Gives typed access to the item_recruiting row layout. The inflate and bind factories either
 * create the row or attach to one that already exists. They return a generated subclass that
 * implements the two abstract setters. The getters only return what those setters stored in the
 * protected fields, so they stay null until the adapter sets a listener and a row map on each
 * bound row.
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

/**
 * Binding for item_recruiting, a row of RecruitingProjectActivity. address and total have ids and
 * also receive bound text.
 */
public abstract class ItemRecruitingBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView total;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * Data for one row as key-value pairs. It is null until setItemMap is called.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * Only the generated subclass calls this. _localFieldCount sizes the base class's table of
   * observed local fields.
   */
  protected ItemRecruitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.total = total;
  }

  /**
   * The generated subclass implements this. It stores the value in mClick and requests a rebind of
   * the views that use it.
   */
  public abstract void setClick(@Nullable OnRvItemClickListener click);

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  /**
   * Same as the four-argument overload called with the default binding component.
   */
  @NonNull
  public static ItemRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_recruiting and returns the binding created for its
    // root view.
    return ViewDataBinding.<ItemRecruitingBinding>inflateInternal(inflater, R.layout.item_recruiting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecruitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row gets no layout params from any parent.
    return ViewDataBinding.<ItemRecruitingBinding>inflateInternal(inflater, R.layout.item_recruiting, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_recruiting layout, or bind cannot produce this
   * binding type.
   */
  public static ItemRecruitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecruitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecruitingBinding)bind(component, view, R.layout.item_recruiting);
  }
}
