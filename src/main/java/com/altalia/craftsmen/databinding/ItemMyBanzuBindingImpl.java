/*
 * Fills a team row from a map. The photo URL goes to a round image view through
 * ImageUtils.imgUrlRv, and the team name plus a fixed suffix goes to a text view. Each setter
 * records a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and applies only the parts they cover. The row's click listener is attached on the
 * first pass and forwards each tap with whatever listener and map are current at that moment.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A team the user belongs to: its photo and name. A tap on the row reports code 1.
 */
public class ItemMyBanzuBindingImpl extends ItemMyBanzuBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings receives null for both
     * tables.
     */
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
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects the tagged views under root into an array of three, whose indexes match
     * the three view fields assigned below.
     */
    public ItemMyBanzuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyBanzuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, the same as for the other two
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.altalia.craftsmen.custom_view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with just 0x4. This way the first
        // executeBindings both fills the views (0x4 is inside mask 0x6) and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click bit, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to click and id 2 to itemMap. Any other id returns false, telling the caller
        // that this layout has no such variable.
        if (1 == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (2 == variableId) {
            // This cast is unchecked. A non-Map value throws ClassCastException here, while any
            // Map passes whatever its type arguments are.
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
            // Bit 0x1 lies outside both masks in executeBindings, so a new listener redraws
            // nothing. It still counts for hasPendingBindings until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads the map and rewrites the
            // image and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapPhotourl = null;
        java.lang.Object itemMapWname = null;
        java.lang.String photoText = null;
        java.lang.String banzuText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null map leaves both values null, but the views are still rewritten below.
                if (itemMap != null) {
                    // read itemMap.get("photourl")
                    itemMapPhotourl = itemMap.get("photourl");
                    // read itemMap.get("wname")
                    itemMapWname = itemMap.get("wname");
                }

                // Concatenation turns a missing value into the text "null". For example, the map
                // {photourl: "a.png", wname: "East"} gives photoText "a.png" and banzuText
                // "East班组".
                photoText = "" + itemMapPhotourl;
                banzuText = (itemMapWname) + ("班组");
        }
        // This uses the same mask as the computation above, so the views are written exactly when
        // fresh strings exist.
        if ((dirtyFlags & 0x6L) != 0) {

            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.mboundView1, photoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, banzuText);
        }
        // Apart from the overwritten initializer, 0x4 is set only by invalidateAll. The listener
        // is therefore attached on the first pass and not again after item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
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
        // A tap before setClick, or after setClick(null), does nothing. The map passed on may be
        // null.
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
