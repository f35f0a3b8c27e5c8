/*
 * Binds TrainingSignupFragment's rv field to its view and sends clicks on the select view to the
 * fragment's onClick through a DebouncingOnClickListener. The select view is kept in a field so
 * unbind can remove that listener.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class TrainingSignupFragment_ViewBinding implements Unbinder {
    private TrainingSignupFragment target;

    private View view7f080344;

    public TrainingSignupFragment_ViewBinding(final TrainingSignupFragment target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.select, "method 'onClick'");
        view7f080344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrainingSignupFragment target = this.target;
        // Throws on a second call, because the first call nulls target before clearing rv and the
        // select listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;

        view7f080344.setOnClickListener(null);
        view7f080344 = null;
    }
}
