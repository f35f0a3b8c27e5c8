/*
 * Binds all four TextViews of OperationPromptDialog and sends cancel and sure clicks to onClick.
 * The one-argument constructor searches under the dialog's decor view. unbind nulls the four
 * fields, detaches both listeners, and can run only once.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class OperationPromptDialog_ViewBinding implements Unbinder {
    private OperationPromptDialog target;

    private View viewCancel;
    private View viewSure;

    public OperationPromptDialog_ViewBinding(OperationPromptDialog target) {
        // Uses the decor view, so setContentView must already have run when this constructor is
        // called.
        this(target, target.getWindow().getDecorView());
    }

    public OperationPromptDialog_ViewBinding(final OperationPromptDialog target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // cancel is both a field and a click target. The view is found once, cast to TextView for
        // the field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
        // castView throws if the view with this id is not a TextView.
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        viewSure = view;
        // Debounced, so a double tap on sure calls the listener's onSure only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OperationPromptDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, a repeated unbind throws instead of touching the cleared views.
        this.target = null;

        target.title = null;
        target.content = null;
        target.cancel = null;
        target.sure = null;

        // Removing the listeners stops the views from holding the dialog after unbind.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
