/*
 * Shows a trade name and a radio icon in a three-view row and passes taps on the row to an
 * OnRvItemClickListener. Each setter records a dirty bit and requests a rebind. executeBindings
 * reads "worktype" and "select" when bit 0x2 or 0x4 is set, and attaches the click callback only
 * when bit 0x4 from invalidateAll is set. The callback looks up the listener and the map at tap
 * time, so replacing either needs no new listener on the view.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.R;

/**
 * One trade row of the age limit picker: the trade and a radio mark from "select". A tap on the row
 * reports code 1.
 */
public class ItemAddAgeLimitBindingImpl extends ItemAddAgeLimitBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemAddAgeLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, a TextView and an ImageView, cast in that order
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddAgeLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which ignores every call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks tested by executeBindings, so the next pass sets the
                // text and the icon and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, the initial all-ones included, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener and id 2 the map; a wrongly typed object fails in the cast, and
        // other ids return false.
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
            // Bit 0x1 is in neither mask of executeBindings, so this rebind changes no view. The
            // new listener still works because the click callback reads mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Set unconditionally, so handing over the same map after editing its "select" entry
            // still redraws the icon.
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
            // Copied and zeroed under one lock, so a setter running after this keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapWorktype = null;
        java.lang.Object itemMapSelect = null;
        boolean selected = false;
        android.graphics.drawable.Drawable radioDrawable = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null map leaves both values null, which gives empty text and the unselected
                // icon.
                if (itemMap != null) {
                    // read itemMap.get("worktype")
                    itemMapWorktype = itemMap.get("worktype");
                    // read itemMap.get("select")
                    itemMapSelect = itemMap.get("select");
                }

                // A missing or null "select" counts as unselected. Any other value must be a
                // Boolean, or the unboxing cast throws a ClassCastException.
                selected = (itemMapSelect) == (null) ? (false) : ((boolean) (itemMapSelect));
                // The drawables are loaded from the root view's context: true picks
                // icon_radio_select2, false picks icon_radio_normal2.
                radioDrawable = (selected) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_radio_select2)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_radio_normal2));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // "worktype" must hold a CharSequence or null; any other type fails in this cast.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapWorktype);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, radioDrawable);
        }
        // Only the invalidateAll pass attaches the listener. It never needs re-attaching, because
        // the callback object does not change.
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
        // With no listener set, a tap does nothing.
        if (clickJavaLangObjectNull) {

            // sourceId is not checked. The tapped view and the map current at tap time are passed
            // along with the fixed code.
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
