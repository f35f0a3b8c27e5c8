/*
 * Fills one order row from a String-to-Object map: project address, type, gathering place,
 * gathering time and pay go to five TextViews, and an integer type code sets the type's color and
 * hides or shows two more views. Setters store the value, set a dirty bit and request a rebind,
 * and executeBindings reads the bits once, computes only the branches it needs and writes the
 * views. Two further views get click callbacks with source ids 1 and 2 on each full rebind. Each
 * click reads the current map and listener and forwards them with that id to onItemClick.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.NumUtil;

public class ItemMyOrderItemBindingImpl extends ItemMyOrderItemBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so all ten views are found by mapBindings through their binding tags.
     */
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * mCallback35 (id 1) and mCallback36 (id 2) are created once in the constructor and reused.
     * The id tells _internalCallbackOnClick which view fired.
     */
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Bits: 0x1 click, 0x2 itemMap, 0x4 full rebind. Bits 0x8 and above are set only in
     * executeBindings's local copy, to record which side of a type check applies.
     */
    private long mDirtyFlags = -1L;

    public ItemMyOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 tagged views: index 0 is the root LinearLayout, and 8 and 9 are the clickable
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the first pass sees bit 0x4 and
        // attaches mCallback35 and mCallback36, which would otherwise still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which satisfies both the 0x6 view tests and the
                // 0x4 listener test.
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
        // Id 1 goes to setClick, id 2 to setItemMap, and any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (1 == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (2 == variableId) {
            setItemMap((java.util.Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, which no view update in executeBindings depends on. The listener is read at click
     * time, so a new one takes effect on the next click.
     */
    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-read every map key and rewrite views 1 to 7.
     */
    public void setItemMap(@Nullable java.util.Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter racing with this pass triggers a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<String, Object> mItemMap = this.mItemMap;
        java.lang.Object itemMapGatherplace = null;
        java.lang.Object itemMapGathertime = null;
        java.lang.Object itemMapTypeInt = null;
        java.lang.Object itemMapType = null;
        java.lang.Object itemMapPrjaddress = null;
        java.lang.Object itemMapWorkpay = null;
        java.lang.String itemMapPrjaddressM = null;
        int typeInt = 0;
        boolean typeIntInt3 = false;
        boolean typeIntInt1 = false;
        boolean typeIntInt1OrInt3 = false;
        int mboundView2TextColor = 0;
        int visibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map every value stays null: the address line reads "工作地点：null" and
                // typeInt becomes whatever NumUtil.getInt returns for null.
                if (mItemMap != null) {
                    // read itemMap.get("gatherplace")
                    itemMapGatherplace = mItemMap.get("gatherplace");
                    // read itemMap.get("gathertime")
                    itemMapGathertime = mItemMap.get("gathertime");
                    // read itemMap.get("typeInt")
                    itemMapTypeInt = mItemMap.get("typeInt");
                    // read itemMap.get("type")
                    itemMapType = mItemMap.get("type");
                    // read itemMap.get("prjaddress")
                    itemMapPrjaddress = mItemMap.get("prjaddress");
                    // read itemMap.get("workpay")
                    itemMapWorkpay = mItemMap.get("workpay");
                }


                // read NumUtil.getInt(itemMap.get("typeInt"))
                typeInt = NumUtil.getInt(itemMapTypeInt);
                // read "工作地点：" + itemMap.get("prjaddress")
                itemMapPrjaddressM = "工作地点：" + (itemMapPrjaddress);
                // read typeInt == 3
                typeIntInt3 = (typeInt) == (3);
            // Chooses which later block runs. Type 3 sets 0x100 and 0x400, and any other type sets
            // 0x80 and 0x200, which enables the typeInt == 1 check below.
            if((dirtyFlags & 0x6L) != 0) {
                if(typeIntInt3) {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x280 is set only when typeInt is not 3, so typeInt == 1 is evaluated only then. For
        // type 3, typeIntInt1 stays false and mboundView2TextColor stays 0 until the next block
        // overwrites it.
        if ((dirtyFlags & 0x280L) != 0) {

                // read typeInt == 1
                typeIntInt1 = (typeInt) == (1);
            // Records the typeInt == 1 result in the local flags as 0x40 when true and 0x20 when
            // false.
            if((dirtyFlags & 0x80L) != 0) {
                if(typeIntInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: typeInt 1 gives text_black_666 and typeInt 2 gives red; typeInt 3 never
                // reaches here.
                if((dirtyFlags & 0x80L) != 0) {
                        // read typeInt == 1 ? @color/text_black_666 : @color/red
                        mboundView2TextColor = ((typeIntInt1) ? (getColorFromResource(mboundView2, R.color.text_black_666)) : (getColorFromResource(mboundView2, R.color.red)));
                }
        }
        // Final color and visibility. Example: typeInt 3 gives text_blue with views 6 and 7 GONE,
        // 1 gives text_black_666 with both GONE, and 0 or 2 gives red with both VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read typeInt == 3 ? @color/text_blue : (typeInt == 1 ? @color/text_black_666 : @color/red)
                mboundView2TextColor = ((typeIntInt3) ? (getColorFromResource(mboundView2, R.color.text_blue)) : (mboundView2TextColor));
                // read typeInt == 3 || typeInt == 1
                typeIntInt1OrInt3 = typeIntInt3 || typeIntInt1;
            // Records the visibility branch in the local flags as 0x10 when hidden and 0x8 when
            // shown.
            if((dirtyFlags & 0x6L) != 0) {
                if(typeIntInt1OrInt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (typeInt == 3 || typeInt == 1) ? View.GONE : View.VISIBLE
                visibility = ((typeIntInt1OrInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // type, gatherplace, gathertime and workpay are cast to CharSequence, so those keys must
        // hold a CharSequence or null. Views 6 and 7 share one visibility value.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemMapPrjaddressM);
            TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapType);
            this.mboundView2.setTextColor(mboundView2TextColor);
            TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapGatherplace);
            TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) itemMapGathertime);
            TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) itemMapWorkpay);
            this.mboundView6.setVisibility(visibility);
            this.mboundView7.setVisibility(visibility);
        }
        // Listeners are attached only when bit 0x4 is set, so a new item map alone reuses the
        // listeners already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView8.setOnClickListener(mCallback35);
            this.mboundView9.setOnClickListener(mCallback36);
        }
    }

    /**
     * Called from a callback object with the id it was created with: 1 for view 8, 2 for view 9.
     * mItemMap and mClick are read at click time, so a click reports the latest map. With no
     * listener the click is ignored, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.util.Map<String, Object> itemMap = mItemMap;
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
        }
    }

    /**
     * Returns false, because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
