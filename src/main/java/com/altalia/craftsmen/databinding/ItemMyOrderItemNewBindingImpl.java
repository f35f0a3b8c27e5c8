/*
 * Fills an order summary row. Four amounts read from a String-to-Object map each go through
 * ConstDefine.conversionPrice and are shown in price1 to price4, with price1 prefixed by a label.
 * Setting the map or the listener sets a dirty bit and requests a rebind, and executeBindings
 * rewrites the prices when the map bit or the full-rebind bit is set. A nested LinearLayout gets
 * one click callback on each full rebind, which forwards the current map to onItemClick with id 1.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalia.craftsmen.R;

public class ItemMyOrderItemNewBindingImpl extends ItemMyOrderItemNewBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image has no binding expression, so it is found by R.id.image and stored at slot 6 of
        // the mapped array, after the six tagged views 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Bits: 0x1 click, 0x2 itemMap, 0x4 full rebind. Starts at -1 until the constructor's
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemMyOrderItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six tagged views plus image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not view order: price2 to price4 come from slots 3 to 5 because slot 2 is
        // the clickable LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.price1.setTag(null);
        this.price2.setTag(null);
        this.price3.setTag(null);
        this.price4.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback34 exists, so the first pass can attach it.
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
        // Sets 0x1, for which executeBindings does no view work, since the listener is read only
        // when a click happens.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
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
        java.util.Map<java.lang.String, java.lang.Object> mItemMap = this.mItemMap;
        java.lang.Object itemMapSummoney = null;
        java.lang.Object itemMapWorkerpay = null;
        java.lang.Object itemMapManagefee = null;
        java.lang.Object itemMapTrafficfee = null;
        java.lang.String conversionPriceSummoney = null;
        java.lang.String conversionPriceWorkerpay = null;
        java.lang.String conversionPriceManagefee = null;
        java.lang.String conversionPriceTrafficfee = null;
        java.lang.String price1Text = null;

        // Example: price1 becomes "本单收入:  " plus the converted summoney, and price2 to price4 get
        // the converted trafficfee, managefee and workerpay. With a null map, all four inputs
        // passed to conversionPrice are null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mItemMap != null) {
                    // read itemMap.get("summoney")
                    itemMapSummoney = mItemMap.get("summoney");
                    // read itemMap.get("workerpay")
                    itemMapWorkerpay = mItemMap.get("workerpay");
                    // read itemMap.get("managefee")
                    itemMapManagefee = mItemMap.get("managefee");
                    // read itemMap.get("trafficfee")
                    itemMapTrafficfee = mItemMap.get("trafficfee");
                }

                conversionPriceSummoney = com.altalia.craftsmen.public_store.ConstDefine.conversionPrice(itemMapSummoney);
                conversionPriceWorkerpay = com.altalia.craftsmen.public_store.ConstDefine.conversionPrice(itemMapWorkerpay);
                conversionPriceManagefee = com.altalia.craftsmen.public_store.ConstDefine.conversionPrice(itemMapManagefee);
                conversionPriceTrafficfee = com.altalia.craftsmen.public_store.ConstDefine.conversionPrice(itemMapTrafficfee);
                // read "本单收入:  " + ConstDefine.conversionPrice(itemMap.get("summoney"))
                price1Text = "本单收入:  " + conversionPriceSummoney;
        }
        // The listener is attached only on a full rebind, so a new map does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback34);
        }
        // Only price1 carries a label; the other three show the converted value alone.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.price1, price1Text);
            TextViewBindingAdapter.setText(this.price2, conversionPriceTrafficfee);
            TextViewBindingAdapter.setText(this.price3, conversionPriceManagefee);
            TextViewBindingAdapter.setText(this.price4, conversionPriceWorkerpay);
        }
    }

    /**
     * Only one callback exists, so sourceId is not checked. A tap reports the current map with id
     * 1 and is dropped when no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }

    /**
     * Returns false, because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
