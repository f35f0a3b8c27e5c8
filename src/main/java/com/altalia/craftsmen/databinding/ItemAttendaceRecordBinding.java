/*
 * Declares the binding type for the item_attendace_record layout. It exposes two views, llEntity
 * and rv, as public final fields that the concrete subclass fills from its binding array, and it
 * keeps a click listener and an item map as bindable state. Its inflate and bind factories resolve
 * a DataBindingComponent and hand the layout id to ViewDataBinding, which builds the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public abstract class ItemAttendaceRecordBinding extends ViewDataBinding {
    /**
     * The field is declared as a TextView. The subclass fills it from binding slot 2, which
     * sViewsWithIds maps from R.id.ll_entity.
     */
    @NonNull
    public final TextView llEntity;
    /**
     * The subclass fills it from slot 3, mapped from R.id.rv. No binding expression in the
     * subclass reads or sets it.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The concrete setter only stores this reference, and no expression in that class reads it.
     */
    @Bindable
    protected OnRvItemClickListener mClick;

    @Bindable
    protected Map<String, Object> mItemMap;

    /**
     * The subclass passes the two views that mapBindings found by id, so both final fields are set
     * before any binding pass runs.
     */
    protected ItemAttendaceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView llEntity, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEntity = llEntity;
        this.rv = rv;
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
    public static ItemAttendaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and delegates to the overload that inflates
        // item_attendace_record.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttendaceRecordBinding>inflateInternal(inflater, R.layout.item_attendace_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAttendaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendaceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // root view in a container.
        return ViewDataBinding.<ItemAttendaceRecordBinding>inflateInternal(inflater, R.layout.item_attendace_record, null, false, component);
    }

    @NonNull
    public static ItemAttendaceRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttendaceRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for this view, and the result
        // is cast to this type.
        return (ItemAttendaceRecordBinding)bind(component, view, R.layout.item_attendace_record);
    }
}
