/*
 * Binds a one-line row built from the item map's followuserphone entry, masked by
 * ConstDefine.fuzzMobile and followed by a fixed suffix. A new map sets bit 0x2, invalidation sets
 * 0x4, and either one makes executeBindings rebuild the text. The binding attaches no click
 * handlers, so setting the listener only stores it for getClick.
 */
package com.altalia.craftsmen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.public_store.ConstDefine;

import java.util.Map;

public class ItemCardCollectionBindingImpl extends ItemCardCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither table is needed: both views are reached by their position in the bindings array.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x2 marks a new map and 0x4 a full invalidation. 0x1 is never set here, because setClick
     * requests no rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemCardCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and its single TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCardCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4 set, so the first pass builds the text even before a map has
                // been given.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either remaining bit, 0x2 or 0x4, means the text still has to be rebuilt.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener and id 2 the map. Other ids return false so the caller can tell the
        // variable does not belong here. A value of the wrong type fails the cast.
        if (1 == variableId) {
            setClick((OnRvItemClickListener) variable);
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
        // Unlike setItemMap, this sets no dirty bit and requests no rebind, since no view depends
        // on the listener.
        this.mClick = Click;
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which clears it under the same
            // monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a map set during binding triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> itemMap = mItemMap;
        Object itemMapFollowuserphone = null;
        String followText = null;

        // With a null map the phone value stays null. Concatenating it with an empty string still
        // passes fuzzMobile a String, never null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemMap != null) {
                    // read itemMap.followuserphone
                    itemMapFollowuserphone = itemMap.get("followuserphone");
                }

                // masked phone number followed by "收藏了工友"
                followText = ConstDefine.fuzzMobile("" + itemMapFollowuserphone) + "收藏了工友";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same 0x6 mask as the text computation, so the view changes only when the
            // map does or on invalidation.
            TextViewBindingAdapter.setText(this.mboundView1, followText);
        }
    }
}
