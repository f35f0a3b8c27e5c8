/*
 * Binds SortDialog's two option TextViews, each of which serves both as a field and as a click
 * target routed to onClick. unbind clears the fields and listeners once and throws on a repeat
 * call.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class SortDialog_ViewBinding implements Unbinder {
    private SortDialog target;

    private View viewLatest;
    private View viewHighWage;

    public SortDialog_ViewBinding(SortDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both uses. castView checks the type, and the message names both the
        // field and the method for the exception raised if the id is absent.
        view = Utils.findRequiredView(source, R.id.latest, "field 'latest' and method 'onClick'");
        target.latest = Utils.castView(view, R.id.latest, "field 'latest'", TextView.class);
        viewLatest = view;
        // Clicks pass through a debouncing listener before reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.high_wage, "field 'highWage' and method 'onClick'");
        target.highWage = Utils.castView(view, R.id.high_wage, "field 'highWage'", TextView.class);
        viewHighWage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SortDialog target = this.target;
        // A second unbind throws, since the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.latest = null;
        target.highWage = null;

        viewLatest.setOnClickListener(null);
        viewLatest = null;
        viewHighWage.setOnClickListener(null);
        viewHighWage = null;
    }
}
