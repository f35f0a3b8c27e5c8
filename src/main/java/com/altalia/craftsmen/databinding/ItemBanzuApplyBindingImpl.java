/*
 * Binds one list row to a Map<String, Object>. The "photourl" entry is loaded into a round image,
 * "wname" is shown as text, and two text views pass their clicks to an OnRvItemClickListener. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. Clicks read mClick and
 * mItemMap when they arrive, so a new listener or map is used on the next click without rebinding.
 * The constructor must call invalidateAll so that the first pass attaches both listeners.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBanzuApplyBindingImpl extends ItemBanzuApplyBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final com.altalia.craftsmen.custom_view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is attached to mboundView3 and mCallback2 to mboundView4. Each is built with its
     * own id so that one handler can tell the two sources apart.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ItemBanzuApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five tagged views, indices 0 to 4, into an array. Because sIncludes and
        // sViewsWithIds are null, there are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBanzuApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.altalia.craftsmen.custom_view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4. That bit is in both the
        // 0x6 and 0x4 masks, so the first pass binds the map views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so bits left by earlier setters are dropped. That is
                // harmless because 0x4 alone enters every update branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 from setClick, even though that bit
            // on its own updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener and id 2 is the item map; any other id returns
        // false. The casts throw ClassCastException if an object of another type is passed for a
        // known id.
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
            // Bit 0x1 is in neither mask in executeBindings, so a new listener changes no view; it
            // is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so the next pass reloads the image and the name. It
            // leaves the listeners alone, because 0x2 & 0x4 is 0.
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks its bit for the following pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // itemMap != null
        boolean itemMapJavaLangObjectNull = false;
        // itemMap.get("wname")
        java.lang.Object itemMapGetWnameObject = null;
        // (itemMap != null ? itemMap.get("wname") : null)
        java.lang.Object itemMapWnameObject = null;
        // "" + itemMap.get("photourl")
        java.lang.Object itemMapPhoto = null;
        // itemMap.get("photourl")
        java.lang.Object itemMapGetPhotourlObject = null;
        // "" + itemMap.get("photourl")
        java.lang.String itemMapGetPhotourlJavaLangString = null;

        // With a null map both lookups are skipped. wname stays null, and string concatenation
        // turns the photo value into the text "null"; a missing "photourl" key gives the same
        // text.
        if ((dirtyFlags & 0x6L) != 0) {
                // if (itemMap != null)
                itemMapJavaLangObjectNull = (itemMap) != (null);
            if (itemMapJavaLangObjectNull) {


                // itemMap['wname']
                itemMapGetWnameObject = itemMap.get("wname");
                // itemMap['photourl']
                itemMapGetPhotourlObject = itemMap.get("photourl");
            }

                // if (itemMap != null)
                itemMapWnameObject = ((itemMapJavaLangObjectNull) ? (itemMapGetWnameObject) : (null));
                // "" + itemMap['photourl']
                itemMapGetPhotourlJavaLangString = "" + itemMapGetPhotourlObject;
                itemMapPhoto = itemMapGetPhotourlJavaLangString;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.mboundView1, (java.lang.String) itemMapPhoto);
            // The cast throws ClassCastException if the "wname" entry is not a CharSequence, for
            // example an Integer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)itemMapWnameObject);
        }
        // Only true after invalidateAll, so the listeners are attached once and not again on each
        // map change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // sourceId 1 is the id given to mCallback1, on mboundView3, and 2 is the id of mCallback2,
        // on mboundView4. The listener receives the clicked view, the current map and that same
        // number. A null mClick makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // Click
                Click = mClick;
                // itemMap
                itemMap = mItemMap;
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            case 2: {
                // Click
                Click = mClick;
                // itemMap
                itemMap = mItemMap;
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, itemMap, 2);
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
