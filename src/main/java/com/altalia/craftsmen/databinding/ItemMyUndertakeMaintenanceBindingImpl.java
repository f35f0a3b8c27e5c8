/*
 * Binds one order map to a row: description, wage text, a city|district|town line, address,
 * reformatted creation time and an image, plus the visibility of the image box, the phone view and
 * the finish view. The setters store a value, set a dirty bit and request a rebind;
 * executeBindings takes and clears the bits under the lock, derives display values from the map
 * and writes them to the views. Four click callbacks are attached on the full-rebind pass, and
 * each forwards the clicked view, the current map and a fixed code to the listener read at click
 * time.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyUndertakeMaintenanceBindingImpl extends ItemMyUndertakeMaintenanceBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views bound without public handles: root at index 0, description 1, wage text 2,
     * city|district|town 3, address 4 and creation time 7.
     */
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
    private final android.widget.TextView mboundView7;
    /**
     * Each callback carries the id passed to its constructor; _internalCallbackOnClick switches on
     * that id.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback22;

    public ItemMyUndertakeMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the ten views; the private constructor takes finish from index 9,
        // image 6, llImage 5 and phone 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyUndertakeMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.finish.setTag(null);
        this.image.setTag(null);
        this.llImage.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        // Ids map to clicked views: 1 the root row, 2 llImage, 3 phone, 4 finish; the listener
        // receives the same number.
        mCallback24 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are created because the first pass wires listeners on bit 0x4
        // and needs them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, including the listener wiring that no other bit
                // triggers.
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
        // variable ids: 1 = click, 2 = itemMap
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
            // Bit 0x1 is tested by no step in executeBindings; the new listener still takes effect
            // because the callbacks read mClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 marks the map changed; with 0x4 it forms the 0x6 mask that gates every
            // map-derived value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so setter calls during this pass set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapTown = null;
        java.lang.Object itemMapDescribe = null;
        java.lang.Object itemMapWages = null;
        java.lang.Object itemMapPhotos = null;
        java.lang.Object itemMapIsContacted = null;
        java.lang.Object itemMapDistrict = null;
        java.lang.Object itemMapCity = null;
        java.lang.Object itemMapAddress = null;
        java.lang.Object itemMapCreatetime = null;
        java.lang.String photos = null;
        java.lang.String itemMapCreatetime1 = null;
        java.lang.String itemMapCityDistrictTown = null;
        java.lang.String wagesText = null;
        boolean itemMapWagesIs0 = false;
        boolean isContactedInt1Bl0 = false;
        boolean isContactedInt0 = false;
        boolean itemMapPhotosIsEmpty = false;
        boolean isFinish3 = false;
        int itemMapPhotosIsEmptyVfalseInt8 = 0;
        int phoneVisibleVGONE = 0;
        int isFinishVisibleVGONE = 0;

        // With a null map every raw value stays null and all derived values are computed from
        // those nulls.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemMap != null) {
                    // read itemMap.get("town")
                    itemMapTown = itemMap.get("town");
                    // read itemMap.get("describe")
                    itemMapDescribe = itemMap.get("describe");
                    // read itemMap.get("wages")
                    itemMapWages = itemMap.get("wages");
                    // read itemMap.get("photos")
                    itemMapPhotos = itemMap.get("photos");
                    // read itemMap.get("is_contacted")
                    itemMapIsContacted = itemMap.get("is_contacted");
                    // read itemMap.get("district")
                    itemMapDistrict = itemMap.get("district");
                    // read itemMap.get("city")
                    itemMapCity = itemMap.get("city");
                    // read itemMap.get("address")
                    itemMapAddress = itemMap.get("address");
                    // read itemMap.get("createtime")
                    itemMapCreatetime = itemMap.get("createtime");
                }

                // read NumUtil.getInt(itemMap.get("wages") ) == 0
                itemMapWagesIs0 = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapWages) == 0;
                // read "" + (itemMap.get("photos"))
                photos = "" + itemMapPhotos;
                // read NumUtil.getInt(itemMap.get("is_contacted") )
                int isContactedInt = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapIsContacted);
                // is_contacted is read once and compared twice; a value other than 0 or 1 leaves
                // both the phone and the finish view hidden.
                isContactedInt1Bl0 = isContactedInt == 1;
                isContactedInt0 = isContactedInt == 0;
                // read TextUtils.isEmpty("" + (itemMap.get("photos")))
                itemMapPhotosIsEmpty = android.text.TextUtils.isEmpty(photos);
                // read TimeUtil.formatDate("" + (itemMap.get("createtime")), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH时")
                itemMapCreatetime1 = com.altalia.craftsmen.public_store.TimeUtil.formatDate("" + itemMapCreatetime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH时");
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapWagesIs0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapPhotosIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Bit 0x100 records that is_contacted equals 1; it is the only branch bit tested
            // later, where it gates the ispass read.
            if((dirtyFlags & 0x6L) != 0) {
                if(isContactedInt1Bl0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isContactedInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read TextUtils.isEmpty(photos) ? View.GONE : View.VISIBLE
                itemMapPhotosIsEmptyVfalseInt8 = itemMapPhotosIsEmpty ? View.GONE : View.VISIBLE;
                // read NumUtil.getInt(itemMap.get("is_contacted") ) == 0 ? View.VISIBLE : View.GONE
                phoneVisibleVGONE = isContactedInt0 ? View.VISIBLE : View.GONE;
                // read city|district|town
                itemMapCityDistrictTown = itemMapCity + "|" + itemMapDistrict + "|" + itemMapTown;
        }
        // Example: wages that read as 0 give the fixed prefix followed by the fixed alternative
        // text, while wages 300 give the prefix followed by 300.
        if ((dirtyFlags & 0x6L) != 0) {
                // read "工资:" + (NumUtil.getInt(itemMap.get("wages") ) == 0 ? "面议" : itemMap.get("wages"))
                wagesText = "工资:" + java.lang.String.valueOf(itemMapWagesIs0 ? "面议" : itemMapWages);
        }
        // ispass is read only when is_contacted is 1, otherwise isFinish3 stays false; the map
        // null check is repeated because this read sits outside the earlier guarded block.
        if ((dirtyFlags & 0x100L) != 0) {
                // read NumUtil.getInt(itemMap.get("ispass") ) == 0
                isFinish3 = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMap != null ? itemMap.get("ispass") : null) == 0;
        }
        // Example: is_contacted 1 with ispass 0 shows finish; ispass 1 or is_contacted 0 hides it.
        // Phone needs is_contacted 0, so phone and finish are never visible together.
        if ((dirtyFlags & 0x6L) != 0) {
                // finish is shown only when contacted and not yet passed
                boolean isFinish = isContactedInt1Bl0 && isFinish3;
                if(isFinish) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                isFinishVisibleVGONE = isFinish ? View.VISIBLE : View.GONE;
        }
            // Wired only on the full-rebind bit, not on map changes, since each callback looks up
            // mClick and mItemMap when clicked.
            if ((dirtyFlags & 0x4L) != 0) {
            this.finish.setOnClickListener(mCallback25);
            this.llImage.setOnClickListener(mCallback23);
            this.mboundView0.setOnClickListener(mCallback22);
            this.phone.setOnClickListener(mCallback24);
        }
        // description and address must be CharSequence or null, since the cast throws for any
        // other type.
        if ((dirtyFlags & 0x6L) != 0) {
            this.finish.setVisibility(isFinishVisibleVGONE);
            // ImageUtils.imgUrl receives the string form of photos; llImage is hidden only when
            // that string is empty.
            com.altalia.craftsmen.public_store.ImageUtils.imgUrl(this.image, photos);
            this.llImage.setVisibility(itemMapPhotosIsEmptyVfalseInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wagesText);
            // Example: city A, district B and town C show A|B|C; a missing part appears as the
            // text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMapCityDistrictTown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) itemMapAddress);
            // The creation time is passed to TimeUtil as its string form with the source pattern
            // yyyy-MM-dd HH:mm:ss and a day-and-hour target pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemMapCreatetime1);
            this.phone.setVisibility(phoneVisibleVGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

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
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
