/*
 * Connects a MyBanzuFragment to its inflated layout. The constructor finds each view by id in
 * `source` and stores it in the matching fragment field. Eight of the views get a debounced click
 * listener that forwards to target.onClick. Those eight are also kept in this object's own fields,
 * so unbind can detach their listeners even though edite and invite have no fragment field. unbind
 * clears every fragment field and listener, and a second call throws.
 */
package com.altalia.craftsmen.fragment;

import android.view.View;
import android.widget.LinearLayout;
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

public class MyBanzuFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind knows the bindings
   * were already cleared.
   */
  private MyBanzuFragment target;

  /**
   * This and the seven view fields below hold each clickable view only so unbind can remove its
   * listener.
   */
  private View rlJoinView;

  private View addPhotoView;

  private View applyView;

  private View listView;

  private View gongzhongView;

  private View blacklistView;

  private View editeView;

  private View inviteView;

  @UiThread
  public MyBanzuFragment_ViewBinding(final MyBanzuFragment target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The raw View is fetched first, then cast, because the uncast view also receives the listener
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_join, "field 'rlJoin' and method 'onClick'");
    target.rlJoin = Utils.castView(view, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
    rlJoinView = view;
    // The debounced listener drops further clicks that arrive before the current one has been
    // handled. Every clickable view forwards to the same onClick, which must tell them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo, "field 'addPhoto' and method 'onClick'");
    target.addPhoto = Utils.castView(view, R.id.add_photo, "field 'addPhoto'", LinearLayout.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only assigned to fields; they get no click handling here.
    target.joinTotal = Utils.findRequiredViewAsType(source, R.id.join_total, "field 'joinTotal'", TextView.class);
    target.newTotal = Utils.findRequiredViewAsType(source, R.id.new_total, "field 'newTotal'", TextView.class);
    target.newTotal2 = Utils.findRequiredViewAsType(source, R.id.new_total2, "field 'newTotal2'", TextView.class);
    target.applyRemark = Utils.findRequiredViewAsType(source, R.id.apply_remark, "field 'applyRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onClick'");
    target.apply = Utils.castView(view, R.id.apply, "field 'apply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // edite and invite are bound only for clicks; the fragment keeps no field for them, so
    // editeView and inviteView are the only references held.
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
    // Copying to a local and nulling the field before the rest of the work makes any second unbind
    // hit the exception above.
    MyBanzuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets it drop references to views it no longer displays.
    target.avatar = null;
    target.name = null;
    target.rlJoin = null;
    target.addPhoto = null;
    target.joinTotal = null;
    target.newTotal = null;
    target.newTotal2 = null;
    target.applyRemark = null;
    target.apply = null;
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

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener.
    rlJoinView.setOnClickListener(null);
    rlJoinView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    applyView.setOnClickListener(null);
    applyView = null;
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
