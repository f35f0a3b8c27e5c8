/*
 * Declares the item_project_item row binding: three public TextViews, dayFree, describe and total,
 * handed in by the concrete subclass, plus a bindable click listener and String-to-Object map. The
 * static inflate and bind methods create or attach the binding for that layout. The setters are
 * abstract and the getters return the stored fields.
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

public abstract class ItemProjectItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dayFree;
    @NonNull
    public final TextView describe;
    @NonNull
    public final TextView total;
    @Bindable
    protected OnRvItemClickListener mClick;
    @Bindable
    protected Map<String,Object> mItemMap;

    protected ItemProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dayFree
        , TextView describe
        , TextView total
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // The subclass passes views taken from the mapped bindings array, so these fields are set
        // before any bind runs.
        this.dayFree = dayFree;
        this.describe = describe;
        this.total = total;
    }
    public abstract void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener click);
    @Nullable
    public com.altalia.craftsmen.adapter.OnRvItemClickListener getClick() {
        return mClick;
    }
    public abstract void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap);
    @Nullable
    public java.util.Map<java.lang.String,java.lang.Object> getItemMap() {
        return mItemMap;
    }
    @NonNull
    public static ItemProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root; false only uses root, if given, for
        // layout params.
        return ViewDataBinding.<ItemProjectItemBinding>inflateInternal(inflater, R.layout.item_project_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the row is neither attached nor given a parent's layout params.
        return ViewDataBinding.<ItemProjectItemBinding>inflateInternal(inflater, R.layout.item_project_item, null, false, component);
    }
    @NonNull
    public static ItemProjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_project_item and casts the shared bind result
        // to this type.
        return (ItemProjectItemBinding)bind(component, view, R.layout.item_project_item);
    }
}
