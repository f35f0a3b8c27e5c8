/*
 * Declares the binding type for the item_banzu_apply layout. It holds a click listener and an item
 * map as bindable state, leaves their setters to the concrete subclass, and supplies inflate and
 * bind factories. Each factory resolves a DataBindingComponent and passes the layout id to
 * ViewDataBinding to build the matching binding object.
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

public abstract class ItemBanzuApplyBinding extends ViewDataBinding {
    /**
     * The getter returns whatever the subclass setter last stored, including null.
     */
    @Bindable
    protected OnRvItemClickListener mClick;

    @Bindable
    protected Map<String, Object> mItemMap;

    protected ItemBanzuApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable fields the subclass watches.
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
    public static ItemBanzuApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and delegates to the overload that inflates
        // item_banzu_apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBanzuApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBanzuApplyBinding>inflateInternal(inflater, R.layout.item_banzu_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBanzuApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBanzuApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view to a container.
        return ViewDataBinding.<ItemBanzuApplyBinding>inflateInternal(inflater, R.layout.item_banzu_apply, null, false, component);
    }

    @NonNull
    public static ItemBanzuApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBanzuApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for this view, and the result
        // is cast to this type.
        return (ItemBanzuApplyBinding)bind(component, view, R.layout.item_banzu_apply);
    }
}
