/*
 * Connects PulicPromptDialog's annotated fields and its three click targets to views under a root,
 * and undoes that in unbind. The one-argument constructor uses the dialog window's decor view as
 * that root. Close, cancel and sure are each looked up once, cast into their field, stored for
 * unbind and given a debouncing listener that forwards to onClick. Title and content are plain
 * typed lookups.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class PulicPromptDialog_ViewBinding implements Unbinder {
    private PulicPromptDialog target;

    private View view7f0800ca;
    private View view7f0800ab;
    private View view7f080388;

    /**
     * Calls getWindow, so it needs a dialog whose content view is already set, which is why
     * binding must follow setContentView.
     */
    public PulicPromptDialog_ViewBinding(PulicPromptDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public PulicPromptDialog_ViewBinding(PulicPromptDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        // castView checks the view found above against the field's type, so a close view that is
        // not a LinearLayout fails here with the quoted field name.
        target.close = Utils.castView(view, R.id.close, "field 'close'", LinearLayout.class);
        view7f0800ca = view;
        // The debouncing listener ignores a second tap arriving before the first is handled, so
        // one tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view7f0800ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        view7f080388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PulicPromptDialog target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.close = null;
        target.content = null;
        target.cancel = null;
        target.sure = null;

        // Removing listeners drops the anonymous classes that capture target, so the views stop
        // holding the dialog.
        view7f0800ca.setOnClickListener(null);
        view7f0800ca = null;
        view7f0800ab.setOnClickListener(null);
        view7f0800ab = null;
        view7f080388.setOnClickListener(null);
        view7f080388 = null;
    }
}
