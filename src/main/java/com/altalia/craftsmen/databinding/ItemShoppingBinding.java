/*
 * Declares the base for the shopping item row binding: it holds the row's click listener and item
 * map and leaves their setters to a subclass. Its static inflate and bind methods create or attach
 * a binding for the item_shopping layout, and the overloads without a binding component use
 * DataBindingUtil's default one.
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

import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemShoppingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected OnRvItemClickListener mClick;
    @Bindable
    protected Map<String, Object>
            mItemMap;

    protected ItemShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The layout observes no fields, so the subclass passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount
        );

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
     * Implementations store the value, mark it dirty and ask for a rebind, so the view changes on
     * the next binding pass rather than right away.
     */
    public abstract void setClick(@Nullable final OnRvItemClickListener Click);
    public abstract void setItemMap(@Nullable final Map<String, Object> ItemMap);

    @NonNull
    public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class tied to
        // R.layout.item_shopping.
        return (ItemShoppingBinding) ViewDataBinding.<ItemShoppingBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_shopping, root, attachToRoot, bindingComponent);
    }

    public static ItemShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShoppingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from item_shopping instead of inflating a
        // new one.
        return (ItemShoppingBinding)bind(bindingComponent, view, com.altalia.craftsmen.R.layout.item_shopping);
    }
    @NonNull
    public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false inflates the row unattached, with no parent layout
        // parameters.
        return (ItemShoppingBinding) ViewDataBinding.<ItemShoppingBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_shopping, null, false, bindingComponent);
    }
}
