/*
 * Renders a selectable evaluation option from a string-keyed map and forwards clicks on the row to
 * an OnRvItemClickListener. setClick and setItemMap store their value, set dirty bit 0x1 or 0x2
 * and request a rebind. executeBindings then picks a selected or normal icon from the "select"
 * entry and shows the "evaluatememo" text. The click listener mCallback70, built with this binding
 * as its listener, is attached to the root only on a full invalidation (bit 0x4).
 * _internalCallbackOnClick reads the current listener and map at click time, so neither setter
 * needs to reattach anything.
 */
package com.altalia.craftsmen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;

public class ItemEvalutionBindingImpl extends ItemEvalutionBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the three slots are filled only from the views tagged for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemEvalutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEvalutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 makes the first pass both fill the views and attach the click listener to the
        // root.
        invalidateAll();
    }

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
     * Bit 0x1 alone passes neither the 0x6 check nor the 0x4 check in executeBindings, so a new
     * listener causes no view work; the click path reads mClick when a click happens.
     */
    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers the icon and text refresh but not the listener attachment, which only bit
     * 0x4 does.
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
     * Flags are copied and cleared under the lock, so setters that run during this pass schedule
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        Drawable itemMapSelectDrawable = null;
        java.lang.Object itemMapEvaluatememo = null;
        boolean itemMapSelectBoolean = false;
        java.lang.Object itemMapSelect = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (itemMap != null) {
                    // read itemMap.get("select")
                    itemMapSelect = itemMap.get("select");
                    // read itemMap.get("evaluatememo")
                    itemMapEvaluatememo = itemMap.get("evaluatememo");
                }


                // A missing or null "select" entry keeps the default false, so the normal icon is
                // used. A Boolean unboxes directly, and any other type fails the cast with
                // ClassCastException.
                if (itemMapSelect != null) {

                    itemMapSelectBoolean = (java.lang.Boolean) itemMapSelect;
                }
            // Bits 0x8 and 0x10 record the branch taken on the local copy only; nothing below
            // reads them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemMapSelectBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


        // Drawables are looked up from the root view's context on each refresh. For example,
        // "select" set to true gives icon_shopping_select, while false or absent gives
        // icon_shopping_normal.
        if ((dirtyFlags & 0x6L) != 0) {
            if (itemMapSelectBoolean) {

                    // read ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_shopping_select)
                    itemMapSelectDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_shopping_select);
            }
            else {

                    // read ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_shopping_normal)
                    itemMapSelectDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.icon_shopping_normal);
            }
        }
        }
        // Attaching only on bit 0x4 is enough because mCallback70 is final and does not change
        // after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback70);
        }
        // The memo value is cast to CharSequence, so a non-text value under "evaluatememo" throws;
        // a missing key passes null to the view.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemMapSelectDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapEvaluatememo);
        }
    }
    /**
     * sourceId is not checked because this row creates a single callback. The listener receives
     * the clicked view, the current map (possibly null) and the constant 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // The null check and the call use the locals copied above, so both see the same listener
        // even if setClick runs meanwhile.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Final and created once per binding, so every click on the row goes through the same object.
     */
    private final android.view.View.OnClickListener mCallback70;
}
