/*
 * Declares the monthly-attendance row binding, with a click listener and a string-keyed map as its
 * bindable state, and the factories that inflate or attach item_my_month_attendace. The concrete
 * subclass implements the abstract setters and so owns the dirty flags and the view updates. The
 * getters return the protected fields. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the fixed
 * layout id to ViewDataBinding.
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

/**
 * Binding for item_my_month_attendace, a month row of MyAttendanceActivity.
 */
public abstract class ItemMyMonthAttendaceBinding extends ViewDataBinding {
  /**
   * Nullable. The subclass reads it only when a tap happens, so replacing it does not require
   * rebinding the views.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The implementing class reads the month, score and price values from this map.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  /**
   * The subclass passes 0 for _localFieldCount; it tracks no observable fields.
   */
  protected ItemMyMonthAttendaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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

  @NonNull
  public static ItemMyMonthAttendaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMonthAttendaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, also becomes the new view's
    // parent.
    return ViewDataBinding.<ItemMyMonthAttendaceBinding>inflateInternal(inflater, R.layout.item_my_month_attendace, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMonthAttendaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMonthAttendaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemMyMonthAttendaceBinding>inflateInternal(inflater, R.layout.item_my_month_attendace, null, false, component);
  }

  public static ItemMyMonthAttendaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMonthAttendaceBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from item_my_month_attendace; the result is cast to this
    // binding type.
    return (ItemMyMonthAttendaceBinding)bind(component, view, R.layout.item_my_month_attendace);
  }
}
