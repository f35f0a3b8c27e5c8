/*
 * Looks up the popup's title text, list and confirm button in the inflated view, and routes
 * confirm clicks to the popup's onViewClicked. unbind undoes all of this.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class ZhaoGongAddSexLimitPoPWindow_ViewBinding implements Unbinder {
    private ZhaoGongAddSexLimitPoPWindow target;

    private View viewSure;

    public ZhaoGongAddSexLimitPoPWindow_ViewBinding(final ZhaoGongAddSexLimitPoPWindow target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
        viewSure = view;
        // A debouncing listener filters rapid repeat taps before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhaoGongAddSexLimitPoPWindow target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rv = null;

        // Removing the listener drops its captured reference to target, so the popup is no longer
        // held by the button.
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
