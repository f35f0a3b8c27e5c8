/*
 * Declares the typed binding for the evaluation card layout. It exposes the two rating views as
 * fields and holds the click listener and the row map that a subclass turns into view contents.
 * Callers get an instance through the static inflate or bind factories, which all resolve to
 * R.layout.item_card_evaluation, and then pass data in through setItemMap and setClick. The
 * abstract setters leave storing and rebinding to the subclass.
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

public abstract class ItemCardEvaluationBinding extends ViewDataBinding {
  /**
   * Rating view handed in by the subclass constructor; it is final, so it stays the same view for
   * the life of the binding.
   */
  @NonNull
  public final RatingBarView rating1;

  @NonNull
  public final RatingBarView rating2;

  /**
   * Listener and row map are protected so the subclass setters can assign them; the getters below
   * only return the last value set, possibly null.
   */
  @Bindable
  protected OnRvItemClickListener mClick;

  @Bindable
  protected Map<String, Object> mItemMap;

  protected ItemCardEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBarView rating1, RatingBarView rating2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating1 = rating1;
    this.rating2 = rating2;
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
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params for the inflated root.
   */
  @NonNull
  public static ItemCardEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardEvaluationBinding>inflateInternal(inflater, R.layout.item_card_evaluation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ItemCardEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardEvaluationBinding>inflateInternal(inflater, R.layout.item_card_evaluation, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the two-argument form needs that view to
   * come from item_card_evaluation.
   */
  public static ItemCardEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardEvaluationBinding)bind(component, view, R.layout.item_card_evaluation);
  }
}
