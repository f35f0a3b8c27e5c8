package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

/**
 * Butter Knife binding for ReleaseZGactivity. The constructor looks up the views and wires the
 * clicks, and unbind reverses both.
 */
public class ReleaseZGactivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReleaseZGactivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f080165;
    private View view7f080160;
    private View view7f080244;

    @UiThread
    public ReleaseZGactivity_ViewBinding(ReleaseZGactivity target) {
        // With no source view given, lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseZGactivity_ViewBinding(final ReleaseZGactivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
        target.gz = Utils.findRequiredViewAsType(source, R.id.gz, "field 'gz'", TextView.class);
        target.wage = Utils.findRequiredViewAsType(source, R.id.wage, "field 'wage'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gz, "method 'onClick'");
        view7f080165 = view;
        // All three clickable views route to the same onClick, which switches on the view id. The
        // debouncing listener drops clicks that follow too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        view7f080160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        view7f080244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseZGactivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.describe = null;
        target.detail = null;
        target.gz = null;
        target.wage = null;
        target.address = null;

        view7f080165.setOnClickListener(null);
        view7f080165 = null;
        view7f080160.setOnClickListener(null);
        view7f080160 = null;
        view7f080244.setOnClickListener(null);
        view7f080244 = null;

        // The parent's bindings are released after this class's own.
        super.unbind();
    }
}
