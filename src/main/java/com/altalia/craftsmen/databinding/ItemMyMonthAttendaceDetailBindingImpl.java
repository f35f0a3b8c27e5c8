/*
 * Binds one row of a monthly attendance list: a String-to-Object map supplies a date, two scores,
 * a day score and a day price, which are formatted into five TextViews under a LinearLayout root.
 * setItemMap stores the map, sets a bit in mDirtyFlags and calls requestRebind. executeBindings
 * later snapshots and clears those bits, and rewrites the views only when the map bit (0x2) or the
 * full-rebind bit (0x4) is set. A missing or null score shows as "--" in red, and a present one
 * shows in text_black_333. mDirtyFlags is guarded by synchronized(this) because setters and the
 * binding pass may run at different times.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalia.craftsmen.R;

public class ItemMyMonthAttendaceDetailBindingImpl extends ItemMyMonthAttendaceDetailBinding  {

    /**
     * No included layouts and no id-only views, so both tables stay null and mapBindings finds
     * every bound view through its binding tag.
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
    private final android.widget.TextView mboundView5;
    /**
     * Pending-change bits: 0x2 marks a new itemMap and 0x4 a full rebind, while bits 0x8 and above
     * are set only in executeBindings's local copy to record which side of a null check applies.
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an array of 6 views: index 0 is the root
     * LinearLayout and 1 to 5 are the TextViews, which the private constructor unpacks.
     */
    public ItemMyMonthAttendaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyMonthAttendaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapped, and setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the views are filled even if setItemMap is never
        // called. With a null map, scores show "--分" in red, checkdate sets null text, and
        // dayscore and dayprice read "null分" and "null元".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so earlier bits are replaced. 0x4 alone still passes every
                // 0x6 test in executeBindings, so all views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a change has not yet been consumed
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setClick and id 2 to setItemMap, and a value that is not the expected type
        // throws ClassCastException. Any other id returns false so the caller can tell the
        // variable was not handled.
        if (1 == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (2 == variableId) {
            setItemMap((java.util.Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        this.mClick = Click;
    }
    public void setItemMap(@Nullable java.util.Map<String, Object> ItemMap) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new map.
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners for property id 2, then queues a rebind. Several calls before the
        // pass runs collapse into one executeBindings, because the bits are ORed together.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every lookup below uses the same map even if setItemMap runs
        // meanwhile.
        java.util.Map<String, Object> mItemMap = this.mItemMap;
        java.lang.Object itemMapCheckdate = null;
        java.lang.Object itemMapScore2 = null;
        java.lang.String itemMapDayScoreJavaLangStringM = null;
        java.lang.String itemMapDayPriceJavaLangStringM = null;
        boolean itemMapScore2Null = false;
        java.lang.Object itemMapDayScore = null;
        java.lang.Object itemMapDayPrice = null;
        boolean itemMapScore1Null = false;
        java.lang.String stringValueOfScore1JavaLangStringM = null;
        java.lang.String stringValueOfScore2JavaLangStringM = null;
        int boundViewMboundView3AndroidColorRedMboundView3AndroidColorBlack333 = 0;
        int boundViewMboundView2AndroidColorRedMboundView2AndroidColorBlack333 = 0;
        java.lang.Object itemMapScore1 = null;

        // 0x6 covers a new map (0x2) or a full rebind (0x4); if neither is set, no view is
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null map leaves every value null, and these nulls flow into the formatting
                // below.
                if (mItemMap != null) {
                    // read itemMap.get("checkdate")
                    itemMapCheckdate = mItemMap.get("checkdate");
                    // read itemMap.get("score_2")
                    itemMapScore2 = mItemMap.get("score_2");
                    // read itemMap.get("dayprice")
                    itemMapDayPrice = mItemMap.get("dayprice");
                    // read itemMap.get("dayscore")
                    itemMapDayScore = mItemMap.get("dayscore");
                    // read itemMap.get("score_1")
                    itemMapScore1 = mItemMap.get("score_1");
                }


                // read itemMapScore2 == null
                itemMapScore2Null = (itemMapScore2) == (null);
                // read itemMapDayPrice + "元"
                itemMapDayPriceJavaLangStringM = (itemMapDayPrice) + ("元");
                // read itemMapDayScore + "分"
                itemMapDayScoreJavaLangStringM = (itemMapDayScore) + ("分");
                // read itemMapScore1 == null
                itemMapScore1Null = (itemMapScore1) == (null);
            // Records in the local flags which side of the score_2 null check applies: 0x10 and
            // 0x400 when null, 0x8 and 0x200 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapScore2Null) {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x200L;
                }
            }
            // Same for score_1: 0x40 and 0x100 when null, 0x20 and 0x80 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapScore1Null) {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                }
            }


                // read (itemMap.get("score_2") == null) ? (@color/red) : (@color/text_black_333)
                boundViewMboundView3AndroidColorRedMboundView3AndroidColorBlack333 = ((itemMapScore2Null)) ? (getColorFromResource(mboundView3, R.color.red)) : (getColorFromResource(mboundView3, R.color.text_black_333));
                // read (itemMap.get("score_1") == null) ? (@color/red) : (@color/text_black_333)
                boundViewMboundView2AndroidColorRedMboundView2AndroidColorBlack333 = ((itemMapScore1Null)) ? (getColorFromResource(mboundView2, R.color.red)) : (getColorFromResource(mboundView2, R.color.text_black_333));
        }

        // Example: score_1 = 8 becomes "8分" in text_black_333, while an absent or null score_1
        // becomes "--" and then "--分" in red. String.valueOf accepts any object type, so a number
        // or string both work.
        if ((dirtyFlags & 0x6L) != 0) {

                // read itemMap.get("score_2") == null ? "--" : itemMap.get("score_2")
                itemMapScore2 = ((itemMapScore2Null) ? ("--") : (itemMapScore2));
                // read itemMap.get("score_1") == null ? "--" : itemMap.get("score_1")
                itemMapScore1 = ((itemMapScore1Null) ? ("--") : (itemMapScore1));


                // read String.valueOf(itemMap.get("score_1") == null ? "--" : itemMap.get("score_1"))
                stringValueOfScore1JavaLangStringM = java.lang.String.valueOf(itemMapScore1);
                // read String.valueOf(itemMap.get("score_2") == null ? "--" : itemMap.get("score_2"))
                stringValueOfScore2JavaLangStringM = java.lang.String.valueOf(itemMapScore2);


                // read (String.valueOf(itemMap.get("score_1") == null ? "--" : itemMap.get("score_1"))) + ("分")
                stringValueOfScore1JavaLangStringM = (stringValueOfScore1JavaLangStringM) + ("分");
                // read (String.valueOf(itemMap.get("score_2") == null ? "--" : itemMap.get("score_2"))) + ("分")
                stringValueOfScore2JavaLangStringM = (stringValueOfScore2JavaLangStringM) + ("分");
        }
        // Views 1 to 5 get the date, score_1, score_2, dayscore and dayprice. checkdate is cast to
        // CharSequence, so that key must hold a CharSequence or null.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapCheckdate);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfScore1JavaLangStringM);
            this.mboundView2.setTextColor(boundViewMboundView2AndroidColorRedMboundView2AndroidColorBlack333);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfScore2JavaLangStringM);
            this.mboundView3.setTextColor(boundViewMboundView3AndroidColorRedMboundView3AndroidColorBlack333);
            TextViewBindingAdapter.setText(this.mboundView4, itemMapDayScoreJavaLangStringM);
            TextViewBindingAdapter.setText(this.mboundView5, itemMapDayPriceJavaLangStringM);
        }
    }

    /**
     * Returns false, because this binding observes no fields and so has nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
