/*
 * Fills an item_project_item2 row from a map. It shows the "workermemo" text, the day salary minus
 * deff_money, the worker count with a "人" suffix, and a proportion string from ConstDefine.
 * setItemMap sets bit 0x2 and requests a rebind. executeBindings later takes and clears the flags,
 * reads the four keys, builds the strings and pushes them into views 1 to 4. The click listener is
 * only stored, since no view here reads it.
 */
package com.altalia.craftsmen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;

public class ItemProjectItem2BindingImpl extends ItemProjectItem2Binding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemProjectItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views, slots 0 to 4: the root LinearLayout and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProjectItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is filled even before a map is set; with a null map
        // the count view shows "null人", because Java string concatenation turns null into "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests it within the 0x6 mask.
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
            setItemMap((java.util.Map<java.lang.String,java.lang.Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.altalia.craftsmen.adapter.OnRvItemClickListener Click) {
        // Only stores the listener, with no dirty bit and no rebind, since executeBindings never
        // reads mClick.
        this.mClick = Click;
    }
    @Override
    public void setItemMap(@Nullable java.util.Map<java.lang.String,java.lang.Object> ItemMap) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a concurrent setItemMap set a new bit and
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String,java.lang.Object> itemMap = mItemMap;
        java.lang.Object workerCnt = null;
        java.lang.Object deffMoney = null;
        java.lang.Object daySalary = null;
        java.lang.Object workerMemo = null;
        java.lang.String workerCntText = null;
        java.lang.String salaryDiffText = null;
        java.lang.String proportionText = null;

        // 0x6 is hit by either invalidateAll (0x4) or setItemMap (0x2).
        if ((dirtyFlags & 0x6L) != 0) {
            if(itemMap != null) {
                // read itemMap.get("workercount")
                workerCnt = itemMap.get("workercount");
                // read itemMap.get("deff_money")
                deffMoney = itemMap.get("deff_money");
                // read itemMap.get("daysalary")
                daySalary = itemMap.get("daysalary");
                // read itemMap.get("workermemo")
                workerMemo = itemMap.get("workermemo");
            }

            // read itemMap.get("workercount") + "人"
            workerCntText = workerCnt + "人";
            // Worked example: take workercount 5, deff_money 20 and daysalary 300, and suppose
            // NumUtil.getInt reads them as those ints. The row then shows "5人" and a salary
            // difference of "280".
            int workerCntInt = NumUtil.getInt(workerCnt);
            int deffMoneyInt = NumUtil.getInt(deffMoney);
            int daySalaryInt = NumUtil.getInt(daySalary);
            // read ConstDefine.proportion(itemMap.get("deff_money"), NumUtil.getInt(itemMap.get("workercount")))
            proportionText = ConstDefine.proportion(deffMoney, workerCntInt);
            // read NumUtil.getInt(itemMap.get("daysalary")) - NumUtil.getInt(itemMap.get("deff_money"))
            salaryDiffText = "" + (daySalaryInt - deffMoneyInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // workermemo must be a CharSequence or null, else the cast throws ClassCastException;
            // the other three views get the Strings built above.
            TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) workerMemo);
            TextViewBindingAdapter.setText(this.mboundView2, salaryDiffText);
            TextViewBindingAdapter.setText(this.mboundView3, workerCntText);
            TextViewBindingAdapter.setText(this.mboundView4, proportionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
