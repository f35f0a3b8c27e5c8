/*
 * Declares the bindable state of the item_project_item2 row, a click listener and a
 * String-to-Object map, and the static entry points that inflate that layout or bind to an
 * existing view of it. The getters return the protected fields directly. The setters are abstract,
 * so the concrete binding decides whether a change triggers a rebind.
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

public abstract class ItemProjectItem2Binding extends ViewDataBinding {
    @Bindable
    protected OnRvItemClickListener mClick;
    @Bindable
    protected Map<String,Object> mItemMap;

    protected ItemProjectItem2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click);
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
    public static ItemProjectItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; the return value is the
        // binding, and the view is reached through getRoot().
        return ViewDataBinding.<ItemProjectItem2Binding>inflateInternal(inflater, R.layout.item_project_item2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProjectItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is neither attached nor given layout params from a
        // parent.
        return ViewDataBinding.<ItemProjectItem2Binding>inflateInternal(inflater, R.layout.item_project_item2, null, false, component);
    }
    @NonNull
    public static ItemProjectItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProjectItem2Binding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_project_item2 layout; the result of the shared
        // bind is cast to this type.
        return (ItemProjectItem2Binding)bind(component, view, R.layout.item_project_item2);
    }
}
