/*
 * ButterKnife binding for InputPosterInfoPopWindow. It assigns the code and name fields under the
 * popup's content view and routes clicks on cancel and sure to onViewClicked. It keeps both views
 * so that unbind can detach the listeners. unbind clears everything and throws if it is called
 * again.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class InputPosterInfoPopWindow_ViewBinding implements Unbinder {
    private InputPosterInfoPopWindow target;

    private View viewCancel;
    private View viewSure;

    public InputPosterInfoPopWindow_ViewBinding(final InputPosterInfoPopWindow target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view is not of the stated type, so a
        // layout missing code or name fails at bind time.
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        viewCancel = view;
        // Debounced, so a fast double tap on sure does not report the name twice.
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
        // The target is cleared first, so any later unbind hits the exception above.
        InputPosterInfoPopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.code = null;
        target.name = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
