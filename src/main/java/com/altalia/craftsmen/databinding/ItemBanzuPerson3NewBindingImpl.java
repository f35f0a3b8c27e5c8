/*
 * Binds a list row to a Map<String,Object> of person data and a click listener. Each setter stores
 * its value, sets a dirty bit under the object lock and asks for a rebind. executeBindings later
 * copies and clears those bits, reads the keys "work_type", "wname", "gender", "photourl" and
 * "isblack", and updates the background, avatar, texts, work-type visibility and switch icon. A
 * click on the switch image goes through mCallback67 to _internalCallbackOnClick, which reads the
 * listener and map at the moment of the click. Setting only the listener redraws nothing.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;

public class ItemBanzuPerson3NewBindingImpl extends ItemBanzuPerson3NewBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra id-only views; all
     * six bound views are found by their binding tags.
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
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.altalia.craftsmen.custom_view.RoundImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback67;

    /**
     * mapBindings returns exactly 6 views in binding order. Index 1 is the RelativeLayout whose
     * background follows gender, index 4 the work-type text and index 5 the clickable switch
     * image.
     */
    public ItemBanzuPerson3NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBanzuPerson3NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after lookup because mapBindings needed it only to find the
        // view. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.altalia.craftsmen.custom_view.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // This first full bind is the only point where the click wrapper, created just above with
        // source id 1, gets attached to mboundView5.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4. That bit passes the 0x6 mask for map-driven views and the 0x4
     * mask for attaching the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings resets the flags to 0.
     */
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
     * Id 1 is the click listener and id 2 the item map; any other id returns false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setter called during the bind sets
        // new bits and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> ItemMap = mItemMap;
        android.graphics.drawable.Drawable isBlackSwitchImgGetItemMapIsblackInt1JavaLangObjectItemMapJavaUtilMapItemMapGetItemMapItemMapStringImplJava1 = null;
        java.lang.String itemMapWorkTypeJavaLangObjectJavaLangString = null;
        java.lang.Object itemMapPhotourl = null;
        java.lang.Object itemMapWname = null;
        java.lang.Object itemMapIsblack = null;
        java.lang.String itemMapPhotourlJavaLangObjectJavaLangString = null;
        int numIsfirstItemMapIsblackItemMapItemMapStringImplJava1Int1 = 0;
        java.lang.Object itemMapGender = null;
        int visibleType = 0;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableItemMapGenderJavaLangObjectJavaLangStringWomanItemMapAndroidDrawableDrawableWomanBgItemMapAndroidDrawableDrawableManBg = null;
        java.lang.Object itemMapWorkType = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map every value stays null. The later "" + value steps then give the
                // text "null" for work_type and photourl.
                if (ItemMap != null) {
                    // read itemMap['work_type']
                    itemMapWorkType = ItemMap.get("work_type");
                    // read itemMap['wname']
                    itemMapWname = ItemMap.get("wname");
                    // read itemMap['gender']
                    itemMapGender = ItemMap.get("gender");
                    // read itemMap['photourl']
                    itemMapPhotourl = ItemMap.get("photourl");
                    // read itemMap['isblack']
                    itemMapIsblack = ItemMap.get("isblack");
                }


                // read "" + itemMap['work_type']
                itemMapWorkTypeJavaLangObjectJavaLangString = "" + itemMapWorkType;
                // read "" + itemMap['photourl']
                itemMapPhotourlJavaLangObjectJavaLangString = "" + itemMapPhotourl;
            // read com.altalia.craftsmen.public_store.NumUtil.getInt(itemMap['isblack'])
            numIsfirstItemMapIsblackItemMapItemMapStringImplJava1Int1 = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapIsblack);

            // read itemMap['gender'] == '女'
            boolean itemMapGenderJavaLangObjectJavaLangStringWoman = false;

            // The comparison calls equals on the literal "女", so a null or non-String gender is
            // simply not equal. In that case drawable_man_bg is chosen.
            itemMapGenderJavaLangObjectJavaLangStringWoman = ("女").equals(itemMapGender);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapGenderJavaLangObjectJavaLangStringWoman) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Both backgrounds are loaded through AppCompatResources using the context of
                // mboundView1, the view that receives them.
                if (itemMapGenderJavaLangObjectJavaLangStringWoman) {
                        mboundView1AndroidDrawableItemMapGenderJavaLangObjectJavaLangStringWomanItemMapAndroidDrawableDrawableWomanBgItemMapAndroidDrawableDrawableManBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawable_woman_bg);
                } else {
                        mboundView1AndroidDrawableItemMapGenderJavaLangObjectJavaLangStringWomanItemMapAndroidDrawableDrawableWomanBgItemMapAndroidDrawableDrawableManBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawable_man_bg);
                }
            // read android.text.TextUtils.isEmpty("" + itemMap['work_type'])
            boolean itemMapWorkTypeJavaLangObjectJavaLangStringStringUtilsIsEmpty = false;

            // The test runs on the concatenated text, not on the raw value. A missing work_type
            // becomes "null", which is not empty, so the view stays VISIBLE; only an empty-string
            // value makes it GONE.
            itemMapWorkTypeJavaLangObjectJavaLangStringStringUtilsIsEmpty = android.text.TextUtils.isEmpty(itemMapWorkTypeJavaLangObjectJavaLangString);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapWorkTypeJavaLangObjectJavaLangStringStringUtilsIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read android.text.TextUtils.isEmpty("" + itemMap['work_type']) ? android.view.View.GONE : android.view.View.VISIBLE
            visibleType = (itemMapWorkTypeJavaLangObjectJavaLangStringStringUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE); if((dirtyFlags & 0x6L) != 0) { if(numIsfirstItemMapIsblackItemMapItemMapStringImplJava1Int1 == 1) { dirtyFlags |= 0x40L; } else { dirtyFlags |= 0x20L; }}
            // Only an isblack value converted by NumUtil.getInt to exactly 1 shows
            // icon_switch_open; any other result shows icon_switch_close.
            isBlackSwitchImgGetItemMapIsblackInt1JavaLangObjectItemMapJavaUtilMapItemMapGetItemMapItemMapStringImplJava1 = androidx.core.content.ContextCompat.getDrawable(this.getRoot().getContext(), numIsfirstItemMapIsblackItemMapItemMapStringImplJava1Int1 == 1 ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The background is applied within the same 0x6 condition as the other map-driven
            // views, so it changes whenever the map is replaced or everything is invalidated.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableItemMapGenderJavaLangObjectJavaLangStringWomanItemMapAndroidDrawableDrawableWomanBgItemMapAndroidDrawableDrawableManBg);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This row loads the avatar with ImageUtils.imgUrl. A missing photourl is passed as
            // the text "null".
            com.altalia.craftsmen.public_store.ImageUtils.imgUrl(this.mboundView2, itemMapPhotourlJavaLangObjectJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapWname);
            // The cast requires work_type to be a CharSequence or null; a numeric value throws
            // ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) itemMapWorkType);
            this.mboundView4.setVisibility(visibleType);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, isBlackSwitchImgGetItemMapIsblackInt1JavaLangObjectItemMapJavaUtilMapItemMapGetItemMapItemMapStringImplJava1);
        }
        // The listener is attached only on a full invalidation. Later listener changes take effect
        // without reattaching, because the wrapper reads mClick when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback67);
        }
    }

    /**
     * Runs on a click of mboundView5. It skips the call when no listener is set; otherwise it
     * passes the clicked view, the current map (possibly null) and the fixed value 3.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> ItemMap = mItemMap;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            Click.onItemClick(callbackArg_0, ItemMap, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
