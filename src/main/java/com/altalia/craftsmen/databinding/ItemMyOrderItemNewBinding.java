/*
 * Declares the binding API for the newer order-item layout. It has the same click and item-map
 * variables as the older row, plus six views exposed as public fields so callers can reach them
 * directly. The subclass passes these views from its mapped array into the constructor. The static
 * factories inflate or bind R.layout.item_my_order_item_new through the default component or a
 * supplied one.
 */
package com.altalia.craftsmen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemMyOrderItemNewBinding extends ViewDataBinding {

    /**
     * Views are assigned once here. In the subclass, image comes from slot 6, price1 to price4
     * from slots 1, 3, 4 and 5, and top is the root at slot 0.
     */
    protected ItemMyOrderItemNewBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
,  android.widget.ImageView image, android.widget.TextView price1, android.widget.TextView price2, android.widget.TextView price3, android.widget.TextView price4, android.widget.LinearLayout top) {
        super(_bindingComponent, _root, _localFieldCount);

                this.image = image;
                this.price1 = price1;
                this.price2 = price2;
                this.price3 = price3;
                this.price4 = price4;
                this.top = top;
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
 * These view references are assigned only in the constructor, so they stay fixed for the binding's
 * lifetime.
 */
@NonNull
public final android.widget.ImageView image;
@NonNull
public final android.widget.TextView price1;
@NonNull
public final android.widget.TextView price2;
@NonNull
public final android.widget.TextView price3;
@NonNull
public final android.widget.TextView price4;
@NonNull
public final android.widget.LinearLayout top;


    
    /**
     * Convenience overloads that use DataBindingUtil's default component.
     */
    public static ItemMyOrderItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMyOrderItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads that take an explicit component; both inflate this layout id through
     * inflateInternal and cast the result.
     */
    @Deprecated
    public static ItemMyOrderItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ItemMyOrderItemNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order_item_new, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ItemMyOrderItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ItemMyOrderItemNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order_item_new, null, false, bindingComponent);
    }
    /**
     * Wraps an existing item_my_order_item_new view instead of inflating a new one.
     */
    public static ItemMyOrderItemNewBinding bind(@NonNull android.view.View view) {
        return bind(view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyOrderItemNewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ItemMyOrderItemNewBinding)bind(bindingComponent, view, R.layout.item_my_order_item_new);
    }
}
