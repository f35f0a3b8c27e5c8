/*
 * Fills one person row from a string-keyed map and sends two taps back to a shared listener. Each
 * setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits, reads five map keys, picks the badge drawable from the numeric status and
 * writes the texts. On a full invalidation it also attaches the two click forwarders. Those
 * forwarders call _internalCallbackOnClick with their id, which reads the current listener and map
 * at tap time, so a tap sees new values without a rebind.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.R;

/**
 * One enrolled person on the order detail: name, gender, trade, a call button (code 3) and a status
 * badge (code 4), grey for statusInt 1 or 2 and green otherwise.
 */
public class ItemProjectBaomingPersonBindingImpl extends ItemProjectBaomingPersonBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ItemProjectBaomingPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the count of bound views: index 0 is the root LinearLayout and 1 to 5 are the
        // text views; no static ids or included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectBaomingPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the library used to find the view during mapping.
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
        setRootTag(root);
        // listeners
        mCallback2 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass run every branch, including the one that attaches
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 falls inside both the 0x6 text mask and the 0x4 listener mask, so one
                // pass rebinds everything.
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
        // Ids 1 and 2 match the ids passed to notifyPropertyChanged in setClick and setItemMap.
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout. A value of the wrong type throws at the cast.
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
            // Flag 0x1 lies outside both masks in executeBindings, so a new listener leads to a
            // pass that writes nothing. Taps still reach it because the callback reads mClick when
            // fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass rereads all five keys. It is outside
            // 0x4, so the listeners are not attached again.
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
        // The flags are read and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapEnlistusername = null;
        java.lang.Object itemMapWorkergender = null;
        java.lang.Object itemMapWorkermemo = null;
        java.lang.Object itemMapStatus = null;
        java.lang.Object itemMapStatusInt = null;
        int statusInt = 0;
        android.graphics.drawable.Drawable statusBackground = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null map all five values stay null, and the status number is computed
                // from null.
                if (itemMap != null) {
                    // read itemMap.get("enlistusername")
                    itemMapEnlistusername = itemMap.get("enlistusername");
                    // read itemMap.get("workergender")
                    itemMapWorkergender = itemMap.get("workergender");
                    // read itemMap.get("workermemo")
                    itemMapWorkermemo = itemMap.get("workermemo");
                    // read itemMap.get("status")
                    itemMapStatus = itemMap.get("status");
                    // read itemMap.get("statusInt")
                    itemMapStatusInt = itemMap.get("statusInt");
                }

                statusInt = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapStatusInt);
                // Example: statusInt 1 or 2 selects the grey drawable; 0, 3 or any other value
                // selects the green one.
                statusBackground = ((statusInt) == (1) || (statusInt) == (2)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.drawable_gray_raduis_4)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.drawable_green_radius_4));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each map value is cast to CharSequence, so these keys must hold strings, other
            // CharSequence values or null. A number stored under one of them would throw
            // ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapEnlistusername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapWorkergender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapWorkermemo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, statusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) itemMapStatus);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only after invalidateAll, so the listeners are attached once and stay
            // attached when the map changes.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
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
        // Id 1 comes from mCallback1 on mboundView4 and reports code 3; id 2 comes from mCallback2
        // on mboundView5 and reports code 4. A null listener turns the tap into a no-op.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {

                    click.onItemClick(callbackArg_0, itemMap, 4);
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
