/*
 * Binds a project row from a map. address shows "prjaddress" and total shows "hiretotalpay".
 * mboundView4 shows "createtime" reformatted to a date by TimeUtil. The tag view mboundView3 gets
 * its background and label from whether NumUtil.getInt of "recruit_kind" equals 1, and it is also
 * the click target. Setters set bit 0x1 (listener) or 0x2 (map) and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits, refreshes all four texts and the background under
 * mask 0x6, and attaches mCallback50 under 0x4. A click goes to _internalCallbackOnClick, which
 * passes the view, the current map and the constant 1 to the listener.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.TimeUtil;

public class ItemUndertakeProjectBindingImpl extends ItemUndertakeProjectBinding implements com.altalia.craftsmen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback50;

    public ItemUndertakeProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is address, 2 is total, 3 is the tag view and 4 is the date
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUndertakeProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the inherited address and total fields in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.address.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.altalia.craftsmen.generated.callback.OnClickListener(this, 1);
        // Runs last, because the first pass attaches mCallback50 on 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so this one bit redraws every text and also
                // reattaches the listener.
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
        synchronized(this) {
            // executeBindings never tests 0x1, so a new listener changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemMap(@Nullable java.util.Map<java.lang.String, java.lang.Object> ItemMap) {
        this.mItemMap = ItemMap;
        synchronized(this) {
            // Puts the map change under the 0x6 mask, so all five view updates rerun.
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
            // Taken and cleared under the lock, so a concurrent setter's bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView3GetContextMboundView3JavaLangObjectGetItemMapRecruitKindCastBooleanDrawableDrawableGreen2RadiusCastBooleanDrawableOrangeRadius4 = null;
        // Raw Map read once so the pass works on a single map.
        java.util.Map itemMap = mItemMap;
        java.lang.String textViewExtensionsJavaLangObjectGetItemMapCreatetimeCastConcatEmptyStringCastStringTimeUtilClassesTimeUtil = null;
        java.lang.String mboundView3AndroidStringUndertakeDirectionRecruitCastBooleanAndroidStringUnderstand = null;
        java.lang.Object itemMapRecruitKind = null;
        java.lang.Object itemMapPrjaddress = null;
        int mboundView3AndroidDrawableDrawableGreen2RadiusMboundView3AndroidDrawableDrawableOrangeRadius4 = 0;
        int itemMapRecruitKindInt = 0;
        boolean mapItemRecruitKindGetItemMapRecruitKindAsIntEqInt11 = false;
        java.lang.Object itemMapCreatetime = null;
        java.lang.Object itemMapHiretotalpay = null;

        // Example: after setItemMap the flags are 0x2, so every map value is reread. After only
        // setClick the flags are 0x1, this block and the updates below are skipped, and the row
        // keeps its old text.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null map all four values stay null. The string concatenation below turns
                // a null createtime into the text "null" before formatDate sees it.
                if (itemMap != null) {
                    // read itemMap.get("hiretotalpay")
                    itemMapHiretotalpay = itemMap.get("hiretotalpay");
                    // read itemMap.get("prjaddress")
                    itemMapPrjaddress = itemMap.get("prjaddress");
                    // read itemMap.get("createtime")
                    itemMapCreatetime = itemMap.get("createtime");
                    // read itemMap.get("recruit_kind")
                    itemMapRecruitKind = itemMap.get("recruit_kind");
                }


            // read NumUtil.getInt(itemMap.get("recruit_kind"))
            itemMapRecruitKindInt = NumUtil.getInt(itemMapRecruitKind);

            // creation time shown as a date only
            textViewExtensionsJavaLangObjectGetItemMapCreatetimeCastConcatEmptyStringCastStringTimeUtilClassesTimeUtil = TimeUtil.formatDate("" + itemMapCreatetime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

            // Example: recruit_kind 1 selects drawable_green2_radius_4 and the first label. Any
            // other result, such as 2, selects drawable_orange_radius_4 and the second label.
            mapItemRecruitKindGetItemMapRecruitKindAsIntEqInt11 = ((itemMapRecruitKindInt) == (1));
            // Bits 0x8 and 0x10 record the branch for the background. They are set only on the
            // local copy and not read again.
            if((dirtyFlags & 0x6L) != 0) {
                if(mapItemRecruitKindGetItemMapRecruitKindAsIntEqInt11) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bits 0x20 and 0x40 do the same for the label and are likewise unused afterwards.
            if((dirtyFlags & 0x6L) != 0) {
                if(mapItemRecruitKindGetItemMapRecruitKindAsIntEqInt11) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read if (NumUtil.getInt(itemMap.get("recruit_kind")) == 1) R.drawable.drawable_green2_radius_4 else R.drawable.drawable_orange_radius_4
                mboundView3AndroidDrawableDrawableGreen2RadiusMboundView3AndroidDrawableDrawableOrangeRadius4 = ((mapItemRecruitKindGetItemMapRecruitKindAsIntEqInt11) ? (com.altalia.craftsmen.R.drawable.drawable_green2_radius_4) : (com.altalia.craftsmen.R.drawable.drawable_orange_radius_4));
                // The drawable is resolved through the tag view's own context.
                androidxAppcompatContentResResourcesGetDrawableMboundView3GetContextMboundView3JavaLangObjectGetItemMapRecruitKindCastBooleanDrawableDrawableGreen2RadiusCastBooleanDrawableOrangeRadius4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), mboundView3AndroidDrawableDrawableGreen2RadiusMboundView3AndroidDrawableDrawableOrangeRadius4);

                // label text chosen by recruit_kind
                mboundView3AndroidStringUndertakeDirectionRecruitCastBooleanAndroidStringUnderstand = ((mapItemRecruitKindGetItemMapRecruitKindAsIntEqInt11) ? ("\u627f\u63a5") : ("\u5b9a\u5411\u62db\u52df"));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // prjaddress and hiretotalpay are cast straight to CharSequence, so a Number or other
            // non-text value throws ClassCastException. A null value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, (java.lang.CharSequence) itemMapPrjaddress);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidxAppcompatContentResResourcesGetDrawableMboundView3GetContextMboundView3JavaLangObjectGetItemMapRecruitKindCastBooleanDrawableDrawableGreen2RadiusCastBooleanDrawableOrangeRadius4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringUndertakeDirectionRecruitCastBooleanAndroidStringUnderstand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textViewExtensionsJavaLangObjectGetItemMapCreatetimeCastConcatEmptyStringCastStringTimeUtilClassesTimeUtil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, (java.lang.CharSequence) itemMapHiretotalpay);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, because the listener object never changes.
            this.mboundView3.setOnClickListener(mCallback50);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.altalia.craftsmen.adapter.OnRvItemClickListener click = mClick;
        // itemMap
        java.util.Map<java.lang.String, java.lang.Object> itemMap = mItemMap;



        // With no listener set, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // Passes the tapped tag view, the map bound at click time and the fixed value 1.
            click.onItemClick(callbackArg_0, itemMap, 1);
        }
    }
}
