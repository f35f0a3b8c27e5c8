/*
 * Binds one row of a contractor list from a string-keyed map. A new map, or a full invalidation,
 * marks mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags, then
 * copies the order_detail, fee, fee2, prjaddress and hiredate entries into text views. The
 * recruit_kind number chooses one of two label texts, the label's background, and whether one
 * other view is shown. A single click wrapper on that label passes the map to the shared
 * OnRvItemClickListener.
 */
package com.altalia.craftsmen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.generated.callback.OnClickListener;
import com.altalia.craftsmen.public_store.NumUtil;

import java.util.Map;

public class ItemCanContractorBindingImpl extends ItemCanContractorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView needs an id lookup. It goes into slot 9, after the nine bound
        // views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 9);
    }
    /**
     * Bit 0x1 marks a new listener, 0x2 a new item map and 0x4 a full invalidation. Higher bits
     * appear only on the local copy in executeBindings. The all-ones start value is replaced by
     * invalidateAll in the constructor.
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
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemCanContractorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 8 are the bound LinearLayout and TextViews, and 9 is the RecyclerView
        // handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCanContractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops pending 0x1 or 0x2 bits, but 0x4 alone passes both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The listener-only 0x1 bit also counts as pending, though no view depends on it.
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
            // 0x1 is outside the 0x6 mask, so a new listener alone rebinds nothing; the tap reads
            // mClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemMap(@Nullable Map<String, Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding starts a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> itemMap = mItemMap;
        Object itemMapHiredate = null;
        Object itemMapOrderDetail = null;
        Object itemMapFee2 = null;
        Object itemMapFee = null;
        Object itemMapPrjaddress = null;
        Object itemMapRecruitKind = null;
        boolean recruitKindEq1Boolean = false;
        int recruitKindEq1GoneOrVisible = 0;
        String recruitKindText = null;
        Drawable recruitKindBackground = null;

        // Runs for a new map (0x2) or a full invalidation (0x4). A null map leaves every entry
        // null, and recruit_kind is then whatever NumUtil.getInt returns for null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemMap != null) {
                    // read itemMap.hiredate
                    itemMapHiredate = itemMap.get("hiredate");
                    // read itemMap.order_detail
                    itemMapOrderDetail = itemMap.get("order_detail");
                    // read itemMap.get("fee2")
                    itemMapFee2 = itemMap.get("fee2");
                    // read itemMap.fee
                    itemMapFee = itemMap.get("fee");
                    // read itemMap.prjaddress
                    itemMapPrjaddress = itemMap.get("prjaddress");
                    // read itemMap.get("recruit_kind")
                    itemMapRecruitKind = itemMap.get("recruit_kind");
                }

                // read NumUtil.getInt(itemMap.get("recruit_kind")) == 1
                recruitKindEq1Boolean = NumUtil.getInt(itemMapRecruitKind) == 1;
            // Three pairs of bits record the recruit_kind branch for background, visibility and
            // label, on the local copy only.
            if((dirtyFlags & 0x6L) != 0) {
                if(recruitKindEq1Boolean) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }

                // Worked example: recruit_kind 1 gives drawable_green_radius_4, hides view 7 with
                // View.GONE (8) and shows the first label. Any other value, such as 2, gives
                // drawable_red_radius_4, shows view 7 with View.VISIBLE (0) and shows the second
                // label.
                recruitKindBackground = AppCompatResources.getDrawable(mboundView8.getContext(),
                        recruitKindEq1Boolean ? R.drawable.drawable_green_radius_4 : R.drawable.drawable_red_radius_4);
                // read NumUtil.getInt(itemMap.get("recruit_kind")) == 1 ? View.GONE : View.VISIBLE
                recruitKindEq1GoneOrVisible = ((recruitKindEq1Boolean) ? (8) : (0));
                // read NumUtil.getInt(itemMap.get("recruit_kind")) == 1 ? "抢单" : "定向承接"
                recruitKindText = ((recruitKindEq1Boolean) ? ("抢单") : ("定向承接"));
        }
        // Map values are cast to CharSequence, so these entries must be absent or CharSequence
        // values; anything else throws ClassCastException. View 5 is left out here because its
        // text never depends on the map.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, (CharSequence) itemMapOrderDetail);
            TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) itemMapFee);
            TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) itemMapFee2);
            TextViewBindingAdapter.setText(this.mboundView4, (CharSequence) itemMapPrjaddress);
            TextViewBindingAdapter.setText(this.mboundView6, (CharSequence) itemMapHiredate);
            this.mboundView7.setVisibility(recruitKindEq1GoneOrVisible);
            ViewBindingAdapter.setBackground(this.mboundView8, recruitKindBackground);
            TextViewBindingAdapter.setText(this.mboundView8, recruitKindText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The fixed price text and the label's click wrapper do not depend on the map, so they
            // are written only on a full invalidation.
            TextViewBindingAdapter.setText(this.mboundView5, "￥100");
            this.mboundView8.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OnRvItemClickListener click = mClick;
        Map<String, Object> itemMap = mItemMap;
        // click != null
        boolean clickIsNotNull = (click) != (null);
        // Code 1 tells the listener the tap came from the recruit-kind label, view 8. When no
        // listener is set the tap does nothing.
        if (clickIsNotNull) {
            click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
}
