/*
 * Looks up the order list screen's empty-state layout, list and refresh layout in the window's
 * view tree and stores them in the activity's fields; unbind clears them again. Lookup throws at
 * bind time if any id is missing or has the wrong type.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class AvailableOrderListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AvailableOrderListActivity target;

    public AvailableOrderListActivity_ViewBinding(AvailableOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AvailableOrderListActivity_ViewBinding(AvailableOrderListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AvailableOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call throws at the check above.
        this.target = null;

        target.llEntity = null;
        target.rv = null;
        target.refreshLayout = null;

        super.unbind();
    }

}
