/*
 * Binds a list row to a Map<String,Object> of person data and a click listener. Each setter
 * records a dirty bit under the object lock and requests a rebind. executeBindings then copies and
 * clears those bits, reads the keys "wname", "photourl", "isfirst" and "work_type", and sets the
 * avatar, two texts and the visibility of one image. A click on mboundView5 goes through
 * mCallback72 to _internalCallbackOnClick, which reads the listener and map at the moment of the
 * click. Setting only the listener leaves the views untouched.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBanzuPersonBindingImpl extends ItemBanzuPersonBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra id-only views to map.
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
    private final com.altalia.craftsmen.custom_view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback72;

    /**
     * mapBindings collects exactly 6 views by binding position. The private constructor casts them
     * in that fixed order, so the layout must keep an ImageView at indexes 4 and 5.
     */
    public ItemBanzuPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBanzuPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been found, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.altalia.craftsmen.custom_view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // This first full bind is the only place that attaches the click wrapper, created just
        // above with source id 1.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, which passes both the 0x6 view mask and the 0x4 listener mask
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags.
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
     * Id 1 is the click listener and id 2 the map; any other id returns false. A wrongly typed
     * value throws ClassCastException at the cast.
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
        // The flags are copied and cleared under the lock, so a change made during the bind is
        // kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> ItemMap = mItemMap;
        java.lang.Object itemMapIsfirstInt1 = null;
        int framLayoutItemMapIsfirstItemMapItemMapStringImplJava1Int1 = 0;
        java.lang.Object itemMapPhotourl = null;
        java.lang.Object itemMapWname = null;
        java.lang.String itemMapPhotourlJavaLangObjectJavaLangString = null;
        java.lang.Object itemMapWorkType = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null map leaves every value null, and the photo URL then becomes the text
                // "null" through string concatenation.
                if (ItemMap != null) {
                    // read itemMap['wname']
                    itemMapWname = ItemMap.get("wname");
                    // read itemMap['photourl']
                    itemMapPhotourl = ItemMap.get("photourl");
                    // read itemMap['isfirst']
                    itemMapIsfirstInt1 = ItemMap.get("isfirst");
                    // read itemMap['work_type']
                    itemMapWorkType = ItemMap.get("work_type");
                }


                // read "" + itemMap['photourl']
                itemMapPhotourlJavaLangObjectJavaLangString = "" + itemMapPhotourl;
            // read com.altalia.craftsmen.public_store.NumUtil.getInt(itemMap['isfirst'])
            int numIsfirstItemMapIsfirstItemMapItemMapStringImplJava1Int1 = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapIsfirstInt1);
            // read itemMap['isfirst'] == 1
            if((dirtyFlags & 0x6L) != 0) {
                // Only an isfirst value converted to exactly 1 counts. For example, 1 shows
                // mboundView4, while 0 or any other number makes it GONE.
                if(numIsfirstItemMapIsfirstItemMapItemMapStringImplJava1Int1 == 1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                framLayoutItemMapIsfirstItemMapItemMapStringImplJava1Int1 = numIsfirstItemMapIsfirstItemMapItemMapStringImplJava1Int1 == 1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Unlike the text views, the avatar receives a String, never null. The two setText
            // casts require wname and work_type to be CharSequence or null.
            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.mboundView1, itemMapPhotourlJavaLangObjectJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapWname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapWorkType);
            this.mboundView4.setVisibility(framLayoutItemMapIsfirstItemMapItemMapStringImplJava1Int1);
        }
        // The listener is attached only on a full invalidation. No image is bound to mboundView5
        // here; it only receives the click wrapper.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback72);
        }
    }

    /**
     * Runs on a click of mboundView5. It does nothing without a listener; otherwise it passes the
     * clicked view, the current map and the fixed value 1.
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




            Click.onItemClick(callbackArg_0, ItemMap, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
