/*
 * Wires StormTroopsApplyDialog's fields and buttons. The three EditTexts are stored on the dialog,
 * and cancel and sure both call onClick through a debouncing listener. unbind clears them once and
 * throws if called again.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class StormTroopsApplyDialog_ViewBinding implements Unbinder {
    private StormTroopsApplyDialog target;

    private View viewCancel;
    private View viewSure;

    /**
     * Uses the dialog window's decor view as the search root, so the content view must already be
     * set, as the dialog's constructor ensures.
     */
    public StormTroopsApplyDialog_ViewBinding(StormTroopsApplyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public StormTroopsApplyDialog_ViewBinding(StormTroopsApplyDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field name if the id is missing or the view is not an
        // EditText.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both buttons share onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StormTroopsApplyDialog target = this.target;
        // A second unbind throws, since the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.phone = null;
        target.company = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
