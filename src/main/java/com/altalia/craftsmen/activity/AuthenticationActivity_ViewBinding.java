/*
 * Connects an authentication screen's views to its fields, and sends clicks on six views to the
 * activity's single onClick method; unbind undoes all of it. The constructor finds four text views
 * and two image views and stores them in the activity. It puts debouncing click listeners on the
 * two image views and on four other views, and keeps all six in this object so unbind can remove
 * their listeners. unbind must run exactly once after construction; a second call throws because
 * target is already cleared.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class AuthenticationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AuthenticationActivity target;

    /**
     * These six fields hold each view that got a click listener, so unbind can detach them; the
     * four text views are not kept here because they have no listener.
     */
    private View view7f0802d4;
    private View view7f080304;
    private View view7f0801f2;
    private View view7f0802d5;
    private View view7f080306;
    private View view7f08029f;

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // Binds against the whole window decor view, so every required id must appear somewhere in
        // the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        // The superclass binds first, so base-activity views are set before this activity's own
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, with
        // the quoted text in the message, so a layout mismatch fails here rather than as a later
        // null.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.national = Utils.findRequiredViewAsType(source, R.id.national, "field 'national'", TextView.class);
        target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", TextView.class);
        // Looked up once as a plain View and then cast, so the same instance serves as both the
        // positive field and the click source.
        view7f0802d4 = Utils.findRequiredView(source, R.id.positive, "field 'positive' and method 'onClick'");
        target.positive = Utils.castView(view7f0802d4, R.id.positive, "field 'positive'", ImageView.class);
        // The debouncing listener drops rapid repeat clicks; all six listeners pass the clicked
        // view, so onClick must tell them apart by id.
        view7f0802d4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f080304 = Utils.findRequiredView(source, R.id.reverse, "field 'reverse' and method 'onClick'");
        target.reverse = Utils.castView(view7f080304, R.id.reverse, "field 'reverse'", ImageView.class);
        view7f080304.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // ll_data, positive_close, reverse_close and next have no field in the activity; only
        // their click listeners are bound.
        view7f0801f2 = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
        view7f0801f2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view7f0802d5 = Utils.findRequiredView(source, R.id.positive_close, "method 'onClick'");
        view7f0802d5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view7f080306 = Utils.findRequiredView(source, R.id.reverse_close, "method 'onClick'");
        view7f080306.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view7f08029f = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        view7f08029f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.name = null;
        target.sex = null;
        target.national = null;
        target.idcard = null;
        target.positive = null;
        target.reverse = null;

        // Removing each listener releases the anonymous listener, which holds the activity as its
        // captured target.
        view7f0802d4.setOnClickListener(null);
        view7f0802d4 = null;
        view7f080304.setOnClickListener(null);
        view7f080304 = null;
        view7f0801f2.setOnClickListener(null);
        view7f0801f2 = null;
        view7f0802d5.setOnClickListener(null);
        view7f0802d5 = null;
        view7f080306.setOnClickListener(null);
        view7f080306 = null;
        view7f08029f.setOnClickListener(null);
        view7f08029f = null;

        // The superclass unbinds last, the reverse of the constructor order.
        super.unbind();
    }

}
