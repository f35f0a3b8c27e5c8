/*
 * Fills a shop order row from a string-keyed map: an image, the title, a spec line, a price line
 * joining points and money, and an "x" count. Taps on one text view go to the row click listener
 * with id 1. The setters set dirty bits and request a rebind. executeBindings takes and clears the
 * bits under a lock, rewrites the texts when the map changed or a full rebind is due, and attaches
 * the listener only on a full rebind.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.custom_view.RoundImageView;

import java.util.Map;

public class ItemShoppingOrderBindingImpl extends ItemShoppingOrderBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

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
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemShoppingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven bound views, indices 0 to 6, with no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShoppingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor's order, price is bindings[4], rule is bindings[3] and
        // title is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared after mapBindings has used it, and setRootTag links this
        // binding to the root layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.altalia.craftsmen.custom_view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.price.setTag(null);
        this.rule.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because that bit alone makes the next pass rewrite
                // the texts and attach the listener.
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
        // Id 1 sets the click listener and id 2 the item map; any other id returns false and
        // changes nothing.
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
    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 fails both tests in executeBindings, so a new listener rebinds nothing; the
            // callback reads mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 rewrites the image and every text view on the next pass, but does not set
            // the listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a concurrent setter's bit is kept
            // for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object num = null;
        java.lang.Object TotalGold = null;
        java.lang.String text2 = null;
        java.lang.String gold = null;
        java.lang.Object spect = null;
        java.lang.String tip4s = null;
        OnRvItemClickListener Click = mClick;
        java.lang.Object TheGoldCoins = null;
        java.lang.String text1 = null;
        java.lang.Object goodImg = null;
        java.util.Map<String, Object> ItemMap = mItemMap;
        java.lang.String countText = null;
        java.lang.Object Tips = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null map all values stay null, so the built strings below contain the
                // text "null".
                if (ItemMap != null) {
                    // read itemMap.get("total_scores")
                    TheGoldCoins = ItemMap.get("total_scores");
                    // read itemMap.get("spect_name")
                    Tips = ItemMap.get("spect_name");
                    // read itemMap.get("good_img")
                    goodImg = ItemMap.get("good_img");
                    // read itemMap.get("goods_count")
                    num = ItemMap.get("goods_count");
                    // read itemMap.get("total_money")
                    spect = ItemMap.get("total_money");
                    // read itemMap.get("title")
                    TotalGold = ItemMap.get("title");
                }


                // read (TheGoldCoins)+("积分 + ")
                text2 = (TheGoldCoins) + ("积分 + ");
                // read (tostr)+(goodImg)
                gold = "" + goodImg;
                // read ((text2)+(spect))+("元")
                tip4s = ((text2) + (spect)) + ("元");
                // read (gold)+("")
                text1 = (gold) + ("");
                // read ("x")+(num)
                countText = ("x") + (num);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.altalia.craftsmen.public_store.ImageUtils.imgUrl(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, tip4s);
            // The "spect_name" and "title" values are cast to CharSequence, so they must be
            // CharSequence or null, or this throws ClassCastException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rule, (java.lang.CharSequence) Tips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, (java.lang.CharSequence) TotalGold);
        }
        // Only mboundView6 is clickable, and its listener is set just once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView6.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener Click = mClick;
        // itemMap
        java.util.Map<String, Object> itemMap = mItemMap;
        // click != null

        boolean clickJavaLangObjectNull = false;
        // click != null




        clickJavaLangObjectNull = (Click) != (null);
        // A tap while no listener is set does nothing.
        if (clickJavaLangObjectNull) {




            // The tap always reports id 1 together with the view and the map current at tap time.
            Click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
    // callbacks
    private final View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): itemMap
        flag 2 (0x4L): null
    flag mapping end*/
}
