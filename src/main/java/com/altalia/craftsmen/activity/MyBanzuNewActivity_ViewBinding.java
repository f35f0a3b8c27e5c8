/*
 * Binds MyBanzuNewActivity's views. Fifteen views are looked up in the source view and stored into
 * the activity's fields, and six of them (rl_join, list, gongzhong, blacklist, edite, invite) get
 * click listeners that forward to the activity's onClick. A view that is both a field and a click
 * target is fetched once with findRequiredView and then type-checked with castView, while a
 * click-only view keeps just a local reference. unbind nulls every field, removes every listener
 * and may run only once.
 */
package com.altalia.craftsmen.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.custom_view.RoundImageView;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class MyBanzuNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyBanzuNewActivity target;

  /**
   * Click targets held here only so that unbind can remove their listeners.
   */
  private View rlJoinView;
  private View listView;
  private View gongzhongView;
  private View blacklistView;
  private View editeView;
  private View inviteView;

  public MyBanzuNewActivity_ViewBinding(MyBanzuNewActivity target) {
    // Searches from the window's decor view; the activity's layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyBanzuNewActivity_ViewBinding(final MyBanzuNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Plain field bindings: each lookup throws if the id is absent or the view is not of the
    // requested type.
    target.rlAvator = Utils.findRequiredViewAsType(source, R.id.rl_avator, "field 'rlAvator'", RelativeLayout.class);
    target.avator = Utils.findRequiredViewAsType(source, R.id.avator, "field 'avator'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Fetched untyped first so the same view can be cast into rlJoin and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_join, "field 'rlJoin' and method 'onClick'");
    target.rlJoin = Utils.castView(view, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
    rlJoinView = view;
    // Each listener passes the clicked view itself, so onClick receives the view and can tell the
    // six targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.joinTotal = Utils.findRequiredViewAsType(source, R.id.join_total, "field 'joinTotal'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.worktype = Utils.findRequiredViewAsType(source, R.id.worktype, "field 'worktype'", AutoLineFeedLayout.class);
    target.personTotal = Utils.findRequiredViewAsType(source, R.id.person_total, "field 'personTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list, "field 'list' and method 'onClick'");
    target.list = Utils.castView(view, R.id.list, "field 'list'", TextView.class);
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.list_index = Utils.findRequiredViewAsType(source, R.id.list_index, "field 'list_index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gongzhong, "field 'gongzhong' and method 'onClick'");
    target.gongzhong = Utils.castView(view, R.id.gongzhong, "field 'gongzhong'", TextView.class);
    gongzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gongzhong_index = Utils.findRequiredViewAsType(source, R.id.gongzhong_index, "field 'gongzhong_index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blacklist, "field 'blacklist' and method 'onClick'");
    target.blacklist = Utils.castView(view, R.id.blacklist, "field 'blacklist'", TextView.class);
    blacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.blacklist_index = Utils.findRequiredViewAsType(source, R.id.blacklist_index, "field 'blacklist_index'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // edite and invite are click-only, with no activity field; editeView and inviteView are the
    // only references to them.
    view = Utils.findRequiredView(source, R.id.edite, "method 'onClick'");
    editeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "method 'onClick'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBanzuNewActivity target = this.target;
    // A second unbind throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAvator = null;
    target.avator = null;
    target.name = null;
    target.rlJoin = null;
    target.joinTotal = null;
    target.describe = null;
    target.worktype = null;
    target.personTotal = null;
    target.list = null;
    target.list_index = null;
    target.gongzhong = null;
    target.gongzhong_index = null;
    target.blacklist = null;
    target.blacklist_index = null;
    target.rv = null;

    // Listeners are removed before the references are dropped, since these fields are the only
    // handles to those views.
    rlJoinView.setOnClickListener(null);
    rlJoinView = null;
    listView.setOnClickListener(null);
    listView = null;
    gongzhongView.setOnClickListener(null);
    gongzhongView = null;
    blacklistView.setOnClickListener(null);
    blacklistView = null;
    editeView.setOnClickListener(null);
    editeView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;

    // Hands over to the base binding's unbind once this class's own fields and listeners are
    // cleared.
    super.unbind();
  }
}
