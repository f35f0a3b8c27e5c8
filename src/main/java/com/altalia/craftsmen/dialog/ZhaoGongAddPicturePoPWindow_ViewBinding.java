/*
 * ButterKnife binding for ZhaoGongAddPicturePoPWindow that only routes cancel and sure clicks to
 * onViewClicked. It keeps both views so that unbind can remove their listeners. unbind throws on a
 * second call.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class ZhaoGongAddPicturePoPWindow_ViewBinding implements Unbinder {
    private ZhaoGongAddPicturePoPWindow target;

    private View viewCancel;
    private View viewSure;

    public ZhaoGongAddPicturePoPWindow_ViewBinding(final ZhaoGongAddPicturePoPWindow target, View source) {
        this.target = target;

        View view;
        // Throws if the content view lacks a cancel view, and names the method in the message.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
        viewSure = view;
        // Debounced, so rapid taps on sure call the listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZhaoGongAddPicturePoPWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any repeated unbind fail at the check above.
        this.target = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
