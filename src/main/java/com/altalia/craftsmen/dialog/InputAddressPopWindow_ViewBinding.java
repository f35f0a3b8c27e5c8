/*
 * ButterKnife binding for InputAddressPopWindow. It assigns the address field and routes clicks on
 * cancel and sure to onViewClicked. It keeps both clickable views so that unbind can remove their
 * listeners and drop every reference. The popup's ButterKnife.bind call passes its content view as
 * source.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class InputAddressPopWindow_ViewBinding implements Unbinder {
    private InputAddressPopWindow target;

    /**
     * Kept only so that unbind can detach the listener set below.
     */
    private View viewCancel;
    private View viewSure;

    public InputAddressPopWindow_ViewBinding(final InputAddressPopWindow target, View source) {
        this.target = target;

        View view;
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        viewCancel = view;
        // A rapid second tap is debounced, so a double tap on sure does not start two geocode
        // queries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InputAddressPopWindow target = this.target;
        // Guards against a second unbind, which would otherwise dereference the views it already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.address = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
