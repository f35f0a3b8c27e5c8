/*
 * Binds one list row from a String-to-Object map: "workermemo" fills the first text view, and
 * "deff_money" picks which of four option views (for 10, 20, 30 and 40) gets a green background
 * with white text while the rest get a gray outline with dark text. Setters store the click
 * listener or the map, set a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits and pushes the derived values into the views. Taps on the four options go
 * through one callback, which forwards the view, the map and the option's position (1 to 4) to the
 * click listener.
 */
package com.altalia.craftsmen.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.NumUtil;

/**
 * Implements the callback Listener so each of the four per-view OnClickListener objects can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ItemProjectDeffMoneyBindingImpl extends ItemProjectDeffMoneyBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, telling mapBindings there are no included layouts and no views to look up by
     * id.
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
    /**
     * Shows the map's "workermemo" text; unlike views 2 to 5 it gets no click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Views 2 to 5 are the options for deff_money 10, 20, 30 and 40 in that order; each gets its
     * own background, text color and click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback57;
    /**
     * Each listener carries a fixed source id: mCallback55 is 1 for view 2, mCallback56 is 2 for
     * view 3, mCallback57 is 3 for view 4 and mCallback58 is 4 for view 5.
     */
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback56;

    public ItemProjectDeffMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indexes 0 to 5, from the tagged views under root;
        // the private constructor then takes the views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectDeffMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observed local fields; none are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag held the marker mapBindings used to find this view; it is cleared once the view
        // is stored in a field.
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
        // listeners
        mCallback57 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, so the views are filled and the
        // listeners attached even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit: executeBindings tests it under both masks, 0x6 for the
                // map-driven views and 0x4 for listener wiring, so this one bit refreshes
                // everything. Assigning rather than OR-ing also replaces the all-ones start value
                // of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; the bits are cleared only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the click and itemMap variables. A value of the wrong type makes the
        // cast throw ClassCastException, and any other id returns false so the caller knows this
        // layout has no such variable.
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
            // Bit 0x1 records a new click listener. No view binding depends on it, because
            // _internalCallbackOnClick reads mClick at tap time, so the new listener already
            // answers the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rereads the map and
            // redraws the text, backgrounds and colors, but does not reattach the listeners.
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
            // Taking and zeroing the flags under the lock means a setter that runs during the bind
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapGetDeffMoney = null;
        java.lang.Object itemMapGetWorkerMemo = null;
        Drawable mboundView2Background = null;
        int mboundView2TextColor = 0;
        Drawable mboundView3Background = null;
        int mboundView3TextColor = 0;
        Drawable mboundView4Background = null;
        int mboundView4TextColor = 0;
        Drawable mboundView5Background = null;
        int mboundView5TextColor = 0;

        // Runs after invalidateAll (0x4) or setItemMap (0x2). A null map leaves both values null,
        // and the null deff_money value is still handed to NumUtil.getInt.
        if ((dirtyFlags & 0x6L) != 0) {
            if(itemMap != null) {
                // read itemMap.get("deff_money")
                itemMapGetDeffMoney = itemMap.get("deff_money");
                // read itemMap.get("workermemo")
                itemMapGetWorkerMemo = itemMap.get("workermemo");
            }

            // deff_money decides which of the four options (10, 20, 30, 40) is highlighted
            int deffMoney = NumUtil.getInt(itemMapGetDeffMoney);
            // Only exact matches count: deff_money 25 makes all four flags false, so every option
            // stays gray.
            boolean deffMoney30 = deffMoney == 30;
            boolean deffMoney40 = deffMoney == 40;
            boolean deffMoney10 = deffMoney == 10;
            boolean deffMoney20 = deffMoney == 20;

            // Each comparison ORs one of two bit pairs into the local copy, recording which side
            // of the matching choice below is taken; mDirtyFlags itself is not touched.
            if(deffMoney30) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            if(deffMoney40) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            if(deffMoney10) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
            if(deffMoney20) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }

            // Worked example: with deff_money 20 only deffMoney20 is true, so view 3 gets the
            // green drawable and white text, while views 2, 4 and 5 get the gray stroke drawable
            // and text_black_333.
            Context mboundView4Context = this.mboundView4.getContext();
            mboundView4Background = deffMoney30 ? AppCompatResources.getDrawable(mboundView4Context, R.drawable.drawable_green_radius_4) : AppCompatResources.getDrawable(mboundView4Context, R.drawable.drawable_gray_stroke_radius_4);
            mboundView4TextColor = deffMoney30 ? getColorFromResource(this.mboundView4, R.color.white) : getColorFromResource(this.mboundView4, R.color.text_black_333);
            mboundView5TextColor = deffMoney40 ? getColorFromResource(this.mboundView5, R.color.white) : getColorFromResource(this.mboundView5, R.color.text_black_333);
            mboundView5Background = deffMoney40 ? AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.drawable_green_radius_4) : AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.drawable_gray_stroke_radius_4);
            Context mboundView2Context = this.mboundView2.getContext();
            mboundView2Background = deffMoney10 ? AppCompatResources.getDrawable(mboundView2Context, R.drawable.drawable_green_radius_4) : AppCompatResources.getDrawable(mboundView2Context, R.drawable.drawable_gray_stroke_radius_4);
            mboundView2TextColor = deffMoney10 ? getColorFromResource(this.mboundView2, R.color.white) : getColorFromResource(this.mboundView2, R.color.text_black_333);
            mboundView3Background = deffMoney20 ? AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.drawable_green_radius_4) : AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.drawable_gray_stroke_radius_4);
            mboundView3TextColor = deffMoney20 ? getColorFromResource(this.mboundView3, R.color.white) : getColorFromResource(this.mboundView3, R.color.text_black_333);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // workermemo must be a CharSequence or null; any other type, such as a number, makes
            // this cast throw ClassCastException.
            TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemMapGetWorkerMemo);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            this.mboundView3.setTextColor(mboundView3TextColor);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.mboundView4.setTextColor(mboundView4TextColor);
            ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
        // Listeners are attached only on the 0x4 pass. The listener objects are final and read
        // mClick and mItemMap at tap time, so they never need reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback55);
            this.mboundView3.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback57);
            this.mboundView5.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId comes from the listener that fired and is passed on as the option position: a
        // tap on the 30 option (view 4, id 3) calls onItemClick(view, itemMap, 3). With no click
        // listener set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 1);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 2);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 3);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onItemClick(callbackArg_0, itemMap, 4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
