/*
 * Looks up the views of the activity's form by resource id, stores 21 of them in the activity's
 * fields, and attaches debounced click listeners to ten views that all forward to the activity's
 * single onClick. The base class's constructor binds its own views first, then this class binds
 * its own. The ten clickable views are also kept in this object's fields so that unbind can detach
 * exactly those listeners. Construction must happen on the UI thread, and unbind may run only once
 * afterwards.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

/**
 * Butter Knife binding for ReleaseZGActivity. The constructor looks up the views and wires the
 * clicks, and unbind reverses both.
 */
public class ReleaseZGActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind; a null value here is how a repeated unbind is detected.
     */
    private ReleaseZGActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View llType1View;
    private View llType2View;
    private View llType3View;
    private View llType4View;
    private View exchangeView;
    private View photoView;
    private View llGzView;
    private View submitView;
    private View noAddressView;
    private View llAddressView;

    /**
     * Marked for the main thread because it reads the window's decor view and installs listeners.
     */
    @UiThread
    public ReleaseZGActivity_ViewBinding(ReleaseZGActivity target) {
        // With no source view given, lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseZGActivity_ViewBinding(final ReleaseZGActivity target, View source) {
        // The parent binding runs first against the same source view, so the base activity's
        // fields are filled before this class's.
        super(target, source);

        // Stored so unbind can later reach the same activity and null its fields.
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is absent from the source or the
        // view is not of the given class. The quoted string names the field in that error, so a
        // missing `iv_type1` reports `ivType1`.
        target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'ivType1'", ImageView.class);
        target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'ivType2'", ImageView.class);
        target.ivType3 = Utils.findRequiredViewAsType(source, R.id.iv_type3, "field 'ivType3'", ImageView.class);
        target.ivType4 = Utils.findRequiredViewAsType(source, R.id.iv_type4, "field 'ivType4'", ImageView.class);
        target.separated01 = Utils.findRequiredViewAsType(source, R.id.separated01, "field 'separated01'", TextView.class);
        target.separated02 = Utils.findRequiredViewAsType(source, R.id.separated02, "field 'separated02'", TextView.class);
        target.gz = Utils.findRequiredViewAsType(source, R.id.gz, "field 'gz'", TextView.class);
        target.wage = Utils.findRequiredViewAsType(source, R.id.wage, "field 'wage'", EditText.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.disc = Utils.findRequiredViewAsType(source, R.id.disc, "field 'disc'", TextView.class);
        target.town = Utils.findRequiredViewAsType(source, R.id.town, "field 'town'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
        // Views that are both a field and a click target are found once with findRequiredView and
        // then cast. One lookup serves both uses, and the description string names the field and
        // the method for any error.
        view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onClick'");
        target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
        // All clickable views route to the same onClick, which switches on the view id. The
        // debouncing listener drops clicks that follow too quickly.
        photoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so onClick can tell the ten
                // sources apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange, "field 'exchange' and method 'onClick'");
        target.exchange = Utils.castView(view, R.id.exchange, "field 'exchange'", TextView.class);
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gz, "field 'llGz' and method 'onClick'");
        target.llGz = Utils.castView(view, R.id.ll_gz, "field 'llGz'", LinearLayout.class);
        llGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These four views are plain fields with no click handling, so only the typed lookup is
        // needed.
        target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", LinearLayout.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.no_address, "field 'noAddress' and method 'onClick'");
        target.noAddress = Utils.castView(view, R.id.no_address, "field 'noAddress'", TextView.class);
        noAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four type rows and the submit view are click targets only. No activity field points
        // at them, so the view is kept here solely so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onClick'");
        llType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onClick'");
        llType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onClick'");
        llType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onClick'");
        llType4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Submit is bound last. If any earlier required view is missing, the constructor throws
        // before this listener is attached.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared before the rest of the teardown runs.
        ReleaseZGActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a second call always hits the check above, even if a
        // later step throws.
        this.target = null;

        // Nulling every bound field drops the activity's references to the views. Code that reads
        // these fields after unbind gets null.
        target.ivType1 = null;
        target.ivType2 = null;
        target.ivType3 = null;
        target.ivType4 = null;
        target.separated01 = null;
        target.separated02 = null;
        target.gz = null;
        target.wage = null;
        target.city = null;
        target.disc = null;
        target.town = null;
        target.detail = null;
        target.photo = null;
        target.exchange = null;
        target.llGz = null;
        target.llAddressDetail = null;
        target.llPhoto = null;
        target.phone = null;
        target.address = null;
        target.noAddress = null;
        target.llAddress = null;

        // Each stored view has its listener removed before its reference is dropped. Without this,
        // the listeners would keep calling onClick on an activity whose fields are now null. These
        // views are never null here, because the constructor either assigned all ten or threw.
        llType1View.setOnClickListener(null);
        llType1View = null;
        llType2View.setOnClickListener(null);
        llType2View = null;
        llType3View.setOnClickListener(null);
        llType3View = null;
        llType4View.setOnClickListener(null);
        llType4View = null;
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        llGzView.setOnClickListener(null);
        llGzView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        noAddressView.setOnClickListener(null);
        noAddressView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;

        // The parent's bindings are released after this class's own.
        super.unbind();
    }
}
