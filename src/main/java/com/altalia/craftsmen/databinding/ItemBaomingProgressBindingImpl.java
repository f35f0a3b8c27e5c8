/*
 * Binds one row of a progress list from a string-keyed map. A new map, or a full invalidation,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits. It then reads the enlistusername, workergender, workermemo and status entries into four
 * text views, and picks the status text's background from the statusInt number. Two click wrappers
 * send taps on the image and on the status text to the shared OnRvItemClickListener with different
 * codes. The listener is read only when a tap happens, so replacing it needs no rebind.
 */
package com.altalia.craftsmen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.generated.callback.OnClickListener;
import com.altalia.craftsmen.public_store.NumUtil;

import java.util.Map;

public class ItemBaomingProgressBindingImpl extends ItemBaomingProgressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is used: every bound view is reached by its position in the bindings
        // array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new listener, 0x2 a new item map and 0x4 a full invalidation. Higher bits
     * are set only on the local copy inside executeBindings, to record which status branch was
     * taken. The all-ones start value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemBaomingProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, and 1 to 5 are the children in the order of
        // the fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBaomingProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each view's tag is cleared right after the view is captured.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only the 0x4 bit set, so the first pass binds both the data views and the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit. 0x4 alone still
                // passes both the 0x6 data mask and the 0x4 listener mask, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the listener-only 0x1, for which
            // executeBindings writes nothing.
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
            // 0x1 lies outside the 0x6 mask, so a new listener alone rebinds no view; taps pick it
            // up from mClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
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
            // Snapshot and clear under the lock. A change made while binding then sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> itemMap = mItemMap;
        Object itemMapWorkergender = null;
        Object itemMapStatusInt = null;
        Object itemMapWorkermemo = null;
        Object itemMapEnlistusername = null;
        boolean statusIntEq1Boolean = false;
        Object itemMapStatus = null;
        boolean statusIntEq2Boolean = false;
        boolean statusIntEq1OrEq2Boolean = false;
        int statusIntInteger = 0;
        Drawable statusBackground = null;

        // Data is read when the map changed (0x2) or everything was invalidated (0x4). A null map
        // leaves every value null, and the status number is then whatever NumUtil.getInt returns
        // for null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemMap != null) {
                    // read itemMap.workergender
                    itemMapWorkergender = itemMap.get("workergender");
                    // read itemMap.get("statusInt")
                    itemMapStatusInt = itemMap.get("statusInt");
                    // read itemMap.workermemo
                    itemMapWorkermemo = itemMap.get("workermemo");
                    // read itemMap.enlistusername
                    itemMapEnlistusername = itemMap.get("enlistusername");
                    // read itemMap.status
                    itemMapStatus = itemMap.get("status");
                }

                // read NumUtil.getInt(itemMap.get("statusInt"))
                statusIntInteger = NumUtil.getInt(itemMapStatusInt);

                // read NumUtil.getInt(itemMap.get("statusInt")) == 1
                statusIntEq1Boolean = (statusIntInteger) == (1);
            // 0x10 and 0x8 record, on the local copy only, whether the status equalled 1. 0x8
            // gates the second comparison below.
            if((dirtyFlags & 0x6L) != 0) {
                if(statusIntEq1Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the second comparison is only evaluated when the first one is false
        if ((dirtyFlags & 0x8L) != 0) {

                // read NumUtil.getInt(itemMap.get("statusInt")) == 2
                statusIntEq2Boolean = (statusIntInteger) == (2);
        }
        // Worked example: statusInt 2 makes the first test false, so 0x8 is set. The second test
        // becomes true, the combined test is true and drawable_gray_raduis_4 is chosen. statusInt
        // 5 fails both tests and picks drawable_green_radius_4.
        if ((dirtyFlags & 0x6L) != 0) {

                // read NumUtil.getInt(itemMap.get("statusInt")) == 1 ? true : NumUtil.getInt(itemMap.get("statusInt")) == 2
                statusIntEq1OrEq2Boolean = ((statusIntEq1Boolean) ? (true) : (statusIntEq2Boolean));

            if((dirtyFlags & 0x6L) != 0) {
                if(statusIntEq1OrEq2Boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The drawable is loaded through the status view's own context, so it resolves
                // against that view's theme.
                statusBackground = AppCompatResources.getDrawable(mboundView5.getContext(),
                        statusIntEq1OrEq2Boolean ? R.drawable.drawable_gray_raduis_4 : R.drawable.drawable_green_radius_4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each map value is cast to CharSequence, so these entries must be absent or
            // CharSequence values; any other type throws ClassCastException during binding. On the
            // status view the background is set before its text.
            TextViewBindingAdapter.setText(this.mboundView1, (CharSequence) itemMapEnlistusername);
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) itemMapWorkergender);
            TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) itemMapWorkermemo);
            ViewBindingAdapter.setBackground(this.mboundView5, statusBackground);
            TextViewBindingAdapter.setText(this.mboundView5, (CharSequence) itemMapStatus);
        }
        // The wrappers never change after construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OnRvItemClickListener click = mClick;
        Map<String, Object> itemMap = mItemMap;
        boolean clickIsNotNull = false;

        // Source 1, the image, is reported as code 3; source 2, the status text, as code 4. When
        // no listener is set the tap does nothing.
        if ((sourceId) == (1)) {

                // click != null
                clickIsNotNull = (click) != (null);
            if (clickIsNotNull) {
                click.onItemClick(callbackArg_0, itemMap, 3);
            }
        }
        else if ((sourceId) == (2)) {

                // click != null
                clickIsNotNull = (click) != (null);
            if (clickIsNotNull) {
                click.onItemClick(callbackArg_0, itemMap, 4);
            }
        }
    }
}
