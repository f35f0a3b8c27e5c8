/*
 * Binds one attendance-detail list row to a string-keyed map and forwards taps on its inner row to
 * an item click listener. The map supplies a worker name, two scores and a day score, which go
 * into four text views. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, reads the map, and pushes text and
 * colours into the views. The bits are 0x1 for the listener, 0x2 for the map and 0x4 for a full
 * invalidate. The tap callback reads mClick and mItemMap at tap time rather than at bind time.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.R;

public class ItemAttendaceDetailBindingImpl extends ItemAttendaceDetailBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: this layout has no included layouts and no views looked up by id, so
     * every view is found through its binding tag.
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
    private final android.widget.LinearLayout mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the view tree under root and collects the 6 tagged views into an array
     * indexed by tag number. The private constructor then unpacks that array.
     */
    public ItemAttendaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttendaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable objects are watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        // Each view is cast to the type the layout declares, then its tag, which mapBindings used
        // to find it, is cleared.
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
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view
        // returns this same instance.
        setRootTag(root);
        // listeners
        mCallback14 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback14 exists, because the first executeBindings, driven by the 0x4
        // bit, attaches that callback.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, replacing the all-ones start value. 0x4 alone passes
     * both the 0x6 and 0x4 tests in executeBindings, so every view is refreshed.
     */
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
            // Stays true from any setter or invalidate until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the click listener and id 2 is the item map; any other id returns false so
     * the caller knows it was not taken. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (2 == variableId) {
            setItemMap((java.util.Map<java.lang.String,java.lang.Object>) variable);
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
            // No branch in executeBindings tests 0x1, so a new listener changes no view. The tap
            // callback simply reads the new mClick when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new map refreshes every text and colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        java.lang.Object itemMapScore2 = null;
        java.lang.Object itemMapDayscore = null;
        java.lang.Object itemMapScore1 = null;
        java.lang.Object itemMapWname = null;
        int colorScore1RedColorTextBlack33 = 0;
        java.lang.String itemMapDayscoreStringIntJavaLangStringCombine = null;
        int colorScore2RedColorTextBlack33 = 0;
        java.lang.Object itemMapScore1StringIntNullItemMapScore = null;
        java.lang.Object itemMapScore2StringIntNullItemMapScore = null;
        java.lang.String itemMapScore1StringIntJavaLangStringCombine = null;
        java.lang.String itemMapScore2StringIntJavaLangStringCombine = null;
        boolean itemMapScore1IntNull = false;
        boolean itemMapScore2IntNull = false;
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;

        // Runs when the map changed (0x2) or on a full invalidate (0x4). With a null map all four
        // values stay null, so both scores count as missing.
        if ((dirtyFlags & 0x6L) != 0) {



                // A key that is absent and a key mapped to null both read as null. A null dayscore
                // still becomes the text "null分" through string concatenation.
                if (itemMap != null) {
                    // read itemMap.get("score_2")
                    itemMapScore2 = itemMap.get("score_2");
                    // read itemMap.get("dayscore")
                    itemMapDayscore = itemMap.get("dayscore");
                    // read itemMap.get("score_1")
                    itemMapScore1 = itemMap.get("score_1");
                    // read itemMap.get("wname")
                    itemMapWname = itemMap.get("wname");
                }


                // read itemMap.get("score_2") == null
                itemMapScore2IntNull = (itemMapScore2) == (null);
                // read itemMap.get("dayscore") + "分"
                itemMapDayscoreStringIntJavaLangStringCombine = (itemMapDayscore) + ("分");
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapScore2IntNull) {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x200L;
                }
            }


                // read itemMap.get("score_1") == null
                itemMapScore1IntNull = (itemMapScore1) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapScore1IntNull) {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                }
            }


                // read itemMapScore2IntNull ? @color/red : @color/text_black_333
                colorScore2RedColorTextBlack33 = itemMapScore2IntNull ? getColorFromResource(mboundView3, R.color.red) : getColorFromResource(mboundView3, R.color.text_black_333);
                // read itemMapScore1IntNull ? @color/red : @color/text_black_333
                colorScore1RedColorTextBlack33 = itemMapScore1IntNull ? getColorFromResource(mboundView2, R.color.red) : getColorFromResource(mboundView2, R.color.text_black_333);
        }
        // A missing score shows as "--" and is coloured red; any other value shows as itself. For
        // example, score_1 null gives "--分" in R.color.red, and score_1 = 85 gives "85分" in
        // R.color.text_black_333.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (itemMapScore1IntNull) ? ("--") : (itemMap.get("score_1"))
                itemMapScore1StringIntNullItemMapScore = ((itemMapScore1IntNull) ? ("--") : (itemMapScore1));
                // read ((itemMapScore1IntNull) ? ("--") : (itemMap.get("score_1"))) + ("分")
                itemMapScore1StringIntJavaLangStringCombine = (String.valueOf(itemMapScore1StringIntNullItemMapScore)) + ("分");
                // read (itemMapScore2IntNull) ? ("--") : (itemMap.get("score_2"))
                itemMapScore2StringIntNullItemMapScore = ((itemMapScore2IntNull) ? ("--") : (itemMapScore2));
                // read ((itemMapScore2IntNull) ? ("--") : (itemMap.get("score_2"))) + ("分")
                itemMapScore2StringIntJavaLangStringCombine = (String.valueOf(itemMapScore2StringIntNullItemMapScore)) + ("分");
        }
        // wname is cast to CharSequence, so it must be a String or other CharSequence, or null.
        // Any other type throws ClassCastException here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapWname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMapScore1StringIntJavaLangStringCombine);
            this.mboundView2.setTextColor(colorScore1RedColorTextBlack33);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMapScore2StringIntJavaLangStringCombine);
            this.mboundView3.setTextColor(colorScore2RedColorTextBlack33);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMapDayscoreStringIntJavaLangStringCombine);
        }
        // The listener is attached only on a full invalidate, because mCallback14 never changes
        // and looks up mClick itself on each tap.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inner row mboundView5 takes taps, not the root LinearLayout.
            this.mboundView5.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean ClickJavaLangObjectNull = false;
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click1 = mClick;
        // itemMap
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;



        // mClick and mItemMap are read once into locals, so the null check and the call use the
        // same listener. With no listener the tap is ignored; otherwise the listener gets the
        // tapped view, the current map and code 1.
        ClickJavaLangObjectNull = (Click1) != (null);
        if (ClickJavaLangObjectNull) {


            Click1.onItemClick(callbackArg_0, itemMap, 1);
        }
    }

    /**
     * With zero local fields there is nothing observable to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
