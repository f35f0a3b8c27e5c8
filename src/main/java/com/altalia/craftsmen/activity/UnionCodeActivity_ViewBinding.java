/*
 * Binds the QR ImageView field of UnionCodeActivity and sends clicks on the share view to its
 * onClick. unbind undoes both. Clicks go through DebouncingOnClickListener, so rapid repeat taps
 * are ignored. The share view is kept in a field so that unbind can remove its listener later.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class UnionCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UnionCodeActivity target;

    private View shareView;

    @UiThread
    public UnionCodeActivity_ViewBinding(UnionCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnionCodeActivity_ViewBinding(final UnionCodeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.code = Utils.findRequiredViewAsType(source,R.id.code, "field 'code'", ImageView.class);
        // The description string names the target method and appears in the exception if the id is
        // missing.
        shareView = Utils.findRequiredView(source,R.id.share,"method 'onClick'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        UnionCodeActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.code = null;

        // Removing the listener releases the anonymous listener, which holds the activity through
        // target.
        shareView.setOnClickListener(null);
        shareView = null;
        super.unbind();
    }
}
