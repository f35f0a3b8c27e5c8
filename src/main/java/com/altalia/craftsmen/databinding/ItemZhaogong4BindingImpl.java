/*
 * Binds one list row to a string-keyed item map and a row click listener. Setting either variable
 * marks a dirty bit and requests a rebind. executeBindings later takes and clears those bits under
 * the instance lock, reads the map's fields, turns numeric flags into show or hide choices, and
 * pushes text, visibility and the photo into the row's views. Three click callbacks, numbered 1 to
 * 3, are attached to three containers on a full rebind. Each forwards the clicked view, the
 * current map and its number to the click listener.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the three per-view callbacks calls back into
 * _internalCallbackOnClick with its own id.
 */
public class ItemZhaogong4BindingImpl extends ItemZhaogong4Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null, so mapBindings is given no included layouts and no views found by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view at index N of the array from mapBindings; indexes 6
     * and 13 are held by the parent class as image and close.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The three callbacks are created once in the constructor and never replaced; they read mClick
     * and mItemMap only when a click happens, so swapping the listener needs no view update.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flags: 0x1L click, 0x2L itemMap, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 15 views (indexes 0 to 14) under root into an array, which the
     * private constructor casts into fields.
     */
    public ItemZhaogong4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the close text view (index 13) and the rounded image (index 6) to the parent class,
     * then clears the tag on each bound view once it has been found.
     */
    private ItemZhaogong4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.altalia.craftsmen.custom_view.RoundImageView) bindings[6]
            );
        this.close.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Together with mCallback11, these carry ids 1, 2 and 3, which come back as sourceId in
        // _internalCallbackOnClick and then as the request code handed to the click listener.
        mCallback12 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, so views are filled and listeners wired even before
        // any variable is set.
        invalidateAll();
    }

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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // Each read value starts as null, so a null map or a missing key flows through as null.
        java.lang.Object itemMapGetTown = null;
        java.lang.Object itemMapGetIsRealauth = null;
        java.lang.Object itemMapGetDisstr = null;
        java.lang.Object itemMapGetPhotourl = null;
        java.lang.Object itemMapGetLevel = null;
        java.lang.Object itemMapGetIsCanContact = null;
        java.lang.Object itemMapGetDaysalary = null;
        java.lang.Object itemMapGetCity = null;
        java.lang.Object itemMapGetWname = null;
        java.lang.Object itemMapInfo = null;
        java.lang.Object itemMapGetIsactive = null;
        java.lang.Object itemMapTelno = null;
        java.lang.Object itemMapDisc = null;
        java.lang.Object itemMapCreatedate = null;
        java.lang.String itemMapPhotourlToString = null;
        java.lang.String textViewSalary = null;
        java.lang.String textViewContactLaoban = null;
        java.lang.String textViewCityDisc = null;
        java.lang.String createdateFormatted = null;
        boolean itemMapDaysalaryInt0 = false;
        int mboundView8Visibility = 0;
        int mboundView14Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView10Visibility = 0;
        int closeVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map every field stays null, and the string concatenations below
                // yield the text null: photourl becomes "null" and the city line becomes
                // "null|null|null".
                if (itemMap != null) {
                    itemMapGetTown = itemMap.get("town");
                    itemMapGetIsRealauth = itemMap.get("is_realauth");
                    itemMapGetDisstr = itemMap.get("disstr");
                    itemMapGetPhotourl = itemMap.get("photourl");
                    itemMapGetLevel = itemMap.get("level");
                    itemMapGetIsCanContact = itemMap.get("is_can_contact");
                    itemMapGetDaysalary = itemMap.get("daysalary");
                    itemMapGetCity = itemMap.get("city");
                    itemMapGetWname = itemMap.get("wname");
                    itemMapInfo = itemMap.get("info");
                    itemMapGetIsactive = itemMap.get("isactive");
                    itemMapTelno = itemMap.get("telno");
                    itemMapDisc = itemMap.get("disc");
                    itemMapCreatedate = itemMap.get("createdate");
                }


                // Only a String equal to "true" counts; a Boolean true value does not match,
                // because "true".equals needs a String argument.
                boolean isRealauthTrue = "true".equals(itemMapGetIsRealauth);
                itemMapPhotourlToString = "" + (itemMapGetPhotourl);
                // level, is_can_contact, daysalary and isactive are turned into ints by
                // NumUtil.getInt and compared below with 0 or 1.
                int itemMapLevelInt = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapGetLevel);
                int itemMapIsCanContactInt = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapGetIsCanContact);
                int itemMapDaysalaryInt = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapGetDaysalary);
                java.lang.String itemMapCityPlus = (itemMapGetCity) + ("|");
                int itemMapIsActiveInt = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapGetIsactive);
                java.lang.String itemMapTelnoToString = "" + (itemMapTelno);
                java.lang.String itemMapCreatedateToString = "" + (itemMapCreatedate);
            // These higher bits only record which branch of each condition was taken; what gets
            // applied below is decided by bits 0x2 and 0x4.
            if((dirtyFlags & 0x6L) != 0) {
                if(isRealauthTrue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // mboundView8 is shown only when is_realauth is "true"; otherwise it is GONE and
                // takes no space.
                mboundView8Visibility = (isRealauthTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                boolean itemMapLevelInt0 = (itemMapLevelInt) == (0);
                boolean itemMapIsCanContactInt1 = (itemMapIsCanContactInt) == (1);
                // The parsed salary only chooses between the literal "面议" and the raw map value.
                // For daysalary 150 the salary line reads "工资:150", built from the original
                // value's text rather than the parsed int.
                itemMapDaysalaryInt0 = (itemMapDaysalaryInt) == (0);
                java.lang.String itemMapCityPlusDisc = ( itemMapCityPlus ) + (itemMapDisc);
                boolean itemMapIsActiveInt1 = (itemMapIsActiveInt) == (1);
                boolean itemMapIsActiveInt0 = (itemMapIsActiveInt) == (0);

                // The phone number passes through ConstDefine.fuzzMobile before display. The
                // created date is rewritten by TimeUtil.formatDate from the first pattern given to
                // the second.
                java.lang.String fuzzedTelno = com.altalia.craftsmen.public_store.ConstDefine.fuzzMobile(itemMapTelnoToString);
                createdateFormatted = com.altalia.craftsmen.public_store.TimeUtil.formatDate(itemMapCreatedateToString, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH\u65f6");
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapLevelInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsCanContactInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapDaysalaryInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsActiveInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsActiveInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // level 0 shows mboundView14, and is_can_contact 1 shows mboundView11. isactive 1
                // shows mboundView10 and isactive 0 shows close, so any other isactive value, such
                // as 2, hides both.
                mboundView14Visibility = (itemMapLevelInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                mboundView11Visibility = (itemMapIsCanContactInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                mboundView10Visibility = (itemMapIsActiveInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                closeVisibility = (itemMapIsActiveInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                textViewContactLaoban = "联系老板" + (fuzzedTelno);
                // Joins city, disc and town with vertical bars: city A, disc B and town C give
                // "A|B|C".
                textViewCityDisc = ( itemMapCityPlusDisc ) + ("|") + (itemMapGetTown);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // a salary of 0 is shown as "面议"
                textViewSalary = "工资:" + java.lang.String.valueOf((itemMapDaysalaryInt0) ? ("面议") : (itemMapGetDaysalary));
        }
        // Applies all map-derived values in one block. The CharSequence casts require disstr, info
        // and wname to be text or null; any other type throws a ClassCastException.
        if ((dirtyFlags & 0x6L) != 0) {

            this.close.setVisibility(closeVisibility);
            // The photo URL string, which is "null" when the key is absent, is handed to
            // ImageUtils.imgUrlRv to load into the rounded image.
            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.image, itemMapPhotourlToString);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, textViewContactLaoban);
            this.mboundView14.setVisibility(mboundView14Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapGetDisstr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textViewSalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textViewCityDisc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) itemMapInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) itemMapGetWname);
            this.mboundView8.setVisibility(mboundView8Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, createdateFormatted);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView1 sends id 1, mboundView10 id 2 and mboundView11 id 3.
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView10.setOnClickListener(mCallback12);
            this.mboundView11.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean ClickJavaLangObjectNull = false;
        // Click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        // Each case forwards the clicked view and the map read at click time, reusing sourceId as
        // the request code. A null listener makes the click do nothing, and an id outside 1 to 3
        // is ignored.
        switch(sourceId) {
            case 1: {

                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            case 2: {

                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            case 3: {

                ClickJavaLangObjectNull = (click) != (null);
                if (ClickJavaLangObjectNull) {


                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
        }
    }

}
