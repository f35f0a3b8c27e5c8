/*
 * Binds InputDialog's title and content fields and sends clicks on cancel and sure to onClick. The
 * one-argument constructor, which ButterKnife.bind(dialog) uses, searches under the dialog's decor
 * view, so the content view must be set first. unbind clears the fields and detaches both
 * listeners, and it can run only once.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class InputDialog_ViewBinding implements Unbinder {
    private InputDialog target;

    private View viewCancel;
    private View viewSure;

    public InputDialog_ViewBinding(InputDialog target) {
        // The decor view is the root for every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    public InputDialog_ViewBinding(final InputDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field if the id is missing or
        // the view has a different type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        viewCancel = view;
        // Debounced, so two quick taps on sure do not deliver the text twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InputDialog target = this.target;
        // A second unbind throws rather than calling setOnClickListener on views that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.content = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
