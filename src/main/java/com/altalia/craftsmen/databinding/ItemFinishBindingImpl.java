/*
 * Fills a row from a string-keyed map and forwards clicks on one of its views to an
 * OnRvItemClickListener. The setters store their value, set dirty bit 0x1 or 0x2 and request a
 * rebind. executeBindings then reads six map keys, builds two labelled amount strings and a date
 * string, and shows either mboundView4 or the mboundView5 group, depending on whether "ispay"
 * equals 1. The click listener mCallback63 is created once in the constructor and attached to
 * mboundView4 only on a full invalidation; _internalCallbackOnClick reads the listener and map at
 * click time.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.TimeUtil;

public class ItemFinishBindingImpl extends ItemFinishBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings must find eight views; with no id map, all slots come from binding tags, and
     * slots 1 and 3 become address and total.
     */
    public ItemFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Every captured view has its binding tag cleared, including the two passed to the base
        // class as address and total.
        this.address.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 makes the first pass fill every view and attach the click listener to
        // mboundView4.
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

    /**
     * Id 1 goes to setClick and id 2 goes to setItemMap; any other id returns false. A value of
     * the wrong type fails at the cast.
     */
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
     * Bit 0x1 matches neither the 0x6 check nor the 0x4 check in executeBindings, so a new
     * listener changes no views; clicks read mClick when they happen.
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
     * Bit 0x2 refreshes all texts and visibilities but does not reattach the click listener.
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
     * Flags are snapshotted and cleared under the lock; a setter running meanwhile sets fresh bits
     * for a later pass.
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
        java.lang.Object itemMapWorkcost = null;
        java.lang.Object itemMapPrjprofit = null;
        java.lang.Object itemMapHiretotalpay = null;
        java.lang.Object itemMapIspay = null;
        java.lang.Object itemMapPrjaddress = null;
        java.lang.Object itemMapCreatetime = null;
        java.lang.String createDate = null;
        java.lang.String workcostText = null;
        java.lang.String prjprofitText = null;
        boolean integerValueEQ1 = false;
        int paidVisibility = 0;
        int unpaidVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map all six values stay null. Concatenation then puts the text null
                // between each label's prefix and suffix, and the date source becomes the text
                // null. For example, a workcost of 120 gives prefix, then 120, then suffix.
                if (itemMap != null) {
                    // read itemMap.get("workcost")
                    itemMapWorkcost = itemMap.get("workcost");
                    // read itemMap.get("prjprofit")
                    itemMapPrjprofit = itemMap.get("prjprofit");
                    // read itemMap.get("hiretotalpay")
                    itemMapHiretotalpay = itemMap.get("hiretotalpay");
                    // read itemMap.get("ispay")
                    itemMapIspay = itemMap.get("ispay");
                    // read itemMap.get("prjaddress")
                    itemMapPrjaddress = itemMap.get("prjaddress");
                    // read itemMap.get("createtime")
                    itemMapCreatetime = itemMap.get("createtime");
                }


                // read (("成本：") + (itemMap.get("workcost"))) + "元"
                workcostText = (("成本：") + (itemMapWorkcost)) + "元";
                // read (("管理费：") + (itemMap.get("prjprofit"))) + "元"
                prjprofitText = (("管理费：") + (itemMapPrjprofit)) + "元";
                // read NumUtil.getInt(itemMap.get("ispay")) == 1
                integerValueEQ1 = (NumUtil.getInt(itemMapIspay)) == (1);
                // read TimeUtil.formatDate("" + itemMap.get("createtime"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                createDate = TimeUtil.formatDate(("" + itemMapCreatetime), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            // Bits 0x8 through 0x40 only record the ispay branch on the local copy; nothing later
            // reads them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (integerValueEQ1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (NumUtil.getInt(itemMap.get("ispay")) == 1) ? View.VISIBLE : View.GONE
                paidVisibility = ((integerValueEQ1) ? (View.VISIBLE) : (View.GONE));
                // read (NumUtil.getInt(itemMap.get("ispay")) == 1) ? View.GONE : View.VISIBLE
                unpaidVisibility = ((integerValueEQ1) ? (View.GONE) : (View.VISIBLE));
        }
        // When "ispay" is 1, mboundView5 is VISIBLE and mboundView4 is GONE. When it is 0,
        // missing, or anything NumUtil.getInt does not turn into 1, the reverse holds, so exactly
        // one of the two is shown.
        if ((dirtyFlags & 0x6L) != 0) {

            // address and total take the raw map values cast to CharSequence, so those entries
            // must be text or absent; a number stored under hiretotalpay would throw
            // ClassCastException.
            TextViewBindingAdapter.setText(this.address, (java.lang.CharSequence) itemMapPrjaddress);
            // The createtime value, as a string, is passed to TimeUtil.formatDate with source
            // pattern yyyy-MM-dd HH:mm:ss and target pattern yyyy-MM-dd.
            TextViewBindingAdapter.setText(this.mboundView2, createDate);
            this.mboundView4.setVisibility(unpaidVisibility);
            this.mboundView5.setVisibility(paidVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, workcostText);
            TextViewBindingAdapter.setText(this.mboundView7, prjprofitText);
            TextViewBindingAdapter.setText(this.total, (java.lang.CharSequence) itemMapHiretotalpay);
        }
        // mCallback63 does not change after the constructor, so attaching it only on full
        // invalidation keeps it in place across map updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback63);
        }
    }
    /**
     * sourceId is not checked because mboundView4 is the only view given this callback. The
     * listener receives the clicked view, the current map and the constant 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Works on the locals copied above, so the null test and the call see the same listener
        // even if setClick runs meanwhile.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once per binding and reused each time mboundView4's click listener is attached.
     */
    private final android.view.View.OnClickListener mCallback63;
}
