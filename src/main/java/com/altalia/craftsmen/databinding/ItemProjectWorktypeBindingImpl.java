/*
 * Fills one trade row of a project from a string-keyed map. setItemMap stores the map, sets dirty
 * bit 0x2 and requests a rebind. executeBindings then takes and clears the bits, reads three keys,
 * and writes the trade plus two strings built by appending a unit suffix to the worker count and
 * the day salary. Setting the listener changes no view.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One trade of a project: the trade, the number of workers and the daily wage. No view reports
 * clicks.
 */
public class ItemProjectWorktypeBindingImpl extends ItemProjectWorktypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemProjectWorktypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: index 0 is the root LinearLayout and 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProjectWorktypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only flag 0x4, which lies inside the 0x6 mask, so the first pass writes all three
        // texts.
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
        // Ids 1 and 2 match the ids used with notifyPropertyChanged. Any other id returns false,
        // and a value of the wrong type throws at the cast.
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
        // No view reads the listener, so it is only stored.
        this.mClick = Click;
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass rereads all three keys.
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
        // The flags are read and cleared under the lock, so a setItemMap call during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapWorkermemo = null;
        java.lang.Object itemMapWorkercount = null;
        java.lang.Object itemMapDaysalary = null;
        java.lang.String countText = null;
        java.lang.String salaryText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null map the three values stay null.
                if (itemMap != null) {
                    // read itemMap.get("workermemo")
                    itemMapWorkermemo = itemMap.get("workermemo");
                    // read itemMap.get("workercount")
                    itemMapWorkercount = itemMap.get("workercount");
                    // read itemMap.get("daysalary")
                    itemMapDaysalary = itemMap.get("daysalary");
                }

                // Concatenation accepts any value type. Example: workercount 3 gives 3人 and
                // daysalary 250 gives 250元/天, while a missing key gives the text null followed by
                // the suffix.
                countText = (itemMapWorkercount) + ("人");
                salaryText = (itemMapDaysalary) + ("元/天");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only workermemo is cast to CharSequence, so it must hold a string or null. The two
            // numbers are safe as any type because they were already turned into strings above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapWorkermemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, salaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
