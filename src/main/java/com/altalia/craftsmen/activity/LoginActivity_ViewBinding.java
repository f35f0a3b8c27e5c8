/*
 * Connects LoginActivity to its layout: each view is looked up by id under a root view and stored
 * in the activity's field. The four clickable views get a debouncing listener that forwards taps
 * to the activity's onClick. unbind later detaches those listeners and clears every field.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove the listener set on
   * it.
   */
  private View view7f080149;

  private View view7f080225;

  private View view7f08016f;

  private View view7f080073;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The activity's decor view serves as the root in which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, so a layout change
    // fails here instead of later with a null field.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.get_code, "field 'getCode'", TextView.class);
    view7f080149 = view;
    // DebouncingOnClickListener filters rapid repeat taps before the click reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view7f080225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'iconBack' and method 'onClick'");
    target.iconBack = Utils.castView(view, R.id.icon_back, "field 'iconBack'", LinearLayout.class);
    view7f08016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agress, "field 'agress' and method 'onClick'");
    target.agress = Utils.castView(view, R.id.agress, "field 'agress'", LinearLayout.class);
    view7f080073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind twice throws instead of failing later on the listener fields, which are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.code = null;
    target.inviteCode = null;
    target.getCode = null;
    target.check = null;
    target.login = null;
    target.iconBack = null;
    target.privacy = null;
    target.agress = null;
    target.gif = null;

    // The listeners are removed so the views stop referring to the activity through them.
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f080225.setOnClickListener(null);
    view7f080225 = null;
    view7f08016f.setOnClickListener(null);
    view7f08016f = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;

    // The parent's unbind runs last, after this class's own bindings are cleared.
    super.unbind();
  }
}
