/*
 * Connects a ReleaseOrderRemarkPopWindow to its inflated layout. The constructor looks up three
 * required views by id and stores them in the target's fields. It sends clicks on the cancel and
 * release views to the target's onViewClicked. Those two views are kept in fields so unbind can
 * detach their listeners later. unbind clears everything and may run only once; a second call
 * throws.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class ReleaseOrderRemarkPopWindow_ViewBinding implements Unbinder {
    private ReleaseOrderRemarkPopWindow target;
    /**
     * Holds the cancel view, and the next field holds the release view, so unbind can remove their
     * click listeners.
     */
    private View view7f0800ab;
    private View view7f0802fe;

    public ReleaseOrderRemarkPopWindow_ViewBinding(ReleaseOrderRemarkPopWindow target, View source) {
        this.target = target;

        View view;
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        // findRequiredView fails with an exception naming this description when the id is absent
        // from source. Both buttons share one handler, which tells them apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f0800ab = view;
        // The debouncing listener suppresses rapid repeated clicks, so one tap does not run the
        // handler several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.release, "method 'onViewClicked'");
        view7f0802fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseOrderRemarkPopWindow target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remark = null;
        target.llPhone = null;
        target.phone = null;

        // Removing the listeners stops the views from keeping a reference to the released target.
        view7f0800ab.setOnClickListener(null);
        view7f0800ab = null;
        view7f0802fe.setOnClickListener(null);
        view7f0802fe = null;
    }
}
