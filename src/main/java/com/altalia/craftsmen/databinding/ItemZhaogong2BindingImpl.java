/*
 * Fills one list-row layout from a map of string keys to values and sends taps on three of its
 * views back to a row listener. setItemMap and setClick store their argument, set a dirty bit and
 * ask for a rebind. executeBindings later snapshots and clears mDirtyFlags under the object lock,
 * reads the map once, derives the display texts and visibilities, and writes them to the views
 * captured in the constructor. The listener is not read during binding: each of the three click
 * callbacks carries an id of 1, 2 or 3 into _internalCallbackOnClick, which reads the current
 * listener and map at tap time.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.TimeUtil;

public class ItemZhaogong2BindingImpl extends ItemZhaogong2Binding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id
     * alone, so mapBindings receives null for both.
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
    /**
     * Like mboundView0, each mboundViewN holds the view found at slot N of the bindings array; the
     * number is the slot index, not a position on screen.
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback15, this field and mCallback17 are built once in the constructor with ids 1, 2 and
     * 3, and are attached to mboundView1, mboundView10 and mboundView11 respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemZhaogong2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot from 0 to 14 per tagged view, and the
        // private constructor matches slots by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemZhaogong2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Slot 13 becomes close
        // and slot 6 becomes image in the base class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.altalia.craftsmen.custom_view.RoundImageView) bindings[6]
            );
        // Clearing each view's tag removes the binding marker that mapBindings used to find it;
        // setRootTag below then records this binding on the root view.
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
        mCallback15 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 3);
        // This leaves only bit 0x4 set, so the first executeBindings both fills the views and
        // attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already passes every 0x6 and 0x4
                // check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending; the check takes the same lock the setters
        // use.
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
        // Id 1 selects the listener and id 2 the map. A value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false and changes nothing.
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

    /**
     * Bit 0x1 is set, but no branch in executeBindings tests it, so a new listener changes no
     * view; it takes effect on the next tap, when _internalCallbackOnClick reads mClick.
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
     * Bit 0x2 makes the next executeBindings recompute and rewrite every view driven by the map; a
     * null map is handled as traced there.
     */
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
        // Snapshot and clear happen in one locked step, so a setter that runs during the bind sets
        // its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps every view in this pass consistent with a single map even
        // if setItemMap runs meanwhile.
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapTown = null;
        java.lang.Object itemMapIsRealauth = null;
        java.lang.Object itemMapDisstr = null;
        java.lang.Object itemMapPhotourl = null;
        java.lang.Object itemMapLevel = null;
        java.lang.Object itemMapDaysalary = null;
        java.lang.Object itemMapCity = null;
        java.lang.Object itemMapWname = null;
        java.lang.Object itemMapInfo = null;
        java.lang.Object itemMapIsactive = null;
        java.lang.Object itemMapTelno = null;
        java.lang.Object itemMapDisc = null;
        java.lang.Object itemMapCreatedate = null;
        boolean itemMapIsRealauthTrue = false;
        java.lang.String stringValueOfItemMapPhotourl = null;
        int integerItemMapLevel = 0;
        int integerItemMapDaysalary = 0;
        java.lang.String itemMapCityString = null;
        int integerItemMapIsactive = 0;
        java.lang.String stringValueOfItemMapTelno = null;
        java.lang.String stringValueOfItemMapCreatedate = null;
        int realauthVisibility = 0;
        boolean levelZero = false;
        boolean daysalaryZero = false;
        java.lang.String cityDisc = null;
        boolean isactiveOne = false;
        boolean isactiveZero = false;
        java.lang.String telnoFuzzMobile = null;
        java.lang.String createdateFormatDate = null;
        int levelVisibility = 0;
        java.lang.String cityDiscString = null;
        int isactiveOneVisibility = 0;
        int isactiveZeroVisibility = 0;
        java.lang.String contactText = null;
        java.lang.String textItemMapTown = null;
        java.lang.String salaryText = null;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null map every value stays null, and string concatenation turns null into
            // "null". The photo URL becomes "null", the location becomes "null|null|null", and the
            // verified marker is hidden. The level, salary and active checks depend on what
            // NumUtil.getInt returns for null.
            if (itemMap != null) {
                // read itemMap.get("town")
                itemMapTown = itemMap.get("town");
                // read itemMap.get("is_realauth")
                itemMapIsRealauth = itemMap.get("is_realauth");
                // read itemMap.get("disstr")
                itemMapDisstr = itemMap.get("disstr");
                // read itemMap.get("photourl")
                itemMapPhotourl = itemMap.get("photourl");
                // read itemMap.get("level")
                itemMapLevel = itemMap.get("level");
                // read itemMap.get("daysalary")
                itemMapDaysalary = itemMap.get("daysalary");
                // read itemMap.get("city")
                itemMapCity = itemMap.get("city");
                // read itemMap.get("wname")
                itemMapWname = itemMap.get("wname");
                // read itemMap.get("info")
                itemMapInfo = itemMap.get("info");
                // read itemMap.get("isactive")
                itemMapIsactive = itemMap.get("isactive");
                // read itemMap.get("telno")
                itemMapTelno = itemMap.get("telno");
                // read itemMap.get("disc")
                itemMapDisc = itemMap.get("disc");
                // read itemMap.get("createdate")
                itemMapCreatedate = itemMap.get("createdate");
            }


            // read ("true" ).equals(itemMapIsRealauth)
            itemMapIsRealauthTrue = ("true" ).equals(itemMapIsRealauth) ? true : false;
            // read ("" + (itemMapPhotourl))
            stringValueOfItemMapPhotourl = ("" + (itemMapPhotourl));
            // read NumUtil.getInt((itemMapLevel))
            integerItemMapLevel = NumUtil.getInt((itemMapLevel));
            // read NumUtil.getInt((itemMapDaysalary))
            integerItemMapDaysalary = NumUtil.getInt((itemMapDaysalary));
            // read (itemMapCity) + ("|")
            itemMapCityString = (itemMapCity) + ("|");
            // read NumUtil.getInt((itemMapIsactive))
            integerItemMapIsactive = NumUtil.getInt((itemMapIsactive));
            // read ("" + (itemMapTelno))
            stringValueOfItemMapTelno = ("" + (itemMapTelno));
            // read ("" + (itemMapCreatedate))
            stringValueOfItemMapCreatedate = ("" + (itemMapCreatedate));
            // A value counts as verified only when it is the String "true". equals is
            // case-sensitive, and a Boolean true also fails. The result sets realauthVisibility
            // for mboundView8.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapIsRealauthTrue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read itemMapIsRealauthTrue ? View.VISIBLE : View.GONE
            realauthVisibility = itemMapIsRealauthTrue ? android.view.View.VISIBLE : android.view.View.GONE;
            // read (integerItemMapLevel) == (0)
            levelZero = (integerItemMapLevel) == (0) ? true : false;
            // read (integerItemMapDaysalary) == (0)
            daysalaryZero = (integerItemMapDaysalary) == (0) ? true : false;
            // read (itemMapCityString) + (itemMapDisc)
            cityDisc = (itemMapCityString) + (itemMapDisc);
            // read (integerItemMapIsactive) == (1)
            isactiveOne = (integerItemMapIsactive) == (1) ? true : false;
            // read (integerItemMapIsactive) == (0)
            isactiveZero = (integerItemMapIsactive) == (0) ? true : false;
            // read ConstDefine.fuzzMobile((stringValueOfItemMapTelno))
            telnoFuzzMobile = ConstDefine.fuzzMobile((stringValueOfItemMapTelno));
            // read TimeUtil.formatDate((stringValueOfItemMapCreatedate), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH时")
            createdateFormatDate = TimeUtil.formatDate((stringValueOfItemMapCreatedate), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH时");
            // level drives one view: mboundView14 is VISIBLE only when NumUtil.getInt gives 0, and
            // GONE for any other level.
            if((dirtyFlags & 0x6L) != 0) {
                if(levelZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(daysalaryZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // isactive 1 shows mboundView10 and mboundView11, the views carrying callbacks 2 and
            // 3, and isactive 0 shows close. Any other value, such as 2, hides all three.
            if((dirtyFlags & 0x6L) != 0) {
                if(isactiveOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The location text computed next joins city, disc and town with "|". City "A", disc
            // "B" and town "C" give "A|B|C", and a missing key prints as "null" in its slot.
            if((dirtyFlags & 0x6L) != 0) {
                if(isactiveZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read (levelZero) ? (View.VISIBLE) : (View.GONE)
            levelVisibility = ((levelZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (cityDisc) + ("|")
            cityDiscString = (cityDisc) + ("|");
            // read (isactiveOne) ? (View.VISIBLE) : (View.GONE)
            isactiveOneVisibility = ((isactiveOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (isactiveZero) ? (View.VISIBLE) : (View.GONE)
            isactiveZeroVisibility = ((isactiveZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ("联系老板") + (telnoFuzzMobile)
            contactText = ("联系老板") + (telnoFuzzMobile);
            // read (cityDiscString) + (itemMapTown)
            textItemMapTown = (cityDiscString) + (itemMapTown);
        }
        // When daysalary parses to 0, a fixed text replaces the amount. Otherwise the raw map
        // value is printed rather than the parsed int, so "350" shows as "350" and a value like
        // "350.5" keeps its decimals.
        if ((dirtyFlags & 0x6L) != 0) {
            // read "工资:" + String.valueOf((daysalaryZero) ? ("面议") : (itemMapDaysalary))
            salaryText = "工资:" + String.valueOf((daysalaryZero) ? ("面议") : (itemMapDaysalary));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the 0x6 bits trigger these writes, so a listener change alone leaves the views
            // untouched. mboundView12 gets a fixed prefix plus ConstDefine.fuzzMobile of the phone
            // text. mboundView9 gets the creation time passed through TimeUtil.formatDate, from a
            // pattern with seconds to one ending at the hour.
            this.close.setVisibility(isactiveZeroVisibility);
            // The URL is the string form of the map value, so a missing photourl reaches
            // ImageUtils.imgUrlRv as the text "null", not as null.
            com.altalia.craftsmen.public_store.ImageUtils.imgUrlRv(this.image, stringValueOfItemMapPhotourl);
            this.mboundView10.setVisibility(isactiveOneVisibility);
            this.mboundView11.setVisibility(isactiveOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, contactText);
            this.mboundView14.setVisibility(levelVisibility);
            // disstr, info and wname are cast straight to CharSequence, so they must be strings or
            // null; a number there throws ClassCastException during binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapDisstr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, salaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textItemMapTown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.CharSequence) itemMapInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (java.lang.CharSequence) itemMapWname);
            this.mboundView8.setVisibility(realauthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, createdateFormatDate);
        }
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first bind and
        // after any full invalidation, but not on a plain map or listener change. They stay
        // current because they read the fields at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView10.setOnClickListener(mCallback16);
            this.mboundView11.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // click != null
        java.lang.Boolean clickJavaLangObjectNull = false;
        // Listener and map are read once per tap, so the listener receives the map as it stands
        // when tapped, not when last bound.
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        // sourceId 1, 2 and 3 come from mboundView1, mboundView10 and mboundView11. The same id is
        // passed to onItemClick so one listener can tell the taps apart, and any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                // With no listener set, the tap is ignored.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
        flag 3 (0x8L): level == 0 is false
        flag 4 (0x10L): level == 0 is true
        flag 5 (0x20L): daysalary == 0 is false
        flag 6 (0x40L): daysalary == 0 is true
        flag 7 (0x80L): isactive == 1 is false
        flag 8 (0x100L): isactive == 1 is true
        flag 9 (0x200L): isactive == 0 is false
        flag 10 (0x400L): isactive == 0 is true
        flag 11 (0x800L): is_realauth == "true" is false
        flag 12 (0x1000L): is_realauth == "true" is true
    flag mapping end*/
}
