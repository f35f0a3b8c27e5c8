/*
 * Connects each view field of a ProjectAdapter.ViewHolder to the matching child of an inflated
 * item view, and clears those fields again on unbind. The constructor looks up every id under the
 * source view and casts the view to the field's declared type. ButterKnife's
 * Utils.findRequiredViewAsType fails with an exception if a view is absent or has the wrong type.
 * unbind sets the same fields to null and drops the reference to the holder. It can succeed only
 * once per instance, because the stored target is already null on a second call.
 */
package com.altalia.craftsmen.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.RoundImageView;

public class ProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. It is non-null from construction until unbind, and null
   * afterwards, which marks the bindings as cleared.
   */
  private ProjectAdapter.ViewHolder target;

  /**
   * Runs every lookup immediately, so after construction all fields of target are non-null. If any
   * id is missing from source, construction stops with an exception and the holder is left partly
   * filled.
   */
  public ProjectAdapter$ViewHolder_ViewBinding(ProjectAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the Java field, not the resource id. It only appears in the error
    // message when the lookup fails.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.person_total = Utils.findRequiredViewAsType(source, R.id.person_total, "field 'person_total'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.ll_order_taking = Utils.findRequiredViewAsType(source, R.id.ll_order_taking, "field 'll_order_taking'", LinearLayout.class);
    target.order_taking = Utils.findRequiredViewAsType(source, R.id.order_taking, "field 'order_taking'", TextView.class);
    target.ll_order_update = Utils.findRequiredViewAsType(source, R.id.ll_order_update, "field 'll_order_update'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.select01 = Utils.findRequiredViewAsType(source, R.id.select01, "field 'select01'", RoundImageView.class);
    target.iv_remark1 = Utils.findRequiredViewAsType(source, R.id.iv_remark1, "field 'iv_remark1'", RoundImageView.class);
    target.select02 = Utils.findRequiredViewAsType(source, R.id.select02, "field 'select02'", RoundImageView.class);
    target.iv_remark2 = Utils.findRequiredViewAsType(source, R.id.iv_remark2, "field 'iv_remark2'", RoundImageView.class);
    target.select03 = Utils.findRequiredViewAsType(source, R.id.select03, "field 'select03'", RoundImageView.class);
    target.iv_remark3 = Utils.findRequiredViewAsType(source, R.id.iv_remark3, "field 'iv_remark3'", RoundImageView.class);
    target.select04 = Utils.findRequiredViewAsType(source, R.id.select04, "field 'select04'", RoundImageView.class);
    target.iv_remark4 = Utils.findRequiredViewAsType(source, R.id.iv_remark4, "field 'iv_remark4'", RoundImageView.class);
    target.select05 = Utils.findRequiredViewAsType(source, R.id.select05, "field 'select05'", RoundImageView.class);
    target.iv_remark5 = Utils.findRequiredViewAsType(source, R.id.iv_remark5, "field 'iv_remark5'", RoundImageView.class);
    target.tv_remark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tv_remark1'", TextView.class);
    target.tv_remark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'tv_remark2'", TextView.class);
    target.tv_remark3 = Utils.findRequiredViewAsType(source, R.id.tv_remark3, "field 'tv_remark3'", TextView.class);
    target.tv_remark4 = Utils.findRequiredViewAsType(source, R.id.tv_remark4, "field 'tv_remark4'", TextView.class);
    target.tv_remark5 = Utils.findRequiredViewAsType(source, R.id.tv_remark5, "field 'tv_remark5'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.frozen = Utils.findRequiredViewAsType(source, R.id.frozen, "field 'frozen'", TextView.class);
    // Here the field name and the id differ: field frozenFinish is filled from id frozen_finish.
    // Keep both in step if either is renamed.
    target.frozenFinish = Utils.findRequiredViewAsType(source, R.id.frozen_finish, "field 'frozenFinish'", TextView.class);
    target.sure_pay = Utils.findRequiredViewAsType(source, R.id.sure_pay, "field 'sure_pay'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.again = Utils.findRequiredViewAsType(source, R.id.again, "field 'again'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the reference can be cleared before the fields are
    // reset while they can still be reached.
    ProjectAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled. Even if a later line failed, the
    // binding would still count as released.
    this.target = null;

    target.name = null;
    target.time = null;
    target.person_total = null;
    target.price = null;
    target.ll_order_taking = null;
    target.order_taking = null;
    target.ll_order_update = null;
    target.progressBar = null;
    target.select01 = null;
    target.iv_remark1 = null;
    target.select02 = null;
    target.iv_remark2 = null;
    target.select03 = null;
    target.iv_remark3 = null;
    target.select04 = null;
    target.iv_remark4 = null;
    target.select05 = null;
    target.iv_remark5 = null;
    target.tv_remark1 = null;
    target.tv_remark2 = null;
    target.tv_remark3 = null;
    target.tv_remark4 = null;
    target.tv_remark5 = null;
    target.create_time = null;
    target.cancel = null;
    target.frozen = null;
    target.frozenFinish = null;
    target.sure_pay = null;
    target.detail = null;
    target.again = null;
  }
}
