/*
 * Binds the bank, id_card and type edit texts into WorkerRegisterActivity's brank, idCard and type
 * fields and routes clicks on the submit view to onClick. unbind clears the fields and the
 * listener. Each lookup uses findRequiredViewAsType, which fails if the id is missing or the view
 * has the wrong type.
 */
package com.altalia.craftsmen.activity.attendance;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class WorkerRegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WorkerRegisterActivity target;

  /**
   * Held so unbind can remove the click listener.
   */
  private View submitView;

  @UiThread
  public WorkerRegisterActivity_ViewBinding(WorkerRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerRegisterActivity_ViewBinding(final WorkerRegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.brank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'brank'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", EditText.class);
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
    WorkerRegisterActivity target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brank = null;
    target.idCard = null;
    target.type = null;

    // Detaching the listener drops the reference to the activity held by the anonymous listener.
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
