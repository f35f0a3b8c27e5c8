/*
 * Binds one row's map to three text views: a date, a market label and a signed amount. setItemMap
 * stores the map, marks a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the bits under the object lock, reads create_time, market, money and type from the map and
 * writes the texts. The click listener is only stored, since no binding step here reads it, and
 * mDirtyFlags is the state shared by the setter, invalidateAll and the binding pass.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyPurseDetailBindingImpl extends ItemMyPurseDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMyPurseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four views: index 0 is the root LinearLayout, 1 the date, 2 the
        // market text and 3 the price, which the private constructor casts and hands on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyPurseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers used to locate views, and setRootTag ties this
        // binding to the root view.
        this.date.setTag(null);
        this.layout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Called last so the first pass fills every view once all handles are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; it replaces any earlier bits, and requestRebind
                // schedules executeBindings.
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
        // variable ids: 1 = click, 2 = itemMap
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
        // Only stores the listener: no dirty bit is set and no rebind is requested, because
        // executeBindings never uses it.
        this.mClick = Click;
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Bit 0x2 marks the map as changed; the lock matches the one executeBindings holds
            // while reading and clearing the bits.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is itemMap, so observers of that property are told it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked here (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero the bits under the lock, so a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemMapCreateTime = null;
        java.lang.Object itemMapMoney = null;
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;
        java.lang.Object itemMapMarket = null;
        java.lang.String itemMapTypeI0OrJavaLangStringItemMapMoney = null;
        boolean itemMapTypeI1Bl0 = false;
        java.lang.Object itemMapType = null;

        // Runs when the map changed (0x2) or everything was invalidated (0x4); with a null map
        // every raw value stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemMap != null) {
                    // read itemMap.get("money")
                    itemMapMoney = itemMap.get("money");
                    // read itemMap.get("create_time")
                    itemMapCreateTime = itemMap.get("create_time");
                    // read itemMap.get("market")
                    itemMapMarket = itemMap.get("market");
                    // read itemMap.get("type")
                    itemMapType = itemMap.get("type");
                }

                // read NumUtil.getInt(itemMap.get("type") )
                itemMapTypeI1Bl0 = com.altalia.craftsmen.public_store.NumUtil.getInt(itemMapType) == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(itemMapTypeI1Bl0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read NumUtil.getInt(itemMap.get("type") ) == 1 ? "+" : "-"
                itemMapTypeI0OrJavaLangStringItemMapMoney = itemMapTypeI1Bl0 ? "+" : "-";

                // read (NumUtil.getInt(itemMap.get("type") ) == 1 ? "+" : "-") + (itemMap.get("money"))
                itemMapTypeI0OrJavaLangStringItemMapMoney = itemMapTypeI0OrJavaLangStringItemMapMoney + (itemMapMoney);
        }
        // Example for price: type 1 and money 50 give +50, any other type gives -50, and a missing
        // money entry is appended as the text null.
        if ((dirtyFlags & 0x6L) != 0) {
            // create_time and market must hold CharSequence values or null, since the cast throws
            // for any other type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, (java.lang.CharSequence) itemMapCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemMapMarket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemMapTypeI0OrJavaLangStringItemMapMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
