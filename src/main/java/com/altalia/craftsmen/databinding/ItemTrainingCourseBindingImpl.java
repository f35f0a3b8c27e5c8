/*
 * Binds a course row: name shows the map's "title", and a separate TextView (mboundView2) is the
 * click target. Each setter stores its value, sets bit 0x1 (listener) or 0x2 (map) and asks for a
 * rebind, while invalidateAll sets 0x4. executeBindings takes and clears the bits. Under mask 0x6
 * it rereads the title, and under 0x4 it attaches mCallback73. A click on mboundView2 goes to
 * _internalCallbackOnClick, which passes the view, the current map and the constant 1 to the
 * listener.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTrainingCourseBindingImpl extends ItemTrainingCourseBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback73;

    public ItemTrainingCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is name and 2 is mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrainingCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the inherited name field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback73 exists, because the first pass attaches it on 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh because 0x4 is inside the 0x6 mask used for
                // the title.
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

    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new listener redraws nothing. The listener is
            // read when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rereads "title".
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
            // Taken and cleared under the lock, so a concurrent setter's bit waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one map.
        java.util.Map itemMap = mItemMap;
        java.lang.CharSequence mapItemTitleJavaLangObjectItemMapTitleCast = null;
        java.lang.Object itemMapTitle = null;
        java.lang.Object itemMapTitleCast = null;

        // Example: after setItemMap({"title": "Basics"}) the flags are 0x2, this block reads
        // "Basics" and name shows it. After only setClick the flags are 0x1 and the text stays.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null map or a missing key leaves the title null, so setText clears name. A
                // value that is not a CharSequence, such as a Number, throws ClassCastException in
                // the cast below.
                if (itemMap != null) {
                    // read itemMap.get("title")
                    itemMapTitle = itemMap.get("title");
                }


                // read (itemMap.get("title")) as JavaLangObject
                itemMapTitleCast = (itemMapTitle);

                // read (((itemMap.get("title")) as JavaLangObject)) as CharSequence
                mapItemTitleJavaLangObjectItemMapTitleCast = (java.lang.CharSequence) (itemMapTitleCast);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on mboundView2, not on the row root, so only taps on that text
            // reach the listener.
            this.mboundView2.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, mapItemTitleJavaLangObjectItemMapTitleCast);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;



        // With no listener set, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Passes the clicked view, the map bound at click time and the fixed value 1.
            click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
}
