/*
 * Binds one row of a person list to a string-keyed map and a row click listener. The setters store
 * a value, set a dirty bit and ask for a rebind, and executeBindings later copies "wname", "wage",
 * "workclass" and "score" from the map into four text views. Two nested views get click forwarders
 * on the first pass only, and each forwarder reports the row to the listener with a fixed position
 * code. The long mDirtyFlags, guarded by synchronized(this), is the state that the setters,
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAttendacePersonFinishBindingImpl extends ItemAttendacePersonFinishBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemAttendacePersonFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 bound views into an array, and the private
        // constructor reads slot N into mboundViewN. sViewsWithIds is null, so no view is found by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAttendacePersonFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means no observable object is watched, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their binding tags, and resetting each tag to null
        // frees it once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same view can find it
        // instead of building a second one.
        setRootTag(root);
        // listeners
        mCallback40 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        // This runs last, after every view field and forwarder exists, so the first
        // executeBindings pass can attach listeners and fill texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the bit no setter uses, and both the 0x6
                // and 0x4 masks include it, so the next pass refreshes every text and reattaches
                // both forwarders.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the initial -1L before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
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
            // No mask in executeBindings includes 0x1. The listener is instead read afresh inside
            // _internalCallbackOnClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new map refreshes all four texts but leaves the
            // click forwarders as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every change arrives through the setters rather than through
        // observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;

        java.lang.Object itemMapScore = null;
        java.lang.Object itemMapWorkclass = null;
        java.lang.Object itemMapWname = null;
        java.lang.Object itemMapWage = null;
        java.lang.String itemMapScoreText = null;
        java.lang.String itemMapWageText = null;
        java.lang.String itemMapScorePrefixed = null;

        // Example: after only setItemMap, dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so this
        // block runs. With a null map every read yields null.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read itemMap["score"]
                    itemMapScore = (itemMap) != null ? itemMap.get("score") : null;
                    // read itemMap["workclass"]
                    itemMapWorkclass = (itemMap) != null ? itemMap.get("workclass") : null;
                    // read itemMap["wname"]
                    itemMapWname = (itemMap) != null ? itemMap.get("wname") : null;
                    // read itemMap["wage"]
                    itemMapWage = (itemMap) != null ? itemMap.get("wage") : null;


                    // read "记" + itemMap["score"]
                    itemMapScorePrefixed = ("记") + (itemMapScore);
                    // read itemMap["wage"] + "岁"
                    itemMapWageText = (itemMapWage) + ("岁");
                    // read "记" + itemMap["score"] + "分"
                    itemMapScoreText = (itemMapScorePrefixed) + ("分");
        }
        // Java string concatenation turns a null value into the text "null". If "score" is absent,
        // the score text becomes the prefix, "null" and the suffix, and a missing "wage" gives
        // "null" plus its suffix.
        if ((dirtyFlags & 0x6L) != 0) {

            // The cast throws ClassCastException if "wname" holds a value that is not a
            // CharSequence, such as a number. A null value passes through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapWname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMapWageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) itemMapWorkclass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMapScoreText);
        }
        // Only the constructor's pass and any later invalidateAll carry 0x4. Map changes therefore
        // update the texts without re-setting the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback40);
            this.mboundView6.setOnClickListener(mCallback41);
        }
    }
    /**
     * Each forwarder calls this with the source id it was built with. Id 1, on mboundView4, passes
     * position code 2, and id 2, on mboundView6, passes 5. Each call also passes the clicked view
     * and the current map. Nothing happens while no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;

        switch(sourceId) {
            // mClick and mItemMap are read again on each click, so a listener or map set after the
            // last binding pass is still the one used.
            case 1: {
                // click
                click = mClick;
                // itemMap
                itemMap = mItemMap;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // posi: 2;

                    click.onItemClick(callbackArg_0, itemMap, 0x2);
                }
                break;
            }
            case 2: {
                // click
                click = mClick;
                // itemMap
                itemMap = mItemMap;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // posi: 5;

                    click.onItemClick(callbackArg_0, itemMap, 0x5);
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final com.altalia.craftsmen.generated.callback.OnClickListener mCallback40;
    @Nullable
    private final com.altalia.craftsmen.generated.callback.OnClickListener mCallback41;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
