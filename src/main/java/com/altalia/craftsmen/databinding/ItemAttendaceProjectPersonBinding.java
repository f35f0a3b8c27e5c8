/*
 * Declares the binding type for the item_attendace_project_person layout. It holds a click
 * listener and an item map as bindable state, leaves their setters to the concrete subclass, and
 * offers inflate and bind factories. Each factory resolves a DataBindingComponent, then hands the
 * layout id to ViewDataBinding so the matching binding object is built.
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

public abstract class ItemAttendaceProjectPersonBinding extends ViewDataBinding {
    /**
     * Subclasses read this at click time to forward row clicks. The getter returns whatever
     * setClick last stored, including null.
     */
    @Bindable
    protected OnRvItemClickListener mClick;

    @Bindable
    protected Map<String, Object> mItemMap;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The concrete class
     * passes 0.
     */
    protected ItemAttendaceProjectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClick(@Nullable OnRvItemClickListener Click);
    @Nullable
    public OnRvItemClickListener getClick() {
        return mClick;
    }

    public abstract void setItemMap(@Nullable Map<String, Object> ItemMap);
    @Nullable
    public Map<String, Object> getItemMap() {
        return mItemMap;
    }

    @NonNull
    public static ItemAttendaceProjectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and delegates to the four-argument overload,
        // which inflates item_attendace_project_person.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendaceProjectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttendaceProjectPersonBinding>inflateInternal(inflater, R.layout.item_attendace_project_person, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAttendaceProjectPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendaceProjectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view to a container itself.
        return ViewDataBinding.<ItemAttendaceProjectPersonBinding>inflateInternal(inflater, R.layout.item_attendace_project_person, null, false, component);
    }

    @NonNull
    public static ItemAttendaceProjectPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendaceProjectPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for this view, and the result
        // is cast to this type.
        return (ItemAttendaceProjectPersonBinding)bind(component, view, R.layout.item_attendace_project_person);
    }
}
