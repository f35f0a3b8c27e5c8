/*
 * Wires a SelectDesignateBanzuDialog to its views. The sure view is both a field and a click
 * target, rv is only a field, and close and invite are only click targets. All three clicks go to
 * the dialog's single onClick, which switches on the view id. The clickable views are kept so
 * unbind can remove their listeners after clearing the fields, and unbind may run only once.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class SelectDesignateBanzuDialog_ViewBinding implements Unbinder {
    private SelectDesignateBanzuDialog target;

    private View view7f0800ca;
    private View view7f080188;
    private View view7f080388;

    public SelectDesignateBanzuDialog_ViewBinding(SelectDesignateBanzuDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content view must
        // already be set. The dialog does this by calling setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SelectDesignateBanzuDialog_ViewBinding(SelectDesignateBanzuDialog target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and then cast, so the same instance serves as the sure field
        // and as a click target.
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        view7f080388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        view7f0800ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite, "method 'onClick'");
        view7f080188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectDesignateBanzuDialog target = this.target;
        // A null target means bindings were already cleared, so a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sure = null;
        target.rv = null;

        // Removing the listeners before dropping the references stops the views from calling back
        // into the released dialog.
        view7f080388.setOnClickListener(null);
        view7f080388 = null;
        view7f0800ca.setOnClickListener(null);
        view7f0800ca = null;
        view7f080188.setOnClickListener(null);
        view7f080188 = null;
    }
}
