/*
 * Declares the base for the shop order row binding: it holds the click listener and item map and
 * exposes the price, rule and title text views as public final fields. Subclasses implement the
 * two setters. The static inflate and bind methods create or attach a binding for the
 * item_shopping_order layout, and the overloads without a binding component use DataBindingUtil's
 * default one.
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

import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemShoppingOrderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected OnRvItemClickListener mClick;
    @Bindable
    protected Map<String, Object>
            mItemMap;

    // views
    public final TextView price;
    public final TextView rule;
    public final TextView title;

    protected ItemShoppingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView price, TextView rule, TextView title) {
        super(_bindingComponent, _root, _localFieldCount
        );

        // The views are fixed at construction, so callers can reach them directly without a
        // lookup.
        this.price = price;
        this.rule = rule;
        this.title = title;
    }

    /**
     * Getter for itemMap value
     */
    public Map<String, Object> getItemMap() {
        return mItemMap;
    }
    /**
     * Getter for click value
     */
    public OnRvItemClickListener getClick() {
        return mClick;
    }

    /**
     * The setters only store the value and mark it dirty; the views update on the next binding
     * pass.
     */
    public abstract void setClick(@Nullable final OnRvItemClickListener Click);
    public abstract void setItemMap(@Nullable final Map<String, Object> ItemMap);

    @NonNull
    public static ItemShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class tied to
        // R.layout.item_shopping_order.
        return (ItemShoppingOrderBinding) ViewDataBinding.<ItemShoppingOrderBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_shopping_order, root, attachToRoot, bindingComponent);
    }

    public static ItemShoppingOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShoppingOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_shopping_order instead of inflating a new one.
        return (ItemShoppingOrderBinding)bind(bindingComponent, view, com.altalia.craftsmen.R.layout.item_shopping_order);
    }
    @NonNull
    public static ItemShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShoppingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ItemShoppingOrderBinding) ViewDataBinding.<ItemShoppingOrderBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_shopping_order, null, false, bindingComponent);
    }
}
