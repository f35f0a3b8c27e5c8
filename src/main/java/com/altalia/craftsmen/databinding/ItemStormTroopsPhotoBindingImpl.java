/*
 * Shows one photo and forwards taps on the row to the click listener. setItemMap and setClick each
 * raise their own dirty bit and request a rebind. executeBindings reloads the image from photo_url
 * when the itemMap or full-rebind bit is set, and attaches the shared click callback to the root
 * layout only on the full-rebind pass. On a tap, _internalCallbackOnClick reads the current
 * listener and map at that moment and calls onItemClick when a listener is present.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.BR;

public class ItemStormTroopsPhotoBindingImpl extends ItemStormTroopsPhotoBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * Neither table is needed: the image view and root are both found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemStormTroopsPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStormTroopsPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tag once the view is resolved so the tag is free again.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback68 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // mCallback68 exists before this call, so the pass scheduled here can attach it to the
        // root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit makes executeBindings attach the click callback, so the
                // listener is set on the root after construction or after invalidateAll.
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
        if (BR.click == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (BR.itemMap == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        // Raises bit 0x1, but executeBindings reads the listener only at click time, so a new
        // listener takes effect on the next tap.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // The itemMap bit leads executeBindings to reload the photo.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemMap);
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
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap.get("photo_url")
        java.lang.Object itemMapPhotoUrl = null;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // ("" + itemMap.get("photo_url"))
        java.lang.String itemMapPhotoUrlItemMapGet = null;

        // Enters on the itemMap bit or the full-rebind bit; the click bit alone does not trigger
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no map, photo_url stays null and the URL passed to imgUrl is the string
                // "null".
                if (itemMap != null) {
                    // read itemMap.get("photo_url")
                    itemMapPhotoUrl = itemMap.get("photo_url");
                }


                // read ("" + itemMap.get("photo_url"))
                itemMapPhotoUrlItemMapGet = "" + itemMapPhotoUrl;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A photo_url of "p.jpg" arrives as "p.jpg"; any non-string value arrives as its
            // toString text.
            com.altalia.craftsmen.public_store.ImageUtils.imgUrl(this.iv, itemMapPhotoUrlItemMapGet);
        }
        // Attaches the callback once per full rebind rather than on every data change, since the
        // callback reads fresh values when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback68);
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
        boolean clickJavaLangObjectNull = false;



        // Runs on a tap, not during binding: it reads mClick and mItemMap as they are now, and
        // does nothing when no listener is set.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // Passes the tapped view, the current map (possibly null) and the constant 1 to the
            // listener.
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
