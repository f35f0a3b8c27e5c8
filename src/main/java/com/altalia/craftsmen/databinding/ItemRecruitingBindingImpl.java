/*
 * Fills a recruiting list row from a string-keyed map and forwards clicks on two of its views to a
 * row click listener. The setters store the listener or map, set a dirty bit and request a rebind,
 * and executeBindings later takes and clears the bits under a lock and writes only what they
 * cover. The map's "enlisted" value switches which text views are shown. The "recruit_kind" value
 * chooses one of two fixed recruitment notices. Clicks read the current listener and map when they
 * happen, so changing the listener needs no rebind.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class ItemRecruitingBindingImpl extends ItemRecruitingBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemRecruitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has eight bound views, indices 0 to 7; with no included layouts and no
        // id-only views, both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecruitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] go to the base class; the constructor then uses them through
        // the base fields address and total.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the views leaves them free, and
        // setRootTag links this binding to the root view.
        this.address.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones start value with bit 0x4 alone, so the first pass binds the
        // map views and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, which is
                // harmless because 0x4 alone already covers every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any setter or invalidateAll sets a bit until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click listener and id 2 is the item map; for any other id nothing changes
        // and false is returned, so the caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (2 == variableId) {
            setItemMap((Map<String, Object>) variable);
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
            // Bit 0x1 alone never passes the 0x6 or 0x4 tests in executeBindings, so a new
            // listener rebinds no view; it takes effect because the click callback reads mClick
            // when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test, so every map-driven text and visibility is rewritten on
            // the next pass; the 0x4 test fails, so the listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a setter running at the same
            // time either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPublic = false;
        java.lang.String publicTime = null;
        java.lang.Object totalStr = null;
        java.lang.String prjAddres = null;
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        boolean payOff = false;
        java.lang.String createtime = null;
        java.util.Map<String, Object> ItemMap = mItemMap;
        int ViewPayOff = 0;
        int recruit_kind = 0;
        int recruitmentType = 0;
        java.lang.Object enlisted = null;
        java.lang.Object hiretotalpay = null;
        java.lang.Object prjaddress = null;
        java.lang.Object createtime1 = null;
        java.lang.Object recruitKind = null;
        int ViewUnPayOff = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null map every read value stays null, but the rest of the block still
                // runs on those nulls, so the row is still rebound.
                if (ItemMap != null) {
                    // read itemMap.get("enlisted")
                    enlisted = ItemMap.get("enlisted");
                    // read itemMap.get("hiretotalpay")
                    hiretotalpay = ItemMap.get("hiretotalpay");
                    // read itemMap.get("prjaddress")
                    prjaddress = ItemMap.get("prjaddress");
                    // read itemMap.get("createtime")
                    createtime1 = ItemMap.get("createtime");
                    // read itemMap.get("recruit_kind")
                    recruitKind = ItemMap.get("recruit_kind");
                }


                // read NumUtil.getInt(enlisted)
                recruitmentType = com.altalia.craftsmen.public_store.NumUtil.getInt(enlisted);
                // read (tostr)+(createtime1)
                createtime = "" + createtime1;
                // read NumUtil.getInt(recruitKind)
                recruit_kind = com.altalia.craftsmen.public_store.NumUtil.getInt(recruitKind);


                // read recruitmentType == 1
                payOff = (recruitmentType) == (1);
                // read TimeUtil.formatDate(createtime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                publicTime = com.altalia.craftsmen.public_store.TimeUtil.formatDate(createtime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                // read recruit_kind == 1
                isPublic = (recruit_kind) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(payOff) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isPublic) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read payOff ? View.GONE : View.VISIBLE
                ViewPayOff = ((payOff) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read payOff ? View.VISIBLE : View.GONE
                ViewUnPayOff = ((payOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isPublic ? "公开招工，所有人都可以报名" : "定向招工，只有班组成员可以报名"
                prjAddres = ((isPublic) ? ("公开招工，所有人都可以报名") : ("定向招工，只有班组成员可以报名"));
                // read prjaddress
                totalStr = prjaddress;
        }
        // The "prjaddress" and "hiretotalpay" values are cast to CharSequence, so each must be a
        // CharSequence or null, or this throws ClassCastException.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, (java.lang.CharSequence)totalStr);
            this.mboundView3.setVisibility(ViewPayOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prjAddres);
            this.mboundView4.setVisibility(ViewPayOff);
            this.mboundView5.setVisibility(ViewPayOff);
            this.mboundView6.setVisibility(ViewUnPayOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, publicTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, (java.lang.CharSequence)hiretotalpay);
        }
        // The listeners are attached only when bit 0x4 is set, that is after construction or
        // invalidateAll, because the callbacks never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<String, Object> itemMap = mItemMap;
        // click != null

        boolean clickJavaLangObjectNull = false;
        // click != null




        clickJavaLangObjectNull = (Click) != (null);
        // A click while no listener is set is dropped without any call.
        if (clickJavaLangObjectNull) {
            // the source id tells which of the two clickable views was pressed
            switch (sourceId) {
                case 1:
                    // The same id that was given to the callback for mboundView4 (1) or
                    // mboundView5 (2) is passed on, so one listener can tell the two views apart.
                    Click.onItemClick(callbackArg_0, itemMap, 1);
                    break;
                case 2:
                    Click.onItemClick(callbackArg_0, itemMap, 2);
                    break;
            }
        }
    }
    // callbacks
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
