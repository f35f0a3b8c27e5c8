/*
 * Binds one day row of a group's scores: executeBindings reads checkdate, score_1, score_2 and
 * dayscore from the map and fills four TextViews. Each shift score shows -- when its key is
 * missing or null, and that view's text colour becomes R.color.red instead of
 * R.color.text_black_333. setItemMap and invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears them under the object lock and refreshes every text and
 * both colours when bit 0x2 or 0x4 is set.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.R;

/**
 * One scored day in one group: the date, both shift scores ("--" in red when missing) and the day
 * score.
 */
public class ItemMyAttendaceBanzuDetailBindingImpl extends ItemMyAttendaceBanzuDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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

    public ItemMyAttendaceBanzuDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, indexes 0 to 4: the root LinearLayout and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyAttendaceBanzuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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
        setRootTag(root);
        // Schedules the first bind, which also sets both score colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 test in executeBindings, so every view is refreshed.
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
        // No view reads the listener, so it is only stored.
        this.mClick = Click;
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 records the new map; OR keeps pending bits from earlier calls.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 matches itemMap's id in setVariable; the bind itself waits for the
        // scheduled executeBindings.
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
        // Taking and zeroing the flags under the lock lets a concurrent setItemMap raise a new bit
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapCheckdate = null;
        java.lang.Object itemMapScore1 = null;
        java.lang.Object itemMapScore2 = null;
        java.lang.Object itemMapDayscore = null;
        java.lang.String score1Text = null;
        java.lang.String score2Text = null;
        int score1Color = 0;
        int score2Color = 0;
        java.lang.String dayscoreText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null map leaves all four values null, which shows --分 in red for both shifts,
                // null分 for the day and an empty date.
                if (itemMap != null) {
                    // read itemMap.get("checkdate")
                    itemMapCheckdate = itemMap.get("checkdate");
                    // read itemMap.get("score_1")
                    itemMapScore1 = itemMap.get("score_1");
                    // read itemMap.get("score_2")
                    itemMapScore2 = itemMap.get("score_2");
                    // read itemMap.get("dayscore")
                    itemMapDayscore = itemMap.get("dayscore");
                }

                // Example: score_1 of 8 gives 8分; a missing score_1 gives --分. String.valueOf
                // turns whichever value the null test chose into text.
                score1Text = (java.lang.String.valueOf((itemMapScore1) == (null) ? ("--") : (itemMapScore1))) + ("分");
                score2Text = (java.lang.String.valueOf((itemMapScore2) == (null) ? ("--") : (itemMapScore2))) + ("分");
                // The colour follows the same null test as the text; both branches set a colour,
                // so a view that was red for a missing score returns to text_black_333 once the
                // map has one.
                score1Color = (itemMapScore1) == (null) ? (getColorFromResource(mboundView2, R.color.red)) : (getColorFromResource(mboundView2, R.color.text_black_333));
                score2Color = (itemMapScore2) == (null) ? (getColorFromResource(mboundView3, R.color.red)) : (getColorFromResource(mboundView3, R.color.text_black_333));
                // dayscore has no fallback: a missing value gives null分, not --分.
                dayscoreText = (itemMapDayscore) + ("分");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // checkdate must be null or a CharSequence; another type, such as a number, makes the
            // cast throw ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapCheckdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, score1Text);
            // Colour is set after each text on every pass, not only when the score changes.
            this.mboundView2.setTextColor(score1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, score2Text);
            this.mboundView3.setTextColor(score2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dayscoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
