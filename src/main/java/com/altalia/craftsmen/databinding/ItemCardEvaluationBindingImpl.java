/*
 * Fills the evaluation card from a string-keyed map. setItemMap stores the map, marks it dirty and
 * requests a rebind; executeBindings later reads four keys, turns them into display strings and
 * writes them into four text views. Dirty state lives in mDirtyFlags under the instance lock: bit
 * 0x2 marks a new map and bit 0x4 marks a full invalidation, and executeBindings copies and clears
 * the flags before doing any work. The two rating views are only located and passed to the base
 * class; nothing here writes to them, and the stored click listener is never read by the binding
 * logic.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;

public class ItemCardEvaluationBindingImpl extends ItemCardEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go to fixed slots: rating1 goes to index 5
        // and rating2 to index 6, after the five tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating1, 5);
        sViewsWithIds.put(R.id.rating2, 6);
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

    /**
     * mapBindings collects seven views, and the private constructor then casts each slot to its
     * expected type, so the layout must keep this count and order.
     */
    public ItemCardEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCardEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.altalia.craftsmen.custom_view.RatingBarView) bindings[5]
            , (com.altalia.craftsmen.custom_view.RatingBarView) bindings[6]
            );
        // Each view's binding tag is cleared once the view is captured.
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
        // Setting bit 0x4 makes the first executeBindings fill every view even before a map is
        // supplied; with no map, every key reads as null.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x4 rather than adding to them; the 0x6 mask in
     * executeBindings treats this as a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, checked under the same lock that the
     * setters and executeBindings use.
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
     * Routes a variable id to a setter: 1 goes to setClick and 2 goes to setItemMap. Any other id
     * returns false to say this layout has no such variable. A value of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((OnRvItemClickListener) variable);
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
     * Only stores the listener: it sets no dirty bit and requests no rebind. executeBindings never
     * reads mClick, so changing it has no visible effect on this card.
     */
    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
    }
    /**
     * Sets bit 0x2 under the lock before requesting the rebind, so the scheduled pass sees the new
     * map; notifyPropertyChanged(2) tells property observers that variable 2 changed.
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

    /**
     * Snapshots and clears the flags together, so a setter that runs during binding sets fresh
     * bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapEvaluterphone = null;
        java.lang.Object itemMapAttitudescore = null;
        java.lang.Object itemMapSkillscore = null;
        java.lang.Object itemMapEvaluememo = null;
        boolean itemMapEvaluememoNull = false;
        java.lang.String itemMapEvaluterphoneString = null;
        int itemMapAttitudescoreIntegerGetInt = 0;
        int itemMapSkillscoreIntegerGetInt = 0;
        java.lang.String evaluterphoneFuzzed = null;
        java.lang.String evaluterText = null;
        java.lang.String skillRating = null;
        java.lang.String attitudeRating = null;
        java.lang.Object itemMapEvaluememoText = null;

        // Runs when a new map (0x2) or a full invalidation (0x4) is pending. For example, flags
        // 0x2 give 0x2 & 0x6 = 0x2, which is nonzero, so the card is refilled.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null map leaves all four values null: the phone value becomes the text null
                // through the concatenation below, and both scores reach NumUtil.getInt as null.
                if (itemMap != null) {
                    // read itemMap.get("evalueterphone")
                    itemMapEvaluterphone = itemMap.get("evalueterphone");
                    // read itemMap.get("attitudescore")
                    itemMapAttitudescore = itemMap.get("attitudescore");
                    // read itemMap.get("skillscore")
                    itemMapSkillscore = itemMap.get("skillscore");
                    // read itemMap.get("evaluememo")
                    itemMapEvaluememo = itemMap.get("evaluememo");
                }


                // read "" + itemMap.get("evalueterphone")
                itemMapEvaluterphoneString = ("" + itemMapEvaluterphone);
                // read NumUtil.getInt(itemMap.get("attitudescore"))
                itemMapAttitudescoreIntegerGetInt = NumUtil.getInt(itemMapAttitudescore);
                // read NumUtil.getInt(itemMap.get("skillscore"))
                itemMapSkillscoreIntegerGetInt = NumUtil.getInt(itemMapSkillscore);
                // read itemMap.get("evaluememo") == null
                itemMapEvaluememoNull = (itemMapEvaluememo) == (null);
            // Bits 0x8 and 0x10 only record which branch of the memo null check applies; they are
            // set on the local copy and nothing later reads them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemMapEvaluememoNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ConstDefine.fuzzMobile("" + itemMap.get("evalueterphone"))
                evaluterphoneFuzzed = ConstDefine.fuzzMobile(itemMapEvaluterphoneString);

                // Appends a fixed suffix to whatever ConstDefine.fuzzMobile returned. Because the
                // phone value was first joined to an empty string, a missing key reached that call
                // as the text null, not as a null reference.
                evaluterText = evaluterphoneFuzzed + "评价";

                // read ConstDefine.ratingString(NumUtil.getInt(itemMap.get("skillscore")))
                skillRating = ConstDefine.ratingString(itemMapSkillscoreIntegerGetInt);
                // read ConstDefine.ratingString(NumUtil.getInt(itemMap.get("attitudescore")))
                attitudeRating = ConstDefine.ratingString(itemMapAttitudescoreIntegerGetInt);
            // read (itemMap.get("evaluememo") == null) ? "" : itemMap.get("evaluememo")
            itemMapEvaluememoText = ((itemMapEvaluememoNull) ? ("") : (itemMapEvaluememo));
        }
        // Writes the four texts in view order: phone text, attitude rating, skill rating, memo.
        // The memo cast needs the value to be a CharSequence when present; a missing memo was
        // replaced by an empty string, so the view is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, evaluterText);
            TextViewBindingAdapter.setText(this.mboundView2, attitudeRating);
            TextViewBindingAdapter.setText(this.mboundView3, skillRating);
            TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) itemMapEvaluememoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
