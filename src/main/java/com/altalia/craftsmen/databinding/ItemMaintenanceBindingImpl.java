/*
 * Binds one item_maintenance row, turning about ten map keys into texts, a photo and one
 * visibility toggle, with the whole row as its tap target. setItemMap and setClick record a dirty
 * bit and request a rebind. executeBindings reads the map, derives the location line, the wage
 * text, the formatted time and the verified-badge visibility, and writes all views in one block. A
 * tap on the root goes through _internalCallbackOnClick to the current listener.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMaintenanceBindingImpl extends ItemMaintenanceBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5 is the public image field held by the base class, which is why the numbering skips
     * from 4 to 6.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback64;

    public ItemMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, are filled from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to RoundImageView and handed up to become the image field.
        super(bindingComponent, root, 0
            , (com.altalia.craftsmen.custom_view.RoundImageView) bindings[5]
            );
        this.image.setTag(null);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // The first pass fills every view and attaches the root listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, so any earlier bits are simply replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every queued bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 map to click and itemMap; an unknown id returns false without touching
        // state.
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
            // Changing only the listener leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Any map change recomputes every displayed value, since they all come from the map.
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
            // Snapshot and reset under the lock, so a set that comes during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> ItemMap = mItemMap;

        java.lang.Object townToStr = null;
        java.lang.Object describeToStr = null;
        boolean isProIsRealauthToStrEqualsTrue = false;
        java.lang.Object disstrToStr = null;
        java.lang.Object wagesToStr = null;
        java.lang.Object photourlToStr = null;
        java.lang.Object districtToStr = null;
        java.lang.Object cityToStr = null;
        java.lang.Object createtimeToStr = null;
        java.lang.Object wnameToStr = null;
        java.lang.String worktimeToStrTypeDateYyyyMmDdHhMmSsTypeDateYyyyMmDdHhTimestamp = null;
        java.lang.String disstrToStrToStrAking = null;
        int isProIsRealauthToStrEqualsTrueIsProIsRealauthToStrEqualsTrueViewVISIBLEViewGONE = 0;
        java.lang.String cityToStrToStrMTwo = null;
        java.lang.String disstrToStrToStrAking0 = null;
        java.lang.Object wagesToStrToInt0WagesToStrToInt0MianshiWagesToStrToInt0WagesToStrToInt0Wages = null;
        java.lang.Object realauthProIsRealauthToStrEqualsTrue = null;
        int wagesToStrToInt0 = 0;
        boolean wagesToStrToInt0WagesToStrToInt0Mianshi = false;

        // Everything inside recomputes only when the map changed or a full rebind is due.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null map leaves every value null, and later concatenations then produce the
                // literal string null.
                if (ItemMap != null) {
                    // read itemMap.get("town")
                    townToStr = ItemMap.get("town");
                    // read itemMap.get("describe")
                    describeToStr = ItemMap.get("describe");
                    // read itemMap.get("is_realauth")
                    realauthProIsRealauthToStrEqualsTrue = ItemMap.get("is_realauth");
                    // read itemMap.get("disstr")
                    disstrToStr = ItemMap.get("disstr");
                    // read itemMap.get("wages")
                    wagesToStr = ItemMap.get("wages");
                    // read itemMap.get("photourl")
                    photourlToStr = ItemMap.get("photourl");
                    // read itemMap.get("district")
                    districtToStr = ItemMap.get("district");
                    // read itemMap.get("city")
                    cityToStr = ItemMap.get("city");
                    // read itemMap.get("wname")
                    wnameToStr = ItemMap.get("wname");
                    // read itemMap.get("createtime")
                    createtimeToStr = ItemMap.get("createtime");
                }


                // read "true".equals(itemMap.get("is_realauth"))
                isProIsRealauthToStrEqualsTrue = "true".equals(realauthProIsRealauthToStrEqualsTrue);
            if((dirtyFlags & 0x6L) != 0) {
                if(isProIsRealauthToStrEqualsTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read NumUtil.getInt(itemMap.get("wages"))
                wagesToStrToInt0 = com.altalia.craftsmen.public_store.NumUtil.getInt(wagesToStr);


                // read itemMap.get("wages").toStr().toInt() == 0
                wagesToStrToInt0WagesToStrToInt0Mianshi = (wagesToStrToInt0)==(0);


                // read itemMap.get("photourl").toStr()
                photourlToStr = photourlToStr+"";


                // read itemMap.get("city").toStr() + "|"
                cityToStrToStrMTwo = cityToStr+"|";


                // read itemMap.get("createtime").toStr()
                createtimeToStr = createtimeToStr+"";
            if((dirtyFlags & 0x6L) != 0) {
                if(wagesToStrToInt0WagesToStrToInt0Mianshi) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (itemMap.get("city").toStr() + "|") + district
                disstrToStrToStrAking0 = cityToStrToStrMTwo + districtToStr;


                // read TimeUtil.formatDate(itemMap.get("createtime").toStr(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH时")
                worktimeToStrTypeDateYyyyMmDdHhMmSsTypeDateYyyyMmDdHhTimestamp = com.altalia.craftsmen.public_store.TimeUtil.formatDate((java.lang.String) createtimeToStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH时");


                // read ((itemMap.get("city").toStr() + "|") + district) + "|"
                disstrToStrToStrAking = disstrToStrToStrAking0+"|";
        }
        // Only a String equal to true makes the badge VISIBLE; a Boolean, any other text or null
        // gives GONE. If NumUtil.getInt returns 0 for wages, the literal 面议 replaces the stored
        // value.
        if ((dirtyFlags & 0x6L) != 0) {

                // read "true".equals(itemMap.get("is_realauth")) ? View.VISIBLE : View.GONE
                isProIsRealauthToStrEqualsTrueIsProIsRealauthToStrEqualsTrueViewVISIBLEViewGONE = ((isProIsRealauthToStrEqualsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read itemMap.get("wages").toStr().toInt() == 0 ? "面议" : itemMap.get("wages")
                wagesToStrToInt0WagesToStrToInt0MianshiWagesToStrToInt0WagesToStrToInt0Wages = ((wagesToStrToInt0WagesToStrToInt0Mianshi) ? ("面议") : (wagesToStr));

                // read itemMap.get("town").toStr()
                townToStr = townToStr+"";


                // read (((itemMap.get("city").toStr() + "|") + district) + "|") + itemMap.get("town").toStr()
                districtToStr = disstrToStrToStrAking+townToStr;
        }
        // The location line is city|district|town: city A, district B, town C gives A|B|C, and a
        // null map gives null|null|null. mboundView1 shows the raw disstr value instead. The
        // CharSequence casts require describe, disstr and wname to be CharSequence or null, or
        // they throw ClassCastException.
        if ((dirtyFlags & 0x6L) != 0) {


            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.image, (java.lang.String) photourlToStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) disstrToStr);
            // Prefixes 工资: to the wage, so a wage that NumUtil.getInt reads as 0 shows as 工资:面议.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) ("工资:" + wagesToStrToInt0WagesToStrToInt0MianshiWagesToStrToInt0WagesToStrToInt0Wages));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) districtToStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) describeToStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) wnameToStr);
            // Shows or hides mboundView7 according to is_realauth.
            this.mboundView7.setVisibility(isProIsRealauthToStrEqualsTrueIsProIsRealauthToStrEqualsTrueViewVISIBLEViewGONE);
            // createtime was turned into a String first, so the cast holds. It is passed to
            // TimeUtil.formatDate with source pattern yyyy-MM-dd HH:mm:ss and target pattern
            // yyyy-MM-dd HH时.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (java.lang.CharSequence) worktimeToStrTypeDateYyyyMmDdHhMmSsTypeDateYyyyMmDdHhTimestamp);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The whole row root becomes the tap target, set once per full rebind.
            this.mboundView0.setOnClickListener(mCallback64);
        }
    }
    /**
     * Reads the listener and map when the tap happens; with no listener, the tap is ignored.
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



            // Passes 4 as the last argument, not the callback's source id of 1.
            Click.onItemClick(callbackArg_0, ItemMap, 4);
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
