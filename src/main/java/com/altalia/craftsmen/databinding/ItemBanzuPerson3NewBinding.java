/*
 * Holds the bindable state for the item_banzu_person3_new row, a person map and a click listener,
 * and provides static factories that inflate that layout or bind an existing view. The setters are
 * abstract so the concrete binding can record dirty bits and schedule a rebind; the getters return
 * the stored fields. Every factory overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_banzu_person3_new. The default component is used when none is given.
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

public abstract class ItemBanzuPerson3NewBinding extends ViewDataBinding {
  /**
   * This row data, keyed by string, is read on each rebind and handed back to the listener on
   * click.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  protected ItemBanzuPerson3NewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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

  /**
   * When attachToRoot is false, the inflated row is not added to root, which only supplies layout
   * parameters. This suits list adapters that attach rows themselves.
   */
  @NonNull
  public static ItemBanzuPerson3NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBanzuPerson3NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBanzuPerson3NewBinding>inflateInternal(inflater, R.layout.item_banzu_person3_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row gets no layout parameters from a parent.
   */
  @NonNull
  public static ItemBanzuPerson3NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBanzuPerson3NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBanzuPerson3NewBinding>inflateInternal(inflater, R.layout.item_banzu_person3_new, null, false, component);
  }

  /**
   * Binds a view already inflated from item_banzu_person3_new. The binding found for it is cast to
   * this type.
   */
  public static ItemBanzuPerson3NewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBanzuPerson3NewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBanzuPerson3NewBinding)bind(component, view, R.layout.item_banzu_person3_new);
  }
}
