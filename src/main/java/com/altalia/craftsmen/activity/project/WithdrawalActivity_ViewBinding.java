/*
 * Wires WithdrawalActivity to its layout for Butterknife: it fills the three view fields and
 * routes taps on the type row, the "all" button and the submit button to the activity's onClick.
 * It keeps the clickable views so that unbind can detach their listeners and clear the activity's
 * fields.
 */
package com.altalia.craftsmen.activity.project;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class WithdrawalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawalActivity target;

  private View llTypeView;
  private View allView;
  private View tixianView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The single-argument form uses the window's decor view as the root in which all ids are
    // looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    super(target, source);

    this.target = target;

    // Butterknife's required lookups throw if the id is absent or the view has the wrong type, so
    // the layout must contain each of these ids.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    llTypeView = view;
    // The debouncing listener ignores a tap that arrives right after a previous one, which keeps a
    // quick double tap on submit from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian, "method 'onClick'");
    tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.money = null;
    target.totalMoney = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    allView.setOnClickListener(null);
    allView = null;
    tixianView.setOnClickListener(null);
    tixianView = null;

    super.unbind();
  }
}
