/*
 * Binds a person row to a Map<String, Object>. "photourl" loads a round image, "wname" and
 * "work_type" fill two text views, and "isfirst" decides whether an image view is shown.
 * mboundView5 is the only clickable view; its click calls the OnRvItemClickListener with the
 * current map and the number 2. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, refreshes the map-driven views when bit 0x2 or 0x4 is
 * set, and attaches the listener only under 0x4, which invalidateAll sets from the constructor.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBanzuPerson2BindingImpl extends ItemBanzuPerson2Binding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback1;

    public ItemBanzuPerson2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views, indices 0 to 5, are captured. Both static tables are null, so there
        // are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBanzuPerson2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        mCallback1 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Without this call the row would show nothing and mboundView5 would get no listener until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing. That single bit still enters both the map branch
                // (mask 0x6) and the listener branch (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 from setClick, even though that bit
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the listener and id 2 the map; any other id returns false. A value of the
        // wrong type for a known id throws ClassCastException in the cast.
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
            // Bit 0x1 is in neither mask in executeBindings; the new listener is used only when
            // the next click is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 & 0x6 is nonzero, so all map-driven views are refreshed. 0x2 & 0x4 is 0, so the
            // listener is not reattached.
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // itemMap != null
        boolean itemMapJavaLangObjectNull = false;
        // "" + itemMap.get("photourl")
        java.lang.Object itemMapPhoto = null;
        // NumUtil.getInt(itemMap.get("isfirst")) == 1
        boolean nGetIntItemMapGetIsfirstInt1 = false;
        // itemMap.get("isfirst")
        java.lang.Object itemMapGetIsfirstObject = null;
        // (itemMap != null ? itemMap.get("work_type") : null)
        java.lang.Object itemMapWorkTypeObject = null;
        // (itemMap != null ? itemMap.get("wname") : null)
        java.lang.Object itemMapWnameObject = null;
        // "" + itemMap.get("photourl")
        java.lang.String itemMapGetPhotourlJavaLangString = null;
        // itemMap.get("photourl")
        java.lang.Object itemMapGetPhotourlObject = null;
        // NumUtil.getInt(itemMap.get("isfirst")) == 1 ? View.VISIBLE : View.GONE
        int nGetIntItemMapGetIsfirstInt1ViewVISIBLEViewGONE = 0;
        // itemMap.get("wname")
        java.lang.Object itemMapGetWnameObject = null;
        // itemMap.get("work_type")
        java.lang.Object itemMapGetWorkTypeObject = null;

        // For a null map all four lookups are skipped, so "isfirst" reaches NumUtil.getInt as
        // null. The visibility of mboundView4 then depends on what getInt returns for null.
        if ((dirtyFlags & 0x6L) != 0) {
                // if (itemMap != null)
                itemMapJavaLangObjectNull = (itemMap) != (null);
            if (itemMapJavaLangObjectNull) {




                // itemMap['isfirst']
                itemMapGetIsfirstObject = itemMap.get("isfirst");
                // itemMap['photourl']
                itemMapGetPhotourlObject = itemMap.get("photourl");
                // itemMap['work_type']
                itemMapGetWorkTypeObject = itemMap.get("work_type");
                // itemMap['wname']
                itemMapGetWnameObject = itemMap.get("wname");
            }
            // NumUtil.getInt(itemMap['isfirst']) == 1
            nGetIntItemMapGetIsfirstInt1 = (com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapGetIsfirstObject)) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(nGetIntItemMapGetIsfirstInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // NumUtil.getInt(itemMap.get("isfirst")) == 1 ? View.VISIBLE : View.GONE
            nGetIntItemMapGetIsfirstInt1ViewVISIBLEViewGONE = ((nGetIntItemMapGetIsfirstInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // "" + itemMap['photourl']
                itemMapGetPhotourlJavaLangString = "" + itemMapGetPhotourlObject;
                // A null map or a missing "photourl" key produces the text "null" here, and that
                // text is what imgUrlRv receives.
                itemMapPhoto = itemMapGetPhotourlJavaLangString;

                // if (itemMap != null)
                itemMapWorkTypeObject = ((itemMapJavaLangObjectNull) ? (itemMapGetWorkTypeObject) : (null));

                // if (itemMap != null)
                itemMapWnameObject = ((itemMapJavaLangObjectNull) ? (itemMapGetWnameObject) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name and work type values are used without conversion, so both casts below throw
            // ClassCastException for an entry that is not a CharSequence.
            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.mboundView1, (java.lang.String) itemMapPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence)itemMapWnameObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence)itemMapWorkTypeObject);
            // Example: when NumUtil.getInt returns 1 for "isfirst", mboundView4 is VISIBLE. Any
            // other int, such as 0, sets GONE and removes it from the layout.
            this.mboundView4.setVisibility(nGetIntItemMapGetIsfirstInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only reached after invalidateAll, so later map changes do not reattach the listener.
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        // Only sourceId 1 is handled. It passes 2 as the third argument, not the source id, and
        // skips the call when mClick is null.
        switch(sourceId) {
            case 1: {
                // Click
                Click = mClick;
                // itemMap
                itemMap = mItemMap;
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {


                    Click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
        flag 3 (0x8L): NumUtil.getInt(itemMap.get("isfirst")) == 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): NumUtil.getInt(itemMap.get("isfirst")) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
