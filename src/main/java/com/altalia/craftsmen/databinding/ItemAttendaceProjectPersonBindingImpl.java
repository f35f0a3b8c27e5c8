/*
 * Binds one selectable person row to a string-keyed map and a click listener. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings then fills name, age and work-class
 * texts and picks one of two radio icons from the map's "select" entry. The whole row and one
 * nested view get click forwarders on the first pass, and each reports a fixed position code to
 * the listener. mDirtyFlags, guarded by synchronized(this), links the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.R;

public class ItemAttendaceProjectPersonBindingImpl extends ItemAttendaceProjectPersonBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemAttendaceProjectPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 6 bound views. The private constructor reads slot N
        // into mboundViewN, and no view is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttendaceProjectPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means no observable object is watched, so onFieldChange never has
        // anything to react to.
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
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that bind() on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // This must come after the view fields and forwarders are set, because the pass it
        // schedules uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with 0x4. Both the 0x4 and 0x6 masks include that bit, so
                // the next pass reattaches the forwarders and refreshes the texts and icon.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending while any bit is set, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 1 or 2 returns false, so the caller learns this layout does
        // not declare it.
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
            // No mask in executeBindings includes 0x1. The listener is read when a click happens,
            // not during binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new map redraws the texts and icon but not the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the method always returns false, because every change comes
        // through the setters.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        java.lang.Object itemMapWorkclass = null;
        java.lang.Object itemMapSelect = null;
        java.lang.Object itemMapWname = null;
        java.lang.Object itemMapWage = null;
        boolean itemMapGetSelect = false;
        int itemMapSelectIcon = 0;
        java.lang.String itemMapWageText = null;
        android.graphics.drawable.Drawable itemMapSelectDrawable = null;

        // Example: after only setItemMap, dirtyFlags is 0x2, which hits the 0x6 mask. A null map
        // makes every read null, and the row then shows the unselected icon.
        if ((dirtyFlags & 0x6L) != 0) {

                // read itemMap["workclass"]
                itemMapWorkclass = (itemMap) != null ? itemMap.get("workclass") : null;
                // read itemMap["select"]
                itemMapSelect = (itemMap) != null ? itemMap.get("select") : null;
                // read itemMap["wname"]
                itemMapWname = (itemMap) != null ? itemMap.get("wname") : null;
                // read itemMap["wage"]
                itemMapWage = (itemMap) != null ? itemMap.get("wage") : null;

                // a missing "select" counts as not selected
                itemMapGetSelect = (itemMapSelect) != null ? (java.lang.Boolean) itemMapSelect : false;

            // The Boolean cast above throws ClassCastException when "select" holds a non-Boolean
            // value, such as a String.
            if(itemMapGetSelect) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

                // read itemMap["wage"] + "岁"
                itemMapWageText = (itemMapWage) + ("岁");
                // read itemMap["select"] ? R.mipmap.icon_radio_select2 : R.mipmap.icon_radio_normal2
                itemMapSelectIcon = ((itemMapGetSelect) ? (R.mipmap.icon_radio_select2) : (R.mipmap.icon_radio_normal2));
                // The drawable is looked up through the root view's context on each map change. A
                // "select" of true picks icon_radio_select2, and false or absent picks
                // icon_radio_normal2.
                itemMapSelectDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemMapSelectIcon);
        }
        // Only the constructor's pass or a later invalidateAll carries 0x4, so plain data changes
        // skip re-setting the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            // The root row uses source id 1 and reports position code 1, while mboundView4 uses
            // source id 2 and reports 2.
            this.mboundView0.setOnClickListener(mCallback48);
            this.mboundView4.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // If "wname" or "workclass" holds a value that is not a CharSequence, the cast throws.
            // A missing "wage" concatenates to "null" plus the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapWname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMapWageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapWorkclass);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemMapSelectDrawable);
        }
    }
    /**
     * Each forwarder calls this with its own source id, and each case re-reads mClick and
     * mItemMap. The call passes the clicked view, the current map and that case's fixed position
     * code, and is skipped when no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // click
                click = mClick;
                // itemMap
                itemMap = mItemMap;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // posi: 1;

                    click.onItemClick(callbackArg_0, itemMap, 0x1);
                }
                break;
            }
            case 2: {
                // click
                click = mClick;
                // itemMap
                itemMap = mItemMap;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // posi: 2;

                    click.onItemClick(callbackArg_0, itemMap, 0x2);
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final com.altalia.craftsmen.generated.callback.OnClickListener mCallback49;
    @Nullable
    private final com.altalia.craftsmen.generated.callback.OnClickListener mCallback48;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
        flag 3 (0x8L): select is false
        flag 4 (0x10L): select is true
    flag mapping end*/
}
