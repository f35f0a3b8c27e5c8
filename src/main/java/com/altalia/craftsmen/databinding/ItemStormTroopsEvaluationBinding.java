/*
 * Provides the typed binding for the item_storm_troops_evaluation layout, exposing two
 * RatingBarView fields, rating1 and rating2, and storing a bindable item map and click listener.
 * The concrete subclass implements the abstract setters and controls rebinding, while the getters
 * return the last stored values. The inflate overloads all reach inflateInternal with this layout
 * id. The bind overloads turn an existing view back into this binding type.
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
import com.altalia.craftsmen.custom_view.RatingBarView;

import java.util.Map;

public abstract class ItemStormTroopsEvaluationBinding extends ViewDataBinding {
  /**
   * Located by its view id rather than a binding tag; nothing in the binding sets a value on it,
   * so callers must fill it themselves.
   */
  @NonNull
  public final RatingBarView rating1;

  @NonNull
  public final RatingBarView rating2;

  /**
   * Holds the evaluation data that the subclass reads by key during a binding pass; null is
   * allowed.
   */
  @Bindable
  protected Map<String, Object> mItemMap;

  @Bindable
  protected OnRvItemClickListener mClick;

  /**
   * The subclass supplies both rating views already resolved from the inflated layout, plus a
   * field count of zero.
   */
  protected ItemStormTroopsEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBarView rating1, RatingBarView rating2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating1 = rating1;
    this.rating2 = rating2;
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
  public static ItemStormTroopsEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStormTroopsEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view joins root; when false root only informs layout
    // params.
    return ViewDataBinding.<ItemStormTroopsEvaluationBinding>inflateInternal(inflater, R.layout.item_storm_troops_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStormTroopsEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStormTroopsEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemStormTroopsEvaluationBinding>inflateInternal(inflater, R.layout.item_storm_troops_evaluation, null, false, component);
  }

  public static ItemStormTroopsEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStormTroopsEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view inflated from item_storm_troops_evaluation; the cast relies
    // on that layout being the source.
    return (ItemStormTroopsEvaluationBinding)bind(component, view, R.layout.item_storm_troops_evaluation);
  }
}
