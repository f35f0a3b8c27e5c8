/*
 * Binds a row map and a click listener to a six-view row: four text views show order detail,
 * address, a labelled start date and a currency-prefixed pay, and a fifth view forwards taps.
 * Setters store a value, set its dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the object lock and rewrites only the views those bits affect. A tap goes
 * through mCallback1 to _internalCallbackOnClick, which reads the listener and map as they stand
 * at tap time.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A taken order still waiting to start: detail, address, start date and pay. The call button
 * reports code 1.
 */
public class ItemAlreadyOrder0BindingImpl extends ItemAlreadyOrder0Binding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback1;

    public ItemAlreadyOrder0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six tagged views at indices 0 to 5.
        // The two null statics mean there are no included layouts and no views bound only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAlreadyOrder0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing shown is an observable, which is why onFieldChange
        // always returns false.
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
        setRootTag(root);
        // listeners
        mCallback1 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes 0x4 alone.
                // That bit passes both the 0x6 text test and the 0x4 listener test, so one pass
                // fills everything.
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
        // Id 1 goes to the listener and id 2 to the map. Any other id changes nothing and returns
        // false.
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
            // Bit 0x1 alone causes no view work, because 0x1 & 0x6 and 0x1 & 0x4 are both 0. The
            // new listener takes effect at the next tap, since the callback reads mClick then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Here 0x2 & 0x6 = 0x2, so the next pass rewrites all four texts but does not reattach
            // the listener.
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
            // Copying and clearing under the lock means a setter running during the rebind sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapOrderDetail = null;
        java.lang.Object itemMapPrjaddress = null;
        java.lang.Object itemMapHiredate = null;
        java.lang.Object itemMapHiretotalpay = null;
        java.lang.String hiredateText = null;
        java.lang.String totalText = null;

        // With a null map every value stays null, so the date text becomes the label followed by
        // "null" through Java string concatenation.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemMap != null) {
                    // read itemMap.get("order_detail")
                    itemMapOrderDetail = itemMap.get("order_detail");
                    // read itemMap.get("prjaddress")
                    itemMapPrjaddress = itemMap.get("prjaddress");
                    // read itemMap.get("hiredate")
                    itemMapHiredate = itemMap.get("hiredate");
                    // read itemMap.get("hiretotalpay")
                    itemMapHiretotalpay = itemMap.get("hiretotalpay");
                }

                hiredateText = ("开工时间：") + (itemMapHiredate);
                totalText = ("￥") + (com.altalia.craftsmen.public_store.ConstDefine.conversionPrice(itemMapHiretotalpay));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These casts require the order_detail and prjaddress values to be CharSequence or
            // null. Any other type throws ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapOrderDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapPrjaddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hiredateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, totalText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh. mCallback1 never changes, so attaching it once is
            // enough.
            this.mboundView5.setOnClickListener(mCallback1);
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
        // A null listener turns the tap into a no-op. Otherwise the listener gets the current map
        // and code 1, whatever sourceId holds.
        if (clickJavaLangObjectNull) {

            click.onItemClick(callbackArg_0, itemMap, 1);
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
