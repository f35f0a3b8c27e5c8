/*
 * Binds each view field of an EnterpriseWorkAdapter.ViewHolder to the widget with the matching id
 * inside the given item view, and clears those fields again on unbind. The constructor fills every
 * field at once, so the holder is usable as soon as it returns; unbind nulls the same fields and
 * may run only once per binding.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.RoundImageView;

public class EnterpriseWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null so a second call can be detected.
     */
    private EnterpriseWorkAdapter.ViewHolder target;

    /**
     * Each lookup throws an exception naming the field if the id is missing from source or the
     * view has another type, so a layout lacking any of these ids cannot be bound.
     */
    @UiThread
    public EnterpriseWorkAdapter$ViewHolder_ViewBinding(EnterpriseWorkAdapter.ViewHolder target, View source) {
        this.target = target;

        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        target.wage = Utils.findRequiredViewAsType(source, R.id.wage, "field 'wage'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.gz = Utils.findRequiredViewAsType(source, R.id.gz, "field 'gz'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.isAuth = Utils.findRequiredViewAsType(source, R.id.is_auth, "field 'isAuth'", ImageView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", TextView.class);
    }

    @Override
    public void unbind() {
        EnterpriseWorkAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the item's views.
        target.describe = null;
        target.wage = null;
        target.image = null;
        target.name = null;
        target.gz = null;
        target.detail = null;
        target.phone = null;
        target.share = null;
        target.time = null;
        target.isAuth = null;
        target.close = null;
    }
}
