/*
 * Abstract binding for a row layout with a TextView, name, and two bindable variables: a row click
 * listener and a string-keyed map. The static inflate and bind overloads tie the layout resource
 * item_training_course to a binding instance. The shorter overloads use DataBindingUtil's default
 * component. The getters return the protected fields, and a subclass implements the setters.
 */
package com.altalia.craftsmen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrainingCourseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.altalia.craftsmen.adapter.OnRvItemClickListener mClick;
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.Object> mItemMap;

    /**
     * Set from binding slot 1 in the subclass constructor and fixed after that.
     */
    @NonNull
    public final android.widget.TextView name;


     /**
      * localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0.
      */
     protected ItemTrainingCourseBinding(Object bindingComponent, View root, int localFieldCount
     ,android.widget.TextView name
    ) {
        super(bindingComponent, root, localFieldCount);
            this.name = name;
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
    public static ItemTrainingCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false makes root only a source of layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrainingCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrainingCourseBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_training_course, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTrainingCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTrainingCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the inflated view has no parent layout parameters and is not attached.
        return ViewDataBinding.<ItemTrainingCourseBinding>inflateInternal(inflater, com.altalia.craftsmen.R.layout.item_training_course, null, false, component);
    }
    public static ItemTrainingCourseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTrainingCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of item_training_course.
        return (ItemTrainingCourseBinding)bind(component, view, com.altalia.craftsmen.R.layout.item_training_course);
    }
}
