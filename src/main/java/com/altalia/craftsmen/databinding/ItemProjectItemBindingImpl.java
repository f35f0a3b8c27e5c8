/*
 * Fills an item_project_item row by copying three map values straight into the exposed TextViews:
 * "daysalary" into dayFree, "workermemo" into describe and "workercount" into total. setItemMap
 * sets dirty bit 0x2 and requests a rebind, and executeBindings takes and clears the flags before
 * reading the map. setClick only stores the listener, which no view here reads.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProjectItemBindingImpl extends ItemProjectItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, slots 0 to 3: the root LinearLayout at 0, then dayFree, describe and
        // total at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.dayFree.setTag(null);
        this.describe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules a first bind; with no map yet, the three views are bound from
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (2 == variableId) {
            setItemMap((java.util.Map<java.lang.String,java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        // No dirty bit or rebind, since executeBindings never reads mClick.
        this.mClick = Click;
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setter that runs mid-bind from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        java.lang.Object workerCnt = null;
        java.lang.Object daySalary = null;
        java.lang.Object workerMemo = null;

        // 0x6 is hit by invalidateAll (0x4) or setItemMap (0x2); a null map leaves all three
        // values null.
        if ((dirtyFlags & 0x6L) != 0) {
            if(itemMap != null) {
                // read itemMap.get("workercount")
                workerCnt = itemMap.get("workercount");
                // read itemMap.get("daysalary")
                daySalary = itemMap.get("daysalary");
                // read itemMap.get("workermemo")
                workerMemo = itemMap.get("workermemo");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each value must be a CharSequence or null; a number stored under daysalary or
            // workercount, say an Integer 300, makes its cast throw ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayFree, (java.lang.CharSequence) daySalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, (java.lang.CharSequence) workerMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, (java.lang.CharSequence) workerCnt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
