/*
 * Binds each view field of Tab03Activity to the view with the matching id inside a source view,
 * and clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as the source. Each lookup throws an exception naming the field if the id is missing
 * or the view has another type.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class Tab03Activity_ViewBinding extends BaseActivity_ViewBinding {
    private Tab03Activity target;

    @UiThread
    public Tab03Activity_ViewBinding(Tab03Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Tab03Activity_ViewBinding(Tab03Activity target, View source) {
        // The base binding runs first, so base-class fields are bound before this class's fields.
        super(target, source);

        this.target = target;
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        target.total1 = Utils.findRequiredViewAsType(source, R.id.total1, "field 'total1'", TextView.class);
        target.total2 = Utils.findRequiredViewAsType(source, R.id.total2, "field 'total2'", TextView.class);
        target.total3 = Utils.findRequiredViewAsType(source, R.id.total3, "field 'total3'", TextView.class);
        target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
        target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
        target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
        target.price4 = Utils.findRequiredViewAsType(source, R.id.price4, "field 'price4'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Tab03Activity target = this.target;
        // unbind may succeed only once; because target was set to null the first time, a second
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Setting target to null before clearing the fields marks this binding as used up.
        this.target = null;

        target.top = null;
        target.total1 = null;
        target.total2 = null;
        target.total3 = null;
        target.price1 = null;
        target.price2 = null;
        target.price3 = null;
        target.price4 = null;
        target.rv = null;

        // super.unbind runs last, after this class has released its own views.
        super.unbind();
    }
}
