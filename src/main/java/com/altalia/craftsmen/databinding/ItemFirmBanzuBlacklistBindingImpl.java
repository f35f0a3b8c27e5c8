/*
 * Binds one item_firm_banzu_blacklist row: a round photo, a name with a fixed suffix, and a single
 * tappable area. The setters flag a dirty bit and request a rebind. executeBindings consumes the
 * bits under the lock and rewrites only the views those bits affect. Taps on the tappable area
 * reach _internalCallbackOnClick, which forwards the view and the current map to the click
 * listener if one is set.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFirmBanzuBlacklistBindingImpl extends ItemFirmBanzuBlacklistBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.altalia.craftsmen.custom_view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemFirmBanzuBlacklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views sit in slots 0 to 3, with nothing included and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFirmBanzuBlacklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so field-change callbacks have nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.altalia.craftsmen.custom_view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which writes both views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A bare 0x4 replaces earlier bits and still satisfies both masks used in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports unapplied changes; it turns false only after executeBindings zeroes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 (click) or 2 (itemMap) returns false and leaves the binding as it
        // was.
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

    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // This bit does not touch the views; the new listener is picked up at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 matches the 0x6 mask, so photo and name are recomputed on the next pass.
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
            // Taking and clearing the bits together under the lock keeps a concurrent set from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> ItemMap = mItemMap;

        java.lang.String itemMapGetWnameToStrBanzu = null;
        java.lang.Object itemMapGetWname = null;
        java.lang.String itemMapGetPhotourlToStr = null;
        java.lang.Object itemMapGetPhotourl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null map leaves both values null, which yields null班组 for the name and null
                // for the photo URL.
                if (ItemMap != null) {
                    // read itemMap.get("wname")
                    itemMapGetWname = ItemMap.get("wname");
                    // read itemMap.get("photourl")
                    itemMapGetPhotourl = ItemMap.get("photourl");
                }


                // read itemMap.get("wname").toStr()
                itemMapGetWnameToStrBanzu = itemMapGetWname + "班组";


                // read itemMap.get("photourl").toStr()
                itemMapGetPhotourlToStr = "" + itemMapGetPhotourl;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Photo and name are rewritten together whenever the map changes or a full rebind
            // runs.
            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.mboundView1, itemMapGetPhotourlToStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMapGetWnameToStrBanzu);
        }
        // The listener goes onto mboundView3 only during a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    /**
     * Uses the listener and map as they are at tap time; with no listener set, the tap does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        boolean javaLangObjectNullJavaLangObjectObjectNull = false;
        // ItemMap
        java.util.Map<java.lang.String, java.lang.Object> ItemMap = mItemMap;



        // click != null
        javaLangObjectNullJavaLangObjectObjectNull = (Click) != (null);
        if (javaLangObjectNullJavaLangObjectObjectNull) {



            // The value passed as the last argument is 2, not the callback's source id of 1.
            Click.onItemClick(callbackArg_0, ItemMap, 2);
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
