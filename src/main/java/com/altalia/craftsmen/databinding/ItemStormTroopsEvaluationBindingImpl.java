/*
 * Fills one evaluation row from a map: the evaluator phone goes through ConstDefine.fuzzMobile and
 * gets the "评价" suffix, the attitude and skill scores go through NumUtil.getInt and
 * ConstDefine.ratingString, and the memo is shown with null replaced by an empty string.
 * setItemMap records the itemMap bit and requests a rebind. executeBindings then snapshots and
 * clears the bits and, when the itemMap or full-rebind bit is set, recomputes all four text views.
 * The two rating bars are exposed for callers but receive no values from the binding.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altalia.craftsmen.BR;
import com.altalia.craftsmen.R;

public class ItemStormTroopsEvaluationBindingImpl extends ItemStormTroopsEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each rating view id to its array slot so mapBindings can find those views by id
        // even though they carry no binding tag.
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

    public ItemStormTroopsEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, four text views at 1 to 4, and the rating bars at 5 and 6 taken
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStormTroopsEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes rating1 and slot 6 becomes rating2, matching the sViewsWithIds entries.
        super(bindingComponent, root, 0
            , (com.altalia.craftsmen.custom_view.RatingBarView) bindings[5]
            , (com.altalia.craftsmen.custom_view.RatingBarView) bindings[6]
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
        // Tags are cleared only on tagged views; the rating bars were found by id and had no
        // binding tag to remove.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the text views before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, which executeBindings treats like an itemMap change
                // through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits stay nonzero from a setter or invalidateAll until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; unknown ids report false so the caller can tell the variable
        // does not belong to this layout.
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
        // Stores the listener without raising a dirty bit; the bindings never read it.
        this.mClick = Click;
    }

    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Marks the itemMap bit under the lock shared with executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemMap);
        // Asks the base class for a pass; executeBindings performs the actual view updates.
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
        // Takes the pending bits and resets them in one locked step so concurrent setters are not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // evalueterphone
        java.lang.Object evalueterphone = null;
        // evluememo == null
        boolean evluememoJavaLangObjectNull = false;
        // evluememo
        java.lang.Object evluememo = null;
        // com.altalia.craftsmen.public_store.NumUtil.getInt(skillscore)
        int comAltaliaCraftsmenPublic_storeNumUtilGetIntSkillscore = 0;
        // skillscore
        java.lang.Object skillscore = null;
        // com.altalia.craftsmen.public_store.ConstDefine.fuzzMobile(("" + evalueterphone))
        java.lang.String comAltaliaCraftsmenPublic_storeConstDefineFuzzMobileEvaluesterphoneEmptyString= null;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // evluememo == null ? "" : evluememo
        java.lang.Object evluememoJavaLangObjectNullEmptyStringEvluememo = null;
        // ((com.altalia.craftsmen.public_store.ConstDefine.fuzzMobile(("" + evalueterphone))) + "评价")
        java.lang.String comAltaliaCraftsmenPublic_storeConstDefineFuzzMobileEvaluesterphoneEmptyString1 = null;
        // com.altalia.craftsmen.public_store.ConstDefine.ratingString(com.altalia.craftsmen.public_store.NumUtil.getInt(skillscore))
        java.lang.String comAltaliaCraftsmenPublic_storeConstDefineRatingStringComAltaliaCraftsmenPublic_storeNumUtilGetIntSkillscore= null;
        // com.altalia.craftsmen.public_store.ConstDefine.ratingString(com.altalia.craftsmen.public_store.NumUtil.getInt(attitudescore))
        java.lang.String comAltaliaCraftsmenPublic_storeConstDefineRatingStringComAltaliaCraftsmenPublic_storeNumUtilGetIntAttitudescore = null;
        // ("" + itemMap.get("evalueterphone"))
        java.lang.String itemMapEvalueterphoneItemMapGet = null;
        // com.altalia.craftsmen.public_store.NumUtil.getInt(attitudescore)
        int comAltaliaCraftsmenPublic_storeNumUtilGetIntAttitudescore = 0;
        // attitudescore
        java.lang.Object attitudescore = null;

        // Enters when the itemMap bit (0x2) or the full-rebind bit (0x4) is pending.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null map leaves all four values null: the phone string becomes "null" before
                // fuzzMobile sees it, and both scores go to NumUtil.getInt as null.
                if (itemMap != null) {
                    // read itemMap.get("evluememo")
                    evluememo = itemMap.get("evluememo");
                    // read itemMap.get("evalueterphone")
                    evalueterphone = itemMap.get("evalueterphone");
                    // read itemMap.get("attitudescore")
                    attitudescore = itemMap.get("attitudescore");
                    // read itemMap.get("skillscore")
                    skillscore = itemMap.get("skillscore");
                }


                // read ("" + itemMap.get("evalueterphone"))
                itemMapEvalueterphoneItemMapGet = "" + evalueterphone;
                // read com.altalia.craftsmen.public_store.NumUtil.getInt(attitudescore)
                comAltaliaCraftsmenPublic_storeNumUtilGetIntAttitudescore = com.altalia.craftsmen.public_store.NumUtil.getInt(attitudescore);
                // read com.altalia.craftsmen.public_store.NumUtil.getInt(skillscore)
                comAltaliaCraftsmenPublic_storeNumUtilGetIntSkillscore = com.altalia.craftsmen.public_store.NumUtil.getInt(skillscore);
                // read evluememo == null
                evluememoJavaLangObjectNull = (evluememo) == (null);
            // Records in the local bits which branch of the memo null check was taken, 0x10 for
            // null and 0x8 for present; the stored field is not touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(evluememoJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read evluememo == null ? "" : evluememo
                evluememoJavaLangObjectNullEmptyStringEvluememo = ((evluememoJavaLangObjectNull) ? ("") : (evluememo));
                // read com.altalia.craftsmen.public_store.ConstDefine.fuzzMobile(("" + evalueterphone))
                comAltaliaCraftsmenPublic_storeConstDefineFuzzMobileEvaluesterphoneEmptyString = com.altalia.craftsmen.public_store.ConstDefine.fuzzMobile(itemMapEvalueterphoneItemMapGet);
                // read com.altalia.craftsmen.public_store.ConstDefine.ratingString(com.altalia.craftsmen.public_store.NumUtil.getInt(attitudescore))
                comAltaliaCraftsmenPublic_storeConstDefineRatingStringComAltaliaCraftsmenPublic_storeNumUtilGetIntAttitudescore = com.altalia.craftsmen.public_store.ConstDefine.ratingString(comAltaliaCraftsmenPublic_storeNumUtilGetIntAttitudescore);
                // read com.altalia.craftsmen.public_store.ConstDefine.ratingString(com.altalia.craftsmen.public_store.NumUtil.getInt(skillscore))
                comAltaliaCraftsmenPublic_storeConstDefineRatingStringComAltaliaCraftsmenPublic_storeNumUtilGetIntSkillscore= com.altalia.craftsmen.public_store.ConstDefine.ratingString(comAltaliaCraftsmenPublic_storeNumUtilGetIntSkillscore);
                // read ((com.altalia.craftsmen.public_store.ConstDefine.fuzzMobile(("" + evalueterphone))) + "评价")
                comAltaliaCraftsmenPublic_storeConstDefineFuzzMobileEvaluesterphoneEmptyString1 = (comAltaliaCraftsmenPublic_storeConstDefineFuzzMobileEvaluesterphoneEmptyString) + ("评价");
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Shows fuzzMobile applied to the phone text, followed by "评价".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, comAltaliaCraftsmenPublic_storeConstDefineFuzzMobileEvaluesterphoneEmptyString1);
            // Attitude and skill scores pass through the same two helpers, so both views format an
            // integer score the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, comAltaliaCraftsmenPublic_storeConstDefineRatingStringComAltaliaCraftsmenPublic_storeNumUtilGetIntAttitudescore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, comAltaliaCraftsmenPublic_storeConstDefineRatingStringComAltaliaCraftsmenPublic_storeNumUtilGetIntSkillscore);
            // The memo is cast to CharSequence, so a non-null evluememo must be string-like; null
            // is shown as an empty string instead of "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence)evluememoJavaLangObjectNullEmptyStringEvluememo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
        flag 3 (0x8L): evluememo == null ? "" : evluememo (false)
        flag 4 (0x10L): evluememo == null ? "" : evluememo (true)
    flag mapping end*/
}
