/*
 * Abstract binding for a row layout that holds one RecyclerView, rv, and two bindable variables: a
 * row click listener and a string-keyed map. The static inflate and bind overloads tie the layout
 * resource item_training_classs to a binding instance. The shorter overloads fill in
 * DataBindingUtil's default component. The getters read the protected fields directly, and a
 * concrete subclass supplies the setters.
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrainingClasssBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.altalia.craftsmen.adapter.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mItemMap;

    /**
     * Captured once in the constructor from the mapped views; callers use it to reach the nested
     * list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;


     /**
      * localFieldCount is passed to ViewDataBinding unchanged; the concrete subclass passes 0.
      */
     protected ItemTrainingClasssBinding(Object bindingComponent, View root, int localFieldCount
     ,androidx.recyclerview.widget.RecyclerView rv
    ) {
        super(bindingComponent, root, localFieldCount);
            this.rv = rv;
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
    public static ItemTrainingClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrainingClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrainingClasssBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_training_classs, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTrainingClasssBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrainingClasssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return ViewDataBinding.<ItemTrainingClasssBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_training_classs, null, false, component);
    }
    public static ItemTrainingClasssBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrainingClasssBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated item_training_classs layout.
        return (ItemTrainingClasssBinding)bind(component, view, com.altalia.craftsmen.R.layout.item_training_classs);
    }
}
