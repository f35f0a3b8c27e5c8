/*
 * Declares the binding API for the order-item row layout: a click listener and a String-to-Object
 * item map as bindable variables, plus static factories that inflate or bind that layout.
 * ItemMyOrderItemBindingImpl extends it and implements the abstract setters, so that each call
 * schedules a view refresh.
 */
package com.altalia.craftsmen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemMyOrderItemBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    protected ItemMyOrderItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected com.altalia.craftsmen.adapter.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mItemMap;
    
    public abstract void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click);
    @Nullable
    public Map<java.lang.String, java.lang.Object> getItemMap() { return mItemMap; }
    public abstract void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap);
    @Nullable
    public OnRvItemClickListener getClick() { return mClick; }


    
    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated row is
     * added to root right away.
     */
    public static ItemMyOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both deprecated overloads inflate R.layout.item_my_order_item through inflateInternal with
     * an explicit component and cast the result to this type.
     */
    @Deprecated
    public static ItemMyOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ItemMyOrderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemMyOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ItemMyOrderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order_item, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated item_my_order_item view instead of inflating a new one.
     */
    public static ItemMyOrderItemBinding bind(@NonNull android.view.View view) {
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyOrderItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ItemMyOrderItemBinding)bind(bindingComponent, view, R.layout.item_my_order_item);
    }
}
