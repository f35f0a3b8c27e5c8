/*
 * Binds MyProjectOrderActivity's views: it finds the total, frozen and rv views and gives both the
 * top and my_wallet views a debouncing listener that forwards to target.onClick, which chooses its
 * action by view id. unbind clears the three fields, detaches both listeners and then lets the
 * superclass unbind. A second unbind call throws because target is already null.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyProjectOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
	private MyProjectOrderActivity target;

	/**
	 * Holds the top view so unbind can remove its listener.
	 */
	private View view7f0803b6;

	/**
	 * Holds the my_wallet view for the same reason.
	 */
	private View view7f080296;

	@UiThread
	public MyProjectOrderActivity_ViewBinding(MyProjectOrderActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyProjectOrderActivity_ViewBinding(final MyProjectOrderActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
		target.frozen = Utils.findRequiredViewAsType(source, R.id.frozen, "field 'frozen'", TextView.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		// Bound even though onClick takes no action for this id, so taps on it are still debounced
		// and delivered.
		view = Utils.findRequiredView(source, R.id.top, "method 'onClick'");
		view7f0803b6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.my_wallet, "method 'onClick'");
		view7f080296 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		MyProjectOrderActivity target = this.target;
		// The first unbind nulls target, which makes any repeat call fail here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.total = null;
		target.frozen = null;
		target.rv = null;

		view7f0803b6.setOnClickListener(null);
		view7f0803b6 = null;
		view7f080296.setOnClickListener(null);
		view7f080296 = null;

		// Runs last, after this class has released its own views, so the superclass releases what
		// it bound.
		super.unbind();
	}
}
