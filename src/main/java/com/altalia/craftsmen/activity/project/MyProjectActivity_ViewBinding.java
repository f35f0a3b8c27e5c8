/*
 * Binds MyProjectActivity's views: it finds the RecyclerView into target.rv and routes clicks on
 * the add view to target.onClick through a debouncing listener. unbind reverses both steps and
 * works only once.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyProjectActivity_ViewBinding extends BaseActivity_ViewBinding {
	private MyProjectActivity target;

	/**
	 * Holds the add view so unbind can detach its listener.
	 */
	private View view7f08006a;

	@UiThread
	public MyProjectActivity_ViewBinding(MyProjectActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyProjectActivity_ViewBinding(final MyProjectActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
		view7f08006a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		MyProjectActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv = null;

		view7f08006a.setOnClickListener(null);
		view7f08006a = null;

		super.unbind();
	}
}
