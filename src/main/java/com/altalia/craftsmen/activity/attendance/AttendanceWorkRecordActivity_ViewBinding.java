/*
 * Connects AttendanceWorkRecordActivity's annotated view fields to views found under a source
 * view, failing if a required view is missing. The submit view is both a field and the click
 * target, so it is looked up once, cast, and given a debounced listener that forwards to onClick.
 * unbind nulls every field, detaches that listener and can run only once.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class AttendanceWorkRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AttendanceWorkRecordActivity target;

    @UiThread
    public AttendanceWorkRecordActivity_ViewBinding(AttendanceWorkRecordActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceWorkRecordActivity_ViewBinding(AttendanceWorkRecordActivity target, View
            source) {
        super(target, source);
        this.target = target;

        target.project = Utils.findRequiredViewAsType(source, R.id.project, "field 'project'", TextView.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", LinearLayout.class);
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
        target.llEntity = Utils.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
        target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);

        View view;

        // One lookup serves both the submit field and the onClick wiring.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        // ButterKnife's debounced listener ignores clicks that follow too closely on one already
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }


    /**
     * Kept so unbind can remove the click listener.
     */
    private View submitView;

    @Override
    public void unbind() {
        AttendanceWorkRecordActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.project = null;
        target.rvTop = null;
        target.rvDate = null;
        target.llEntity = null;
        target.rvPerson = null;
        target.submit = null;

        submitView.setOnClickListener(null);
        submitView = null;
        super.unbind();
    }
}
