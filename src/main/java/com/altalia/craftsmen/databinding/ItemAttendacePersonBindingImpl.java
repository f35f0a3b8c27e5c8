/*
 * Binds one attendance-person list row to a string-keyed map. The map supplies name, age, work
 * class, set score and a selected flag, shown through three text views, a score text and a radio
 * icon. Three fixed click callbacks on the root, an inner row and the score text each pass the
 * current map to the item click listener with their own code. Setters mark bits in mDirtyFlags
 * (0x1 listener, 0x2 map, 0x4 full invalidate) and request a rebind. executeBindings takes and
 * clears the bits, then updates views under the 0x6 mask and attaches listeners only under 0x4.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.R;

/**
 * Implements the callback Listener so all three tap sources arrive at _internalCallbackOnClick,
 * told apart by source id.
 */
public class ItemAttendacePersonBindingImpl extends ItemAttendacePersonBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings collects the 7 tagged views, indexes 0 to 6, into the array the private
     * constructor unpacks.
     */
    public ItemAttendacePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAttendacePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: only plain variables are bound, none are observed.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback29 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // The 0x4 bit set here makes the first executeBindings both fill the views and attach the
        // three callbacks.
        invalidateAll();
    }

    /**
     * Assigns 0x4, replacing the all-ones start value. That bit alone passes both the 0x6 and 0x4
     * tests in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 1 is the click listener and id 2 is the item map; other ids return false. A
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (2 == variableId) {
            setItemMap((java.util.Map<java.lang.String,java.lang.Object>) variable);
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
            // No branch in executeBindings tests 0x1, so a new listener refreshes nothing. The
            // callbacks read mClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new map refreshes all texts and the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during binding
        // leaves bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        java.lang.Object itemMapWorkclass = null;
        java.lang.Object itemMapSelect = null;
        boolean itemMapSelectJavaLangObjectNull = false;
        java.lang.String itemMapSetscoreJavaLangObjectString = null;
        java.lang.String itemMapWageJavaLangStringCombine = null;
        java.lang.Object itemMapWname = null;
        java.lang.Object itemMapWage = null;
        android.graphics.drawable.Drawable getContextGetDrawableBoolItemMapSelectSafeUnboxItemMapSelectJavaLangObjectGetContextGetDrawableMipmapIconRadioNormal2GetContextGetDrawableMipmapIconRadioSelect2 = null;
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapSetscore = null;
        boolean itemMapSelectSafeUnboxItemMapSelect = false;

        // With a null map all five values stay null, so select counts as false and the texts carry
        // "null".
        if ((dirtyFlags & 0x6L) != 0) {



                // select is unboxed as a boolean when it is not null, so it must be a Boolean; any
                // other type throws ClassCastException. For example, select true gives
                // icon_radio_select2, while select absent, null or false gives icon_radio_normal2.
                if (itemMap != null) {
                    // read itemMap.get("workclass")
                    itemMapWorkclass = itemMap.get("workclass");
                    // read itemMap.get("select")
                    itemMapSelect = itemMap.get("select");
                    // read itemMap.get("setscore")
                    itemMapSetscore = itemMap.get("setscore");
                    // read itemMap.get("wname")
                    itemMapWname = itemMap.get("wname");
                    // read itemMap.get("wage")
                    itemMapWage = itemMap.get("wage");
                }


                // read itemMap.get("select") == null
                itemMapSelectJavaLangObjectNull = (itemMapSelect) == (null);
                // read itemMap.get("select") == null ? false : ((boolean) itemMap.get("select"))
                itemMapSelectSafeUnboxItemMapSelect = ((itemMapSelectJavaLangObjectNull) ? (false) : (((boolean)(itemMapSelect))));
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapSelectSafeUnboxItemMapSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (itemMap.get("select") == null ? false : ((boolean) itemMap.get("select"))) ? @mipmap/icon_radio_select2 : @mipmap/icon_radio_normal2
                getContextGetDrawableBoolItemMapSelectSafeUnboxItemMapSelectJavaLangObjectGetContextGetDrawableMipmapIconRadioNormal2GetContextGetDrawableMipmapIconRadioSelect2 = (itemMapSelectSafeUnboxItemMapSelect) ? (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_radio_select2)) : (androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_radio_normal2));
        }
        // Both texts use string concatenation. For example, setscore 5 gives "记5分" and wage 30
        // gives "30岁", while null values print as "null", as in "记null分".
        if ((dirtyFlags & 0x6L) != 0) {



                // read ("记"+itemMap.get("setscore"))+("分")
                itemMapSetscoreJavaLangObjectString = ("记"+(itemMapSetscore))+("分");
                // read itemMap.get("wage") + "岁"
                itemMapWageJavaLangStringCombine = (itemMapWage) + ("岁");
        }
        // The listeners are attached only on a full invalidate, because the callbacks never change
        // and read mClick themselves.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
            this.mboundView4.setOnClickListener(mCallback29);
            this.mboundView5.setOnClickListener(mCallback30);
        }
        // wname and workclass are cast to CharSequence and must be Strings or null, or the cast
        // throws ClassCastException.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapWname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMapWageJavaLangStringCombine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapWorkclass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMapSetscoreJavaLangObjectString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, getContextGetDrawableBoolItemMapSelectSafeUnboxItemMapSelectJavaLangObjectGetContextGetDrawableMipmapIconRadioNormal2GetContextGetDrawableMipmapIconRadioSelect2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each tap source to the code handed to the listener: source 1 (root) sends 3, source
        // 2 (mboundView4) sends 2, and source 3 (mboundView5) sends 4.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean ClickJavaLangObjectNull = false;
                // click
                com.altalia.craftsmen.adapter.OnRvItemClickListener Click1 = mClick;
                // itemMap
                java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;



                // Reads mClick once so the null check and the call use the same listener. With no
                // listener the tap is dropped.
                ClickJavaLangObjectNull = (Click1) != (null);
                if (ClickJavaLangObjectNull) {


                    Click1.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean ClickJavaLangObjectNull = false;
                // click
                com.altalia.craftsmen.adapter.OnRvItemClickListener Click1 = mClick;
                // itemMap
                java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;



                // Same pattern as the source 2 case, but passes code 4 for the score text.
                ClickJavaLangObjectNull = (Click1) != (null);
                if (ClickJavaLangObjectNull) {


                    Click1.onItemClick(callbackArg_0, itemMap, 4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean ClickJavaLangObjectNull = false;
                // click
                com.altalia.craftsmen.adapter.OnRvItemClickListener Click1 = mClick;
                // itemMap
                java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;



                // The root tap passes code 3 along with the current map.
                ClickJavaLangObjectNull = (Click1) != (null);
                if (ClickJavaLangObjectNull) {


                    Click1.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
