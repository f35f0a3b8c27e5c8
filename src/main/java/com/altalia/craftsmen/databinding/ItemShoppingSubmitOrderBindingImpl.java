/*
 * Fills one shopping order row from a string-keyed map: it reads title, money, good_img,
 * user_scores, num and spect_name, builds display strings, and pushes them into an image view and
 * four text views. A setter only stores the value, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then recomputes every
 * view whenever the itemMap bit or the full-rebind bit is set. The click listener is stored but
 * never read while binding.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.BR;

public class ItemShoppingSubmitOrderBindingImpl extends ItemShoppingSubmitOrderBinding {

    /**
     * Both are null because the layout includes no other layouts and needs no views found by id
     * alone; mapBindings gets every view from its binding tag.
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
    /**
     * Receives the image resolved from good_img through ImageUtils.imgUrl.
     */
    @NonNull
    private final com.altalia.craftsmen.custom_view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings fills an array of 6 slots: the root at 0, the image at 1, title, rule and price
     * at 2 to 4, and the quantity text at 5.
     */
    public ItemShoppingSubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShoppingSubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: slot 4 becomes price, 3 becomes rule and 2 becomes title, matching
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to locate the view,
        // so the tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.altalia.craftsmen.custom_view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.price.setTag(null);
        this.rule.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first pass fills every view even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; because executeBindings tests the mask 0x6, this bit
                // alone recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x4 set at construction, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two ids this layout knows; any other id returns false and
        // changes nothing.
        if (BR.click == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (BR.itemMap == variableId) {
            setItemMap((java.util.Map<java.lang.String, java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        // Stores the listener only: it raises no dirty bit and requests no rebind, and no
        // expression in executeBindings reads it.
        this.mClick = Click;
    }

    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Sets the itemMap bit under the same lock executeBindings uses, so a change made
            // during a pass is kept for the next pass rather than lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemMap);
        // Calls the base requestRebind directly; the base class handles when the pass actually
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits atomically; setters running after this point raise fresh bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // itemMap.get("title")
        java.lang.Object itemMapTitle = null;
        // itemMap.get("money")
        java.lang.Object itemMapMoney = null;
        // itemMap.get("good_img")
        java.lang.Object itemMapGoodImg = null;
        // itemMap.get("user_scores")
        java.lang.Object itemMapUserScores = null;
        // (itemMap.get("user_scores") + "积分 + ")
        java.lang.String itemMapUserScoresString = null;
        // itemMap.get("num")
        java.lang.Object itemMapNum = null;
        // ("x" + itemMap.get("num"))
        java.lang.String itemMapNumXItemMapGet = null;
        // itemMap.get("spect_name")
        java.lang.Object itemMapSpectName = null;
        // ((itemMap.get("user_scores") + "积分 + ") + itemMap.get("money"))
        java.lang.String itemMapUserScoresItemMapGetItemMapMoneyItemMapUserScoresString= null;
        // (((itemMap.get("user_scores") + "积分 + ") + itemMap.get("money")) + "元")
        java.lang.String itemMapUserScoresItemMapGetItemMapMoneyItemMapUserScoresStringToken = null;
        // ("" + itemMap.get("good_img"))
        java.lang.String itemMapGoodImgItemMapGet = null;

        // 0x6 covers the itemMap bit (0x2) and the full-rebind bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null map each value stays null, and string concatenation turns null into
                // "null": the price becomes "null积分 + null元", the quantity "xnull" and the image
                // URL "null".
                if (itemMap != null) {
                    // read itemMap.get("title")
                    itemMapTitle = itemMap.get("title");
                    // read itemMap.get("money")
                    itemMapMoney = itemMap.get("money");
                    // read itemMap.get("good_img")
                    itemMapGoodImg = itemMap.get("good_img");
                    // read itemMap.get("user_scores")
                    itemMapUserScores = itemMap.get("user_scores");
                    // read itemMap.get("num")
                    itemMapNum = itemMap.get("num");
                    // read itemMap.get("spect_name")
                    itemMapSpectName = itemMap.get("spect_name");
                }


                // read (itemMap.get("user_scores") + "积分 + ")
                itemMapUserScoresString = (itemMapUserScores) + ("积分 + ");
                // read ("x" + itemMap.get("num"))
                itemMapNumXItemMapGet = "x" + itemMapNum;
                // read ((itemMap.get("user_scores") + "积分 + ") + itemMap.get("money"))
                itemMapUserScoresItemMapGetItemMapMoneyItemMapUserScoresString = (itemMapUserScoresString) + (itemMapMoney);
                // read (((itemMap.get("user_scores") + "积分 + ") + itemMap.get("money")) + "元")
                itemMapUserScoresItemMapGetItemMapMoneyItemMapUserScoresStringToken = (itemMapUserScoresItemMapGetItemMapMoneyItemMapUserScoresString) + ("元");
                // read ("" + itemMap.get("good_img"))
                itemMapGoodImgItemMapGet = "" + itemMapGoodImg;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, good_img "a.png", user_scores 120, money 35.5 and num 2 give the URL
            // "a.png", the quantity "x2" and the price "120积分 + 35.5元".
            com.altalia.craftsmen.public_store.ImageUtils.imgUrl(this.mboundView1, itemMapGoodImgItemMapGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMapNumXItemMapGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemMapUserScoresItemMapGetItemMapMoneyItemMapUserScoresStringToken);
            // spect_name and title are cast to CharSequence, so each must be a string-like value
            // or null; a number stored under either key throws ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rule, (java.lang.CharSequence)itemMapSpectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, (java.lang.CharSequence)itemMapTitle);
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
