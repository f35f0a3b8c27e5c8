/*
 * Wires a SelectMarketWindow to its inflated layout: the two wheel views go into the target's
 * fields, and clicks on cancel and sure both go to onViewClicked. The clickable views are kept so
 * unbind can detach their listeners. unbind clears everything and throws if called again.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.altalia.craftsmen.R;

public class SelectMarketWindow_ViewBinding implements Unbinder {
    private SelectMarketWindow target;

    private View view7f0800ab;
    private View view7f080388;

    /**
     * source is the layout view the window passes to ButterKnife.bind before setting it as
     * content.
     */
    public SelectMarketWindow_ViewBinding(SelectMarketWindow target, View source) {
        this.target = target;

        View view;
        target.options1 = Utils.findRequiredViewAsType(source, R.id.options1, "field 'options1'", WheelView.class);
        target.options2 = Utils.findRequiredViewAsType(source, R.id.options2, "field 'options2'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f0800ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
        view7f080388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectMarketWindow target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.options1 = null;
        target.options2 = null;

        // Detaching the listeners keeps the views from calling back into the released window.
        view7f0800ab.setOnClickListener(null);
        view7f0800ab = null;
        view7f080388.setOnClickListener(null);
        view7f080388 = null;
    }
}
