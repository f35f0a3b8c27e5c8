/*
 * Fills a shop item card from a string-keyed map: an image from "good_img", the "title" text and a
 * price line built from "user_scores" and "money". A tap on the whole card is sent to the row
 * click listener with id 1. The setters set dirty bits and request a rebind. executeBindings takes
 * and clears the bits under a lock and rewrites the views only when the map changed or a full
 * rebind is due.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.altalia.craftsmen.adapter.OnRvItemClickListener;

import java.util.Map;

public class ItemShoppingBindingImpl extends ItemShoppingBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, indices 0 to 3, with no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The tags mapBindings used to locate the views are cleared, and setRootTag links this
        // binding to the root card.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 by itself covers both the card listener and the map views on the next
                // pass, so earlier bits need not be kept.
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
        // Ids 1 and 2 map to the click listener and the item map; any other id returns false with
        // nothing changed.
        if (1 == variableId) {
            setClick((com.altalia.craftsmen.adapter.OnRvItemClickListener) variable);
        }
        else if (2 == variableId) {
            setItemMap((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // A new listener alone does not pass the 0x6 or 0x4 tests, so nothing is rebound; the
            // click callback reads mClick when the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 rebuilds the image, title and price views on the next pass, but does not set
            // the card listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object userScores = null;
        java.lang.String text2 = null;
        java.lang.String gold = null;
        java.lang.Object othertip2 = null;
        java.lang.String tip3ss = null;
        OnRvItemClickListener Click = mClick;
        java.lang.String text1 = null;
        java.lang.Object good_img = null;
        java.util.Map<String, Object> ItemMap = mItemMap;
        java.lang.Object money = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null map every value stays null, and the strings below then hold the text
                // "null".
                if (ItemMap != null) {
                    // read itemMap.get("user_scores")
                    userScores = ItemMap.get("user_scores");
                    // read itemMap.get("good_img")
                    good_img = ItemMap.get("good_img");
                    // read itemMap.get("money")
                    money = ItemMap.get("money");
                    // read itemMap.get("title")
                    othertip2 = ItemMap.get("title");
                }


                // read (userScores)+("积分 + ")
                text2 = (userScores) + ("积分 + ");
                // read (tostr)+(good_img)
                gold = "" + good_img;
                // read ((text2)+(money))+("元")
                tip3ss = ((text2) + (money)) + ("元");
                // read (gold)+("")
                text1 = (gold) + ("");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The card listener is set only on a full rebind, because the callback object never
            // changes.
            this.mboundView0.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.altalia.craftsmen.public_store.ImageUtils.imgUrl(this.mboundView1, text1);
            // The "title" value is cast to CharSequence, so it must be a CharSequence or null, or
            // this throws ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) othertip2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tip3ss);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<String, Object> itemMap = mItemMap;
        // click != null

        boolean clickJavaLangObjectNull = false;
        // click != null




        clickJavaLangObjectNull = (Click) != (null);
        // A tap while no listener is set is ignored.
        if (clickJavaLangObjectNull) {




            // The map read at tap time is passed on, so the listener sees the row's current item
            // even if it changed after the last binding pass.
            Click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback62;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
