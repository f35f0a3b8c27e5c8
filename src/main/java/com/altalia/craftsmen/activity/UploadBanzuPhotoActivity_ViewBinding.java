/*
 * Binds the photo grid field of UploadBanzuPhotoActivity and forwards clicks on the add area,
 * together with the clicked view, to its onClick. onClick chooses its action by view id. Clicks
 * are debounced, so rapid repeat taps do not start several permission requests. unbind clears the
 * field and the listener, and can run only once.
 */
package com.altalia.craftsmen.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class UploadBanzuPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UploadBanzuPhotoActivity target;

    private View llAddView;

    @UiThread
    public UploadBanzuPhotoActivity_ViewBinding(UploadBanzuPhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadBanzuPhotoActivity_ViewBinding(final UploadBanzuPhotoActivity target, View source) {
        super(target, source);
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source,R.id.rv, "field 'rv'", RecyclerView.class);
        llAddView = Utils.findRequiredView(source,R.id.ll_add,"method 'onClick'");
        llAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so that onClick's switch matches R.id.ll_add.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UploadBanzuPhotoActivity target = this.target;
        // A second unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rv = null;

        // Removing the listener releases the anonymous listener, which holds the activity through
        // target.
        llAddView.setOnClickListener(null);
        llAddView = null;
        super.unbind();
    }
}
