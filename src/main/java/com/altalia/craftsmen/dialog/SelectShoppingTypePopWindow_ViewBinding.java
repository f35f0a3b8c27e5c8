/*
 * Connects SelectShoppingTypePopWindow to its inflated layout. The constructor looks up each
 * annotated view by id in source, stores it in the popup's package-private fields, and routes the
 * five buttons to onViewClicked. unbind reverses this once, clearing the fields and click
 * listeners; calling it a second time throws.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.custom_view.RoundImageView;

public class SelectShoppingTypePopWindow_ViewBinding implements Unbinder {
    /**
     * The popup being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private SelectShoppingTypePopWindow target;

    /**
     * The click views are kept only so unbind can detach the listeners attached here.
     */
    private View viewClose;
    private View viewReduction;
    private View viewAdd;
    private View viewAddCart;
    private View viewBuy;

    public SelectShoppingTypePopWindow_ViewBinding(SelectShoppingTypePopWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type. The layout must therefore contain every id looked up here.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.typeTag = Utils.findRequiredViewAsType(source, R.id.type_auto, "field 'typeTag'", AutoLineFeedLayout.class);
        // Click targets are not stored on the popup, since they only need a listener.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        viewClose = view;
        // DebouncingOnClickListener filters repeated clicks before onViewClicked, which then
        // applies its own fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reduction, "method 'onViewClicked'");
        viewReduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_cart, "method 'onViewClicked'");
        viewAddCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
        viewBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectShoppingTypePopWindow target = this.target;
        // Guards against a second unbind, since the view fields are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.price = null;
        target.number = null;
        target.typeTag = null;

        // Removing the listeners drops the anonymous listeners' references to the popup.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewReduction.setOnClickListener(null);
        viewReduction = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewAddCart.setOnClickListener(null);
        viewAddCart = null;
        viewBuy.setOnClickListener(null);
        viewBuy = null;
    }
}
