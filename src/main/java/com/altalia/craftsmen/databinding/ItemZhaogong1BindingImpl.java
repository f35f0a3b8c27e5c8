/*
 * Turns one item map into the text, image and visibilities of a list row for item_zhaogong1, and
 * forwards clicks on three areas to an OnRvItemClickListener. Each setter records a bit in
 * mDirtyFlags (0x1 for the click listener, 0x2 for the item map) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings later reads and clears those bits under the object lock.
 * It recomputes every displayed value from the map when 0x2 or 0x4 is set, and it attaches the
 * three click listeners only on a 0x4 pass. Clicks arrive through callback ids 1 to 3 in
 * _internalCallbackOnClick, which reads the current listener and map at the moment of the click.
 */
package com.altalia.craftsmen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.ImageUtils;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.TimeUtil;

import java.util.Map;

/**
 * Implementing Listener lets the three callback objects route each click back here by its source
 * id.
 */
public class ItemZhaogong1BindingImpl extends ItemZhaogong1Binding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and every view used here is found
     * by its binding tag rather than by an id lookup.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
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
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ItemZhaogong1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree for 16 tagged views and returns them in an array
        // indexed by tag number; indices 14 and 7 go to the base class as close and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemZhaogong1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.altalia.craftsmen.custom_view.RoundImageView) bindings[7]
            );
        // Each lookup tag is cleared once the view is held, and setRootTag then marks the root
        // with this binding so DataBindingUtil can find it again from the view.
        this.close.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 3);
        // This must run last, so that the first executeBindings sees every view field and callback
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone falls inside both masks that
                // executeBindings tests (0x6 and 0x4), so the next pass refreshes every view and
                // attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and that includes the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 maps to the click listener and 2 to the item map. Any other id returns
        // false so the caller can tell this layout lacks that variable, and a value of the wrong
        // type fails here with ClassCastException.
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
            // This sets 0x1, but executeBindings tests only 0x6 and 0x4, so a new listener changes
            // no view. Clicks still reach it because the callbacks read mClick when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 makes the next pass re-read every key of the map and refresh all text, the image
            // and all visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change notice can mark bindings dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnRvItemClickListener click = mClick;
        Map<String, Object> itemMap = mItemMap;
        Object town = null;
        Object isRealauth = null;
        Object worktype = null;
        Object disstr = null;
        Object photourl = null;
        Object level = null;
        Object isCanContact = null;
        Object daySalary = null;
        Object city = null;
        Object wname = null;
        Object info = null;
        Object isActive = null;
        Object telno = null;
        Object disc = null;
        Object createdate = null;
        boolean isRealauthTrue = false;
        String workTypeText = null;
        String workTypeLabel = null;
        String photourlText = null;
        String cityText = null;
        String telnoText = null;
        String createdateText = null;
        boolean workTypeEmpty = false;
        boolean levelZero = false;
        boolean canContactOne = false;
        boolean daySalaryZero = false;
        boolean isActiveOne = false;
        boolean isActiveZero = false;
        String cityDisc = null;
        String fuzzTelno = null;
        String createdateFormatted = null;
        String contactText = null;
        String address = null;
        String salaryText = null;
        int isRealauthVisibility = 0;
        int workTypeVisibility = 0;
        int levelVisibility = 0;
        int canContactVisibility = 0;
        int isActiveVisibility = 0;
        int closeVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // read itemMap
            if (itemMap != null) {
                town = itemMap.get("town");
                isRealauth = itemMap.get("is_realauth");
                worktype = itemMap.get("worktype");
                disstr = itemMap.get("disstr");
                photourl = itemMap.get("photourl");
                level = itemMap.get("level");
                isCanContact = itemMap.get("is_can_contact");
                daySalary = itemMap.get("daysalary");
                city = itemMap.get("city");
                wname = itemMap.get("wname");
                info = itemMap.get("info");
                isActive = itemMap.get("isactive");
                telno = itemMap.get("telno");
                disc = itemMap.get("disc");
                createdate = itemMap.get("createdate");
            }

            // Only a value equal to the String "true" counts. A Boolean true stored in the map
            // does not, since String.equals matches strings only.
            isRealauthTrue = "true".equals(isRealauth);
            workTypeText = "" + worktype;
            workTypeLabel = "工种：" + worktype;
            photourlText = "" + photourl;
            // level, is_can_contact, daysalary and isactive are compared as ints only after
            // NumUtil.getInt has converted them.
            int levelValue = NumUtil.getInt(level);
            int canContactValue = NumUtil.getInt(isCanContact);
            int daySalaryValue = NumUtil.getInt(daySalary);
            cityText = city + "|";
            int isActiveValue = NumUtil.getInt(isActive);
            telnoText = "" + telno;
            createdateText = "" + createdate;

            if((dirtyFlags & 0x6L) != 0) {
                if(isRealauthTrue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            isRealauthVisibility = (isRealauthTrue) ? View.VISIBLE : View.GONE;
            workTypeEmpty = TextUtils.isEmpty(workTypeText);
            levelZero = levelValue == 0;
            canContactOne = canContactValue == 1;
            daySalaryZero = daySalaryValue == 0;
            // With city "A", disc "B" and town "C", cityText becomes "A|", cityDisc "A|B", and the
            // address built later "A|B|C".
            cityDisc = cityText + disc;
            isActiveOne = isActiveValue == 1;
            isActiveZero = isActiveValue == 0;
            // phone number is shown partly masked
            fuzzTelno = ConstDefine.fuzzMobile(telnoText);
            // Reparses a date stored as yyyy-MM-dd HH:mm:ss into a pattern that keeps the day and
            // hour and drops minutes and seconds.
            createdateFormatted = TimeUtil.formatDate(createdateText, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH时");

            if((dirtyFlags & 0x6L) != 0) {
                if(workTypeEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(levelZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(canContactOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(daySalaryZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isActiveOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isActiveZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Only the worktype label hides when its text is empty. Level 0, is_can_contact 1 and
            // isactive 1 each show their view, and isactive 0 shows the close view instead, so any
            // isactive other than 0 or 1 hides both.
            workTypeVisibility = (workTypeEmpty) ? View.GONE : View.VISIBLE;
            levelVisibility = (levelZero) ? View.VISIBLE : View.GONE;
            canContactVisibility = (canContactOne) ? View.VISIBLE : View.GONE;
            isActiveVisibility = (isActiveOne) ? View.VISIBLE : View.GONE;
            closeVisibility = (isActiveZero) ? View.VISIBLE : View.GONE;
            // The contact text is a fixed prefix followed by the number as masked by
            // ConstDefine.fuzzMobile.
            contactText = "联系老板" + fuzzTelno;
            address = cityDisc + "|" + town;
        }
        // If NumUtil.getInt reads daysalary as 150, the text is the prefix plus 150; if it reads
        // 0, the fixed label replaces the raw value.
        if ((dirtyFlags & 0x6L) != 0) {
            // a day salary of 0 is shown as negotiable
            salaryText = "工资:" + String.valueOf(daySalaryZero ? "面议" : daySalary);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // All views are written in one batch, and only when the map changed or a full
            // invalidation is pending.
            this.close.setVisibility(closeVisibility);
            ImageUtils.imgUrlRv(this.image, photourlText);
            TextViewBindingAdapter.setText(this.mboundView10, createdateFormatted);
            this.mboundView11.setVisibility(isActiveVisibility);
            this.mboundView12.setVisibility(canContactVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, contactText);
            this.mboundView15.setVisibility(levelVisibility);
            // disstr, info and wname are cast straight to CharSequence, so each must be a string
            // type or absent; any other type throws ClassCastException during binding.
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) disstr);
            TextViewBindingAdapter.setText(this.mboundView3, salaryText);
            TextViewBindingAdapter.setText(this.mboundView4, address);
            TextViewBindingAdapter.setText(this.mboundView5, workTypeLabel);
            this.mboundView5.setVisibility(workTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, (CharSequence) info);
            TextViewBindingAdapter.setText(this.mboundView8, (CharSequence) wname);
            this.mboundView9.setVisibility(isRealauthVisibility);
        }
        // Listeners are attached only on the invalidateAll pass and need no refresh, because they
        // read mClick and mItemMap when fired.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback59);
            this.mboundView11.setOnClickListener(mCallback60);
            this.mboundView12.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;


        // sourceId is passed on unchanged as the last argument of onItemClick: 1 for mboundView1,
        // 2 for mboundView11 and 3 for mboundView12. One listener can therefore tell the three
        // areas apart.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // With no listener set, the click is dropped; a null itemMap is still passed
                // through to a listener that is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // Same guard as case 1; this path fires from mboundView11, the row shown only
                // while isactive is 1.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // Same guard again; this path fires from mboundView12, the row shown only while
                // is_can_contact is 1.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
