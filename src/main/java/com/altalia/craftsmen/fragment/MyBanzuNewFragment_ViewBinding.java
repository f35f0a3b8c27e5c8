/*
 * Connects a MyBanzuNewFragment to its inflated layout. The constructor looks up fifteen fragment
 * fields by id, and six views get a debounced click listener that calls target.onClick. Those six
 * views are kept here so unbind can remove their listeners, including edite and invite, which have
 * no fragment field. unbind is a one-time step that nulls the fragment's view fields and detaches
 * every listener, throwing if bindings were already cleared.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.custom_view.RoundImageView;

public class MyBanzuNewFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there, so it doubles as the already-unbound flag.
   */
  private MyBanzuNewFragment target;

  /**
   * Each of these six fields keeps a clickable view solely so unbind can take its listener off
   * again.
   */
  private View rlJoinView;

  private View listView;

  private View gongzhongView;

  private View blacklistView;

  private View editeView;

  private View inviteView;

  @UiThread
  public MyBanzuNewFragment_ViewBinding(final MyBanzuNewFragment target, View source) {
    this.target = target;

    View view;
    // rlAvator and avator are only assigned; neither receives a click listener in this binding.
    target.rlAvator = Utils.findRequiredViewAsType(source, R.id.rl_avator, "field 'rlAvator'", RelativeLayout.class);
    target.avator = Utils.findRequiredViewAsType(source, R.id.avator, "field 'avator'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_join, "field 'rlJoin' and method 'onClick'");
    target.rlJoin = Utils.castView(view, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
    rlJoinView = view;
    // Clicks are debounced, and all six views share target.onClick, which has to branch on the
    // clicked view.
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
    // edite and invite receive only a listener; nothing on the fragment refers to them.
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
  @CallSuper
  public void unbind() {
    // Taking the target into a local and nulling the field first makes a repeated unbind throw
    // instead of touching views twice.
    MyBanzuNewFragment target = this.target;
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

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener objects.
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
  }
}
