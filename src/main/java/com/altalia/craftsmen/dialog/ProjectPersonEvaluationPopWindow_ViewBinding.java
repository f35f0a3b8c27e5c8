/*
 * Connects ProjectPersonEvaluationPopWindow's annotated fields and its three clickable views to
 * views found under a given root, and undoes that in unbind. The constructor looks each view up by
 * id with findRequiredView, which fails naming the quoted field or method if the id is absent. The
 * close, submit and blacklist views each get a debouncing click listener that forwards to
 * onViewClicked, where a switch on the view id tells them apart. unbind can succeed only once,
 * since it clears target before anything else.
 */
package com.altalia.craftsmen.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.RatingBarView;

public class ProjectPersonEvaluationPopWindow_ViewBinding implements Unbinder {
    private ProjectPersonEvaluationPopWindow target;

    /**
     * Each clickable view is kept so that unbind can detach its listener; these are not the
     * popup's own fields.
     */
    private View view7f0800ca;
    private View view7f080386;
    private View view7f08009a;

    public ProjectPersonEvaluationPopWindow_ViewBinding(ProjectPersonEvaluationPopWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks its class, so a layout whose view
        // has a different type fails here rather than at first use.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.rating1 = Utils.findRequiredViewAsType(source, R.id.rating1, "field 'rating1'", RatingBarView.class);
        target.tvRating1 = Utils.findRequiredViewAsType(source, R.id.tv_rating1, "field 'tvRating1'", TextView.class);
        target.rating2 = Utils.findRequiredViewAsType(source, R.id.rating2, "field 'rating2'", RatingBarView.class);
        target.tvRating2 = Utils.findRequiredViewAsType(source, R.id.tv_rating2, "field 'tvRating2'", TextView.class);
        target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", EditText.class);
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        view7f0800ca = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // is handled, so one tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        view7f080386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.blacklist, "method 'onViewClicked'");
        view7f08009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first means a second unbind sees null and throws IllegalStateException
        // instead of nulling fields again.
        ProjectPersonEvaluationPopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.rating1 = null;
        target.tvRating1 = null;
        target.rating2 = null;
        target.tvRating2 = null;
        target.evaluation = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the popup alive.
        view7f0800ca.setOnClickListener(null);
        view7f0800ca = null;
        view7f080386.setOnClickListener(null);
        view7f080386 = null;
        view7f08009a.setOnClickListener(null);
        view7f08009a = null;
    }
}
