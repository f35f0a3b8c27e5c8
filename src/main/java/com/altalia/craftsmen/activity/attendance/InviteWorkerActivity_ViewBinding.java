/*
 * Binds the invite screen's phone field, worker panel and name, sex and age labels to the
 * activity's fields, and sends taps on the search and invite views to the activity's one onClick
 * method. The constructor needs every view to be present under the source view, because each
 * lookup throws when its id is missing. unbind undoes all of this exactly once.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class InviteWorkerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value here marks the binding as already cleared.
   */
  private InviteWorkerActivity target;

  /**
   * Kept only so unbind can remove the listener it puts on the search view.
   */
  private View view7f080336;

  private View view7f080188;

  public InviteWorkerActivity_ViewBinding(InviteWorkerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteWorkerActivity_ViewBinding(final InviteWorkerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.worker = Utils.findRequiredViewAsType(source, R.id.worker, "field 'worker'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    view7f080336 = view;
    // Both views call the same target.onClick and pass the tapped view, so the activity has to
    // tell the two apart from that argument. The debouncing listener ignores a second tap that
    // comes right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "method 'onClick'");
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteWorkerActivity target = this.target;
    // A second call fails here instead of running the cleanup again on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.worker = null;
    target.name = null;
    target.sex = null;
    target.age = null;

    // The listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners, which capture the activity.
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
    view7f080188.setOnClickListener(null);
    view7f080188 = null;

    super.unbind();
  }
}
