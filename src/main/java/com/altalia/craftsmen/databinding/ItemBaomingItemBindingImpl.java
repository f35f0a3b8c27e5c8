/*
 * Fills an applicant row from a string-keyed map and switches between two button sets based on one
 * integer state. Setters record dirty bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, reads five entries, and computes one hired flag that
 * drives complementary visibilities. Three callback objects share _internalCallbackOnClick, and
 * their source ids pick the code sent to the listener. The listener and map are read when the tap
 * happens, not when the row was last bound.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One applicant of a hire order. Before hiring ("isuse" not 1) the hire button reports code 1; once
 * hired the wage shows and the change-wage and remove buttons report codes 2 and 3.
 */
public class ItemBaomingItemBindingImpl extends ItemBaomingItemBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no includes and no id-only views, so both lookup tables are null.
     */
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ItemBaomingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers eight tagged views: 0 is the row LinearLayout and 1 to 7 are text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBaomingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are tracked, so onFieldChange never has anything to handle.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, so the first pass fills every view and attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes both tests in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed the bits left by setters or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the listener and id 2 the map. A value of the wrong type fails the cast, and
        // any other id returns false.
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
        this.mClick = Click;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, since the listener is read at tap time;
            // changing it redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass recomputes texts and visibilities but
            // keeps the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the setters' lock means a set made during binding leaves a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapEnlistusername = null;
        java.lang.Object itemMapWorkergender = null;
        java.lang.Object itemMapWorkermemo = null;
        java.lang.Object itemMapWorkpay = null;
        java.lang.Object itemMapIsuse = null;
        boolean hired = false;
        java.lang.String workpayText = null;
        int hiredVisibility = 0;
        int openVisibility = 0;

        // Example: a fresh binding given one map has flags 0x6 and runs all three blocks; a later
        // setItemMap alone gives 0x2 and skips listener wiring.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null map all five values stay null, so the name, gender and memo texts
                // are cleared.
                if (itemMap != null) {
                    // read itemMap.get("enlistusername")
                    itemMapEnlistusername = itemMap.get("enlistusername");
                    // read itemMap.get("workergender")
                    itemMapWorkergender = itemMap.get("workergender");
                    // read itemMap.get("workermemo")
                    itemMapWorkermemo = itemMap.get("workermemo");
                    // read itemMap.get("workpay")
                    itemMapWorkpay = itemMap.get("workpay");
                    // read itemMap.get("isuse")
                    itemMapIsuse = itemMap.get("isuse");
                }

                // hired is true only when NumUtil.getInt of isuse returns exactly 1; every other
                // result counts as not hired.
                hired = (com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapIsuse)) == (1);
                // The wage is placed between a fixed prefix and suffix; example: workpay 300
                // yields the prefix, then 300, then the suffix.
                workpayText = (("工资：") + (itemMapWorkpay)) + ("元/天");
                // The two visibilities are always opposite. Example: isuse 1 shows views 4, 6 and
                // 7 and hides view 5, while isuse 0 does the reverse.
                hiredVisibility = (hired) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                openVisibility = (hired) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // enlistusername, workergender and workermemo must each be a CharSequence or null;
            // other types fail the cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapEnlistusername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapWorkergender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapWorkermemo);
            // The wage text is written on every pass, even when the next line hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workpayText);
            this.mboundView4.setVisibility(hiredVisibility);
            this.mboundView5.setVisibility(openVisibility);
            this.mboundView6.setVisibility(hiredVisibility);
            this.mboundView7.setVisibility(hiredVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached once, whether or not the button is visible; a GONE view
            // receives no taps, so only the visible set can report.
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);
        // sourceId equals the reported code. Example: a tap on view 6 goes through mCallback2 with
        // id 2 and reports 2. An id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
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
