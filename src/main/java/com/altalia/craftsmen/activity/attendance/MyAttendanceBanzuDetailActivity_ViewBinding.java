/*
 * Assigns the name, phone and list views of the daily group detail screen to the activity's
 * fields, then resets them to null on unbind. Every lookup throws if its id cannot be found under
 * the source view. A second unbind call throws rather than running the cleanup twice.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyAttendanceBanzuDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyAttendanceBanzuDetailActivity target;

  public MyAttendanceBanzuDetailActivity_ViewBinding(MyAttendanceBanzuDetailActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyAttendanceBanzuDetailActivity_ViewBinding(MyAttendanceBanzuDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAttendanceBanzuDetailActivity target = this.target;
    // Reached only on a repeated unbind, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.rv = null;

    super.unbind();
  }
}
