/*
 * Binds ShoppingCartListFragment's recyclerView and price fields to views in the given layout. It
 * routes clicks on the delete and submit views to the fragment's onClick through
 * DebouncingOnClickListener. The two clickable views are kept in fields so unbind can detach their
 * listeners and drop the fragment's view references.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;

public class ShoppingCartListFragment_ViewBinding implements Unbinder {
    private ShoppingCartListFragment target;

    private View view7f0800f6;
    private View view7f080386;

    public ShoppingCartListFragment_ViewBinding(final ShoppingCartListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is a required one, so a layout lacking any of these ids fails here at bind
        // time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
        view7f0800f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        view7f080386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingCartListFragment target = this.target;
        // A second unbind call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.price = null;

        view7f0800f6.setOnClickListener(null);
        view7f0800f6 = null;
        view7f080386.setOnClickListener(null);
        view7f080386 = null;
    }
}
