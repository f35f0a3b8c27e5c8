/*
 * Binds a person row from a Map<String, Object>. The "gender" entry picks the background of
 * mboundView1, "photourl" loads a round image, "wname" is shown, and "work_type" is shown or
 * hidden. mboundView5 is the clickable view and reports clicks to the OnRvItemClickListener with
 * the current map and the number 2. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, recomputes every map-derived value when bit 0x2 or
 * 0x4 is set, and attaches the listener only on 0x4, which the constructor's invalidateAll
 * supplies.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.R;

public class ItemBanzuPerson2NewBindingImpl extends ItemBanzuPerson2NewBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback1;

    public ItemBanzuPerson2NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Captures six tagged views, indices 0 to 5. There are no included layouts and no views
        // found by id alone, since both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBanzuPerson2NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        mCallback1 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Needed so the first pass both fills the views and attaches mCallback1 to mboundView5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any earlier bits, but 0x4 alone enters both update branches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, even 0x1, which refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener and id 2 the map; other ids return false. A wrongly typed value for
        // a known id throws ClassCastException.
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
            // 0x1 is in neither mask, so no view is refreshed. The new listener is read on the
            // next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 is in the 0x6 mask, so background, image, name and work type are all recomputed;
            // the listener stays as attached.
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
            // Taken and cleared under the lock, so a setter that runs during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // "女".equals(itemMap.get("gender"))
        boolean isWoman = false;
        // itemMap != null
        boolean itemMapJavaLangObjectNull = false;
        // TextUtils.isEmpty("" + itemMap.get("work_type"))
        boolean itemMapWorkTypeIsEmpty = false;
        // TextUtils.isEmpty("" + itemMap.get("work_type")) ? View.GONE : View.VISIBLE
        int itemMapWorkTypeIsEmptyViewGONEViewVISIBLE = 0;
        // (itemMap != null ? itemMap.get("work_type") : null)
        java.lang.Object itemMapWorkTypeObject = null;
        // "" + itemMap.get("photourl")
        java.lang.Object itemMapPhoto = null;
        // (itemMap != null ? itemMap.get("wname") : null)
        java.lang.Object itemMapWnameObject = null;
        // itemMap.get("wname")
        java.lang.Object itemMapGetWnameObject = null;
        // itemMap.get("photourl")
        java.lang.Object itemMapGetPhotourlObject = null;
        // isWoman ? R.drawable.drawable_woman_bg : R.drawable.drawable_man_bg
        int isWomanRDrawableDrawable_woman_bgRDrawableDrawable_man_bg = 0;
        // itemMap.get("gender")
        java.lang.Object itemMapGetGenderObject = null;
        // itemMap.get("work_type")
        java.lang.Object itemMapGetWorkTypeObject = null;
        // "" + itemMap.get("photourl")
        java.lang.String itemMapGetPhotourlJavaLangString = null;
        // "" + itemMap.get("work_type")
        java.lang.String itemMapGetWorkTypeJavaLangString = null;

        // For a null map all four lookups stay null and the derived values are still computed from
        // them. The result is the man background, null name text, "null" as the photo string, and
        // a VISIBLE work type view with null text.
        if ((dirtyFlags & 0x6L) != 0) {
                // if (itemMap != null)
                itemMapJavaLangObjectNull = (itemMap) != (null);
            if (itemMapJavaLangObjectNull) {




                // itemMap['work_type']
                itemMapGetWorkTypeObject = itemMap.get("work_type");
                // itemMap['wname']
                itemMapGetWnameObject = itemMap.get("wname");
                // itemMap['gender']
                itemMapGetGenderObject = itemMap.get("gender");
                // itemMap['photourl']
                itemMapGetPhotourlObject = itemMap.get("photourl");
            }
            // "" + itemMap['work_type']
            itemMapGetWorkTypeJavaLangString = "" + itemMapGetWorkTypeObject;
            // "女".equals(itemMap['gender'])
            isWoman = ("女").equals(itemMapGetGenderObject);
            // "" + itemMap['photourl']
            itemMapGetPhotourlJavaLangString = "" + itemMapGetPhotourlObject;
            if((dirtyFlags & 0x6L) != 0) {
                if(isWoman) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // TextUtils.isEmpty("" + itemMap['work_type'])
            itemMapWorkTypeIsEmpty = android.text.TextUtils.isEmpty(itemMapGetWorkTypeJavaLangString);

            // isWoman ? R.drawable.drawable_woman_bg : R.drawable.drawable_man_bg
            isWomanRDrawableDrawable_woman_bgRDrawableDrawable_man_bg = ((isWoman) ? (R.drawable.drawable_woman_bg) : (R.drawable.drawable_man_bg));
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapWorkTypeIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // TextUtils.isEmpty("" + itemMap.get("work_type")) ? View.GONE : View.VISIBLE
            itemMapWorkTypeIsEmptyViewGONEViewVISIBLE = ((itemMapWorkTypeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // if (itemMap != null)
                itemMapWorkTypeObject = ((itemMapJavaLangObjectNull) ? (itemMapGetWorkTypeObject) : (null));

                // The photo string is the concatenated form of the entry, so a missing "photourl"
                // is passed on as "null".
                itemMapPhoto = itemMapGetPhotourlJavaLangString;

                // if (itemMap != null)
                itemMapWnameObject = ((itemMapJavaLangObjectNull) ? (itemMapGetWnameObject) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // isWoman is true only when the "gender" entry equals the fixed string literal
            // compared above. Any other value, including null or an object that is not a String,
            // selects drawable_man_bg.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), (isWomanRDrawableDrawable_woman_bgRDrawableDrawable_man_bg)));
            // This row loads the photo with imgUrl, not imgUrlRv.
            com.altalia.craftsmen.public_store.ImageUtils.imgUrl(this.mboundView2, (java.lang.String) itemMapPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence)itemMapWnameObject);
            // Example: work_type "" makes isEmpty true, so the view is GONE, while "Mason" leaves
            // it VISIBLE. A missing entry becomes "null", which is not empty, so the view stays
            // VISIBLE and shows null text.
            this.mboundView4.setVisibility(itemMapWorkTypeIsEmptyViewGONEViewVISIBLE);
            // The cast throws ClassCastException if "work_type" holds something other than a
            // CharSequence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence)itemMapWorkTypeObject);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only after invalidateAll, so map changes never reattach the listener.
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


        // Click
        Click = mClick;
        // itemMap
        itemMap = mItemMap;
        // Click != null
        ClickJavaLangObjectNull = (Click) != (null);
        // sourceId is not checked: every call reports 2 as the third argument, and only when
        // mClick is non-null.
        if (ClickJavaLangObjectNull) {


            Click.onItemClick(callbackArg_0, itemMap, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
        flag 3 (0x8L): isWoman ? R.drawable.drawable_woman_bg : R.drawable.drawable_man_bg
        flag 4 (0x10L): isWoman ? R.drawable.drawable_woman_bg : R.drawable.drawable_man_bg
        flag 5 (0x20L): TextUtils.isEmpty("" + itemMap.get("work_type")) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty("" + itemMap.get("work_type")) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
