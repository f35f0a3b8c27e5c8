/*
 * Binds one list row: the root LinearLayout takes clicks and the ImageView shows one of two radio
 * icons, picked by the Boolean under "select" in the row's map. Each setter stores its value, ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 marks the listener, 0x2 the map and 0x4
 * a full refresh. A root click goes through mCallback2 to _internalCallbackOnClick, which passes
 * the view, the current map and the constant 1 to the listener.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.altalia.craftsmen.R;

public class ItemTrainingClasss2BindingImpl extends ItemTrainingClasss2Binding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ItemTrainingClasss2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array by binding index: slot 0 is the LinearLayout
        // root and slot 1 is the ImageView. The private constructor reads those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTrainingClasss2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Has to run after mCallback2 is assigned, because the first executeBindings pass sees 0x4
        // and attaches mCallback2 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone makes executeBindings reattach the click
                // listener, and because the 0x6 mask includes 0x4 it also recomputes the icon, so
                // one bit covers a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setClick and id 2 to setItemMap. Any other id returns false so the caller
        // knows this binding has no such variable. A value of the wrong type throws
        // ClassCastException in the cast.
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
            // executeBindings never tests 0x1, so changing only the listener redraws nothing. The
            // click path reads mClick when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass rereads "select" and swaps the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs meanwhile
            // leaves its bit for the next pass and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass works from one map even if setItemMap runs
        // concurrently.
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object mapItemSelectGetItemMapSelect = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableViewGetContextItemMapSelectJavaLangObjectItemMapSelectCastItemMapSelectCastIconRadioNormal2JavaLangObjectGetItemMapSelectCastCastBooleanIconRadioSelect3IconRadioNormal2 = null;
        boolean javaLangObjectItemMapSelectCast = false;

        // 0x6 means the map changed (0x2) or a full refresh is due (0x4). For example, after only
        // setClick the flags are 0x1, this block is skipped and the icon stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemMap != null) {
                    // read itemMap.get("select")
                    mapItemSelectGetItemMapSelect = itemMap.get("select");
                }
            // A null map, a missing key or a null value leaves the flag false, so the unselected
            // icon shows. A non-Boolean value throws ClassCastException in the cast below.
            if (mapItemSelectGetItemMapSelect != null) {
                // read (itemMap.get("select")) as Boolean, false when missing
                javaLangObjectItemMapSelectCast = (java.lang.Boolean) mapItemSelectGetItemMapSelect;
            }

            // The 0x10 and 0x8 bits record which branch was taken. They are set only on the local
            // copy and are not read again in this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectItemMapSelectCast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read if (select) R.mipmap.icon_radio_select3 else R.mipmap.icon_radio_normal2
                androidxAppcompatContentResResourcesGetDrawableViewGetContextItemMapSelectJavaLangObjectItemMapSelectCastItemMapSelectCastIconRadioNormal2JavaLangObjectGetItemMapSelectCastCastBooleanIconRadioSelect3IconRadioNormal2 = ContextCompat.getDrawable(getRoot().getContext(), (javaLangObjectItemMapSelectCast) ? (R.mipmap.icon_radio_select3) : (R.mipmap.icon_radio_normal2));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on a full refresh because mCallback2 never changes. setClick changes what
            // the callback calls, not the view's listener.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With flags 0x2 and map {"select": true}, icon_radio_select3 is applied. With
            // {"select": false} or no key, icon_radio_normal2 is applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableViewGetContextItemMapSelectJavaLangObjectItemMapSelectCastItemMapSelectCastIconRadioNormal2JavaLangObjectGetItemMapSelectCastCastBooleanIconRadioSelect3IconRadioNormal2);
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




            // Passes the clicked view, the map bound at click time (possibly null) and the fixed
            // value 1.
            click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
}
