/*
 * Binds one list row to a Map<String,Object> of person data and a click listener. Each setter
 * stores its value, sets a dirty bit under the object lock and asks for a rebind. executeBindings
 * later copies and clears those bits, reads the keys "photourl", "wname", "work_type", "isfirst"
 * and "isblack", and pushes the results into the row's views. A click on the switch image goes
 * through mCallback71 to _internalCallbackOnClick, which reads mClick and mItemMap at the moment
 * of the click. Only a map change or a full invalidation redraws views; setting a new click
 * listener alone changes nothing on screen.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.R;

public class ItemBanzuPerson3BindingImpl extends ItemBanzuPerson3Binding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no extra id-only views, so
     * mapBindings finds every bound view by its binding tag alone.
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
    private final View.OnClickListener mCallback71;

    /**
     * mapBindings collects exactly 6 bound views into an array indexed by binding position. The
     * private constructor casts them in that order, so index 1 must be the RoundImageView and
     * index 5 the clickable ImageView.
     */
    public ItemBanzuPerson3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBanzuPerson3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been located, because mapBindings used that tag
        // only to find it. setRootTag then stores this binding on the root view.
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
        mCallback71 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // The first bind is what attaches the click wrapper, which is created just above with
        // source id 1. Without this call the switch image would never respond to clicks.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, replacing the all-ones initial value. In executeBindings, 0x4
     * passes both the 0x6 mask for the map-driven views and the 0x4 mask for attaching the
     * listener.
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
     * Id 1 is the click listener and id 2 the item map; any other id returns false. A value that
     * is not the expected listener or Map type throws ClassCastException at the cast.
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
        // The flags are copied and cleared under the lock, so a setter running during the bind
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> ItemMap = mItemMap;
        java.lang.Object itemMapIsfirstInt1 = null;
        android.graphics.drawable.Drawable isBlackSwitchImgGetItemMapIsblackInt1JavaLangObjectItemMapJavaUtilMapItemMapGetItemMapItemMapStringImplJava1 = null;
        java.lang.Object itemMapPhotourl = null;
        java.lang.Object itemMapWname = null;
        int visibleType = 0;
        java.lang.Object itemMapWorkType = null;
        int numIsfirstItemMapIsfirstItemMapItemMapStringImplJava1Int1 = 0;
        java.lang.Object itemMapIsblack = null;
        java.lang.String itemMapPhotourlJavaLangObjectJavaLangString = null;
        int numIsfirstItemMapIsblackItemMapItemMapStringImplJava1Int1 = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map every value stays null. The expression "" + null then yields the
                // text "null", so imgUrlRv receives "null" rather than null, and both text views
                // are set to null.
                if (ItemMap != null) {
                    // read itemMap['work_type']
                    itemMapWorkType = ItemMap.get("work_type");
                    // read itemMap['wname']
                    itemMapWname = ItemMap.get("wname");
                    // read itemMap['photourl']
                    itemMapPhotourl = ItemMap.get("photourl");
                    // read itemMap['isfirst']
                    itemMapIsfirstInt1 = ItemMap.get("isfirst");
                    // read itemMap['isblack']
                    itemMapIsblack = ItemMap.get("isblack");
                }


                // read "" + itemMap['photourl']
            itemMapPhotourlJavaLangObjectJavaLangString = "" + itemMapPhotourl;

            // read com.altalia.craftsmen.public_store.NumUtil.getInt(itemMap['isfirst'])
            numIsfirstItemMapIsfirstItemMapItemMapStringImplJava1Int1 = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapIsfirstInt1);
                // read com.altalia.craftsmen.public_store.NumUtil.getInt(itemMap['isblack'])
            numIsfirstItemMapIsblackItemMapItemMapStringImplJava1Int1 = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapIsblack);
            // Only an isblack value converted to exactly 1 shows icon_switch_open; any other
            // number, for example 0, shows icon_switch_close. The drawable is loaded from the root
            // view's context.
            isBlackSwitchImgGetItemMapIsblackInt1JavaLangObjectItemMapJavaUtilMapItemMapGetItemMapItemMapStringImplJava1 = androidx.core.content.ContextCompat.getDrawable(this.getRoot().getContext(), numIsfirstItemMapIsblackItemMapItemMapStringImplJava1Int1 == 1 ? R.mipmap.icon_switch_open : R.mipmap.icon_switch_close); if((dirtyFlags & 0x6L) != 0) { if(numIsfirstItemMapIsfirstItemMapItemMapStringImplJava1Int1 == 1) { dirtyFlags |= 0x40L; } else { dirtyFlags |= 0x20L; }}
            if ((dirtyFlags & 0x6L) != 0) { if(numIsfirstItemMapIsblackItemMapItemMapStringImplJava1Int1 == 1) { dirtyFlags |= 0x10L; } else { dirtyFlags |= 0x8L; }}
            // An isfirst of 1 makes mboundView4 VISIBLE. Any other value makes it GONE, so it
            // takes no space in the row.
            visibleType = numIsfirstItemMapIsfirstItemMapItemMapStringImplJava1Int1 == 1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.mboundView1, itemMapPhotourlJavaLangObjectJavaLangString);
            // These casts require the wname and work_type values to be CharSequence or null. A
            // number stored under either key throws ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapWname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapWorkType);
            this.mboundView4.setVisibility(visibleType);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, isBlackSwitchImgGetItemMapIsblackInt1JavaLangObjectItemMapJavaUtilMapItemMapGetItemMapItemMapStringImplJava1);
        }
        // The listener is attached only when bit 0x4 is set, that is, on a full invalidation.
        // Later setClick calls need no reattachment because the wrapper reads mClick itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback71);
        }
    }

    /**
     * Runs when mboundView5 is clicked. It does nothing if no listener is set; otherwise it passes
     * the clicked view, the current map (which may be null) and the fixed value 3.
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
