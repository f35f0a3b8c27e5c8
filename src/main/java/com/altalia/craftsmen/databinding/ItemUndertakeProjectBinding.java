/*
 * Abstract binding for a project row layout with two TextViews, address and total, and two
 * bindable variables: a row click listener and a string-keyed map. The static inflate and bind
 * overloads tie the layout resource item_undertake_project to a binding instance. The shorter
 * overloads use DataBindingUtil's default component. The getters read the protected fields, and a
 * concrete subclass implements the setters.
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUndertakeProjectBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.altalia.craftsmen.adapter.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mItemMap;

    /**
     * Filled from binding slot 1 in the subclass constructor.
     */
    @NonNull
    public final android.widget.TextView address;
    /**
     * Filled from binding slot 2.
     */
    @NonNull
    public final android.widget.TextView total;


     /**
      * The view arguments come in the order address, total, which must match the slots the
      * subclass passes.
      */
     protected ItemUndertakeProjectBinding(Object bindingComponent, View root, int localFieldCount
     ,android.widget.TextView address,android.widget.TextView total
    ) {
        super(bindingComponent, root, localFieldCount);
            this.address = address;
            this.total = total;
    }





       public abstract void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click);

   @Nullable
    public java.util.Map<java.lang.String, java.lang.Object> getItemMap() {
        return mItemMap;
    }
       public abstract void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap);

   @Nullable
    public com.altalia.craftsmen.adapter.OnRvItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ItemUndertakeProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUndertakeProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUndertakeProjectBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_undertake_project, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUndertakeProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUndertakeProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is detached and has no parent layout parameters.
        return ViewDataBinding.<ItemUndertakeProjectBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_undertake_project, null, false, component);
    }
    public static ItemUndertakeProjectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUndertakeProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of item_undertake_project.
        return (ItemUndertakeProjectBinding)bind(component, view, com.altalia.craftsmen.R.layout.item_undertake_project);
    }
}
