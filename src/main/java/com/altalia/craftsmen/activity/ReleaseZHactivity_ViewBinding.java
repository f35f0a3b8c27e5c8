/*
 * Looks up the form's describe, detail, gz, wage and radio image views and assigns them to the
 * activity's fields. It also sends clicks on the four containers ll_gz, ll_person, ll_banzu and
 * submit to the activity's onClick, keeping each container so unbind can detach it. The activity
 * can only use those fields after this constructor has run, and unbind clears them again.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ReleaseZHactivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReleaseZHactivity target;

  private View view7f0801f6;

  private View view7f08020e;

  private View view7f0801e9;

  private View view7f080386;

  public ReleaseZHactivity_ViewBinding(ReleaseZHactivity target) {
    // Searches the whole window through its decor view, so the ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseZHactivity_ViewBinding(final ReleaseZHactivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // so a layout mismatch fails here rather than as a later cast error.
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", EditText.class);
    target.gz = Utils.findRequiredViewAsType(source, R.id.gz, "field 'gz'", TextView.class);
    target.wage = Utils.findRequiredViewAsType(source, R.id.wage, "field 'wage'", EditText.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.ivBanzu = Utils.findRequiredViewAsType(source, R.id.iv_banzu, "field 'ivBanzu'", ImageView.class);
    // Each container's listener is a debouncing one, so a rapid second tap, such as a double
    // submit, is dropped instead of reaching onClick twice.
    view = Utils.findRequiredView(source, R.id.ll_gz, "method 'onClick'");
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "method 'onClick'");
    view7f08020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_banzu, "method 'onClick'");
    view7f0801e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f080386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeated unbind throws while the
    // activity's fields can still be nulled.
    ReleaseZHactivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity keeps no references to the views after unbind.
    target.describe = null;
    target.detail = null;
    target.gz = null;
    target.wage = null;
    target.ivPerson = null;
    target.ivBanzu = null;

    // Removing the listeners stops any later tap from calling onClick on an unbound activity.
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
    view7f08020e.setOnClickListener(null);
    view7f08020e = null;
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
    view7f080386.setOnClickListener(null);
    view7f080386 = null;

    super.unbind();
  }
}
