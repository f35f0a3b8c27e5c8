/*
 * Declares the typed binding for the item_attendace_person_finish2 layout. It exposes the layout's
 * RecyclerView as a final field, holds the map and click-listener variables with getters and
 * abstract setters, and offers static inflate and bind factories. The factories that take no
 * component pass DataBindingUtil's default component on. The deprecated overloads call
 * inflateInternal or the base bind with this layout's id.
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

public abstract class ItemAttendacePersonFinish2Binding extends ViewDataBinding {
  /**
   * The RecyclerView with id rv_finish_person. It is set once in the constructor from the views
   * that the subclass collects.
   */
  @NonNull
  public final RecyclerView rvFinishPerson;

  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The subclass passes the RecyclerView it found by id, so this field is filled before any caller
   * can reach the binding.
   */
  protected ItemAttendacePersonFinish2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFinishPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFinishPerson = rvFinishPerson;
  }

  public abstract void setItemMap(@Nullable Map<String, Object> itemMap);

  @Nullable
  public Map<String, Object> getItemMap() {
    return mItemMap;
  }

  public abstract void setClick(@Nullable OnRvItemClickListener Click);

  @Nullable
  public OnRvItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemAttendacePersonFinish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through. With attachToRoot true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendacePersonFinish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendacePersonFinish2Binding>inflateInternal(inflater, R.layout.item_attendace_person_finish2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendacePersonFinish2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached and its parent layout parameters
    // are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendacePersonFinish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttendacePersonFinish2Binding>inflateInternal(inflater, R.layout.item_attendace_person_finish2, null, false, component);
  }

  /**
   * Returns the binding kept on a view inflated from item_attendace_person_finish2, creating one
   * if needed.
   */
  public static ItemAttendacePersonFinish2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendacePersonFinish2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemAttendacePersonFinish2Binding)bind(component, view, R.layout.item_attendace_person_finish2);
  }
}
