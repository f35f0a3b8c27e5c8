/*
 * Binds one item_firm_banzu row: a round photo, a name text and two tappable areas. Setting the
 * item map or the click listener ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the instance lock and pushes map values into the views.
 * Both tap areas use this object as their listener, so taps arrive in _internalCallbackOnClick
 * with source id 1 or 2 and are forwarded to whatever click listener is current.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFirmBanzuBindingImpl extends ItemFirmBanzuBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public ItemFirmBanzuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up five bound views from the root into slots 0 to 4; there are no included layouts
        // and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFirmBanzuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is watched, which is why onFieldChange
        // simply returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.altalia.craftsmen.custom_view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of ORing. 0x4 passes both the 0x6 and the 0x4
                // checks in executeBindings, so on its own it covers a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been queued but not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 select click and itemMap. Any other id changes nothing and returns false, so
        // the caller learns the variable is not part of this layout.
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
            // Bit 0x1 on its own triggers none of the view updates in executeBindings, because the
            // listener is only read when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rereads the name and the photo.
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
            // Copying and zeroing under the lock means a set that arrives during binding leaves a
            // fresh bit for the next pass instead of being lost.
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



                // With a null map both lookups stay null, so the concatenations below give the
                // text null班组 and the URL string null. A wname of X gives X班组.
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
            // Hands the photo string to ImageUtils.imgUrlRv for the round image and the name text
            // to the TextView.
            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.mboundView1, itemMapGetPhotourlToStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMapGetWnameToStrBanzu);
        }
        // Listeners are attached only on a full rebind. They are the same objects every time and
        // read mClick at tap time, so they never need re-attaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
        }
    }
    /**
     * Reads mClick and mItemMap when the tap happens, so the listener receives the row's current
     * map even if no rebind has run since setItemMap. Nothing happens when no click listener is
     * set.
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
        switch(sourceId) {
            // A tap on mboundView3 passes 1 as the last argument of onItemClick.
            case 1: {
                if (javaLangObjectNullJavaLangObjectObjectNull) {



                    Click.onItemClick(callbackArg_0, ItemMap, 1);
                }
                break;
            }
            // A tap on mboundView4 passes 2.
            case 2: {
                if (javaLangObjectNullJavaLangObjectObjectNull) {



                    Click.onItemClick(callbackArg_0, ItemMap, 2);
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
