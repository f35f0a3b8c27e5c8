/*
 * Connects MyInviteCodeActivity's annotated fields and its click method to the views of its
 * layout, and undoes that again. The constructor looks up each view id in source (the decor view
 * by default) and stores the view into the matching activity field. It then routes the bind, copy
 * and poster buttons to target.onClick. unbind reverses all of this and may be called only once.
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

public class MyInviteCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MyInviteCodeActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View bindView;

  private View copyView;

  private View posterView;

  @UiThread
  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteCodeActivity_ViewBinding(final MyInviteCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view has another type. The layout must therefore contain all fourteen ids.
    target.llBind = Utils.findRequiredViewAsType(source, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    target.llBind2 = Utils.findRequiredViewAsType(source, R.id.ll_bind2, "field 'llBind2'", LinearLayout.class);
    target.bindCode = Utils.findRequiredViewAsType(source, R.id.bind_code, "field 'bindCode'", TextView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", EditText.class);
    target.myCode = Utils.findRequiredViewAsType(source, R.id.my_code, "field 'myCode'", TextView.class);
    target.personTotal = Utils.findRequiredViewAsType(source, R.id.person_total, "field 'personTotal'", TextView.class);
    target.scoreUp = Utils.findRequiredViewAsType(source, R.id.score_up, "field 'scoreUp'", ImageView.class);
    target.scoreTotal = Utils.findRequiredViewAsType(source, R.id.score_total, "field 'scoreTotal'", TextView.class);
    target.dayPerson = Utils.findRequiredViewAsType(source, R.id.day_person, "field 'dayPerson'", TextView.class);
    target.dayScore = Utils.findRequiredViewAsType(source, R.id.day_score, "field 'dayScore'", TextView.class);
    target.weekPerson = Utils.findRequiredViewAsType(source, R.id.week_person, "field 'weekPerson'", TextView.class);
    target.weekScore = Utils.findRequiredViewAsType(source, R.id.week_score, "field 'weekScore'", TextView.class);
    target.monthPerson = Utils.findRequiredViewAsType(source, R.id.month_person, "field 'monthPerson'", TextView.class);
    target.monthScore = Utils.findRequiredViewAsType(source, R.id.month_score, "field 'monthScore'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bind, "method 'onClick'");
    bindView = view;
    // DebouncingOnClickListener drops clicks that follow another click too closely, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.poster, "method 'onClick'");
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInviteCodeActivity target = this.target;
    // A second call throws, because the first call set target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBind = null;
    target.llBind2 = null;
    target.bindCode = null;
    target.inviteCode = null;
    target.myCode = null;
    target.personTotal = null;
    target.scoreUp = null;
    target.scoreTotal = null;
    target.dayPerson = null;
    target.dayScore = null;
    target.weekPerson = null;
    target.weekScore = null;
    target.monthPerson = null;
    target.monthScore = null;

    // Listeners are detached so the views no longer reference the activity through target.
    bindView.setOnClickListener(null);
    bindView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    posterView.setOnClickListener(null);
    posterView = null;

    super.unbind();
  }
}
