/*
 * Binds one record row to a string-keyed map. Setting the map marks a dirty bit and requests a
 * rebind, and executeBindings then shows the map's "disstr" value in a text view. Two more views,
 * llEntity and rv, are found by id and passed to the base class, but no binding expression touches
 * them. The click listener is only stored and takes no part in binding.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.R;

public class ItemAttendaceRecordBindingImpl extends ItemAttendaceRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two ids have no binding expressions, so mapBindings finds them by id and puts them
     * into slots 2 and 3. Slots 0 and 1 hold the root layout and the text view, which carry
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_entity, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAttendaceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, which covers the highest mapped slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAttendaceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go to the base class fields llEntity and rv, while slots 0 and 1 stay
        // private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x4 makes the next pass refresh the text, because 0x4
                // falls inside the 0x6 mask.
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
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        // The value is only stored. No dirty bit or rebind follows, since executeBindings never
        // reads mClick.
        this.mClick = Click;
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass re-reads "disstr".
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        java.lang.Object itemMapDisstr = null;
        java.lang.CharSequence itemMapGetDisstr = null;

        // Example: after setItemMap, dirtyFlags is 0x2 and this block runs. A null map or a
        // missing key leaves the text value null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read itemMap["disstr"]
                itemMapDisstr = (itemMap) != null ? itemMap.get("disstr") : null;


                // The cast throws ClassCastException when "disstr" holds anything other than a
                // CharSequence, such as a number.
                itemMapGetDisstr = (java.lang.CharSequence) itemMapDisstr;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null value here reaches the text view as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMapGetDisstr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
