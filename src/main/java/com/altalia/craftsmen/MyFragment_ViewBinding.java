/*
 * Connects MyFragment to its layout. The constructor finds each required view in source, stores
 * seventeen of them in fragment fields, and gives twenty-nine views a debouncing listener. Each
 * listener calls the fragment's single onClick with the clicked view. Five views (name,
 * my_project_order, my_maintenance, my_sfrz and set) are both fields and click targets. Every
 * clicked view is also kept in a private field here so unbind can remove its listener. unbind must
 * be called once: it nulls the fragment's fields and all twenty-nine listeners, and a second call
 * throws.
 */
package com.altalia.craftsmen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind nulls it to mark the bindings as cleared.
   */
  private MyFragment target;

  /**
   * Each of these twenty-nine fields holds one click target and is kept only so unbind can detach
   * its listener.
   */
  private View getWorkerView;

  private View historyOrderView;

  private View setView;

  private View myCardView;

  private View myCodeView;

  private View mySfrzView;

  private View zhaogongOrderView;

  private View acceptOrderView;

  private View myMaintenanceView;

  private View llCreateView;

  private View integralGetView;

  private View integralDetailView;

  private View integralCzView;

  private View uploadPhotoView;

  private View myRecordView;

  private View myZhView;

  private View myBzView;

  private View myWalletView;

  private View myAccountView;

  private View myFeedbackView;

  private View myInviteView;

  private View myQyView;

  private View myProjectOrderView;

  private View llStatusView;

  private View llAvailableOrderView;

  private View llAlreadyOrderView;

  private View myPtzzView;

  private View myXzView;

  private View nameView;

  /**
   * Every lookup below throws if its id is missing or has the wrong type, so the layout must
   * contain all of these views.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // rv and ll_integral are plain fields with no click handling.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    // name is both a field and a click target: the view is found once, cast to TextView, stored,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view reaches onClick as p0,
    // so its id is R.id.name.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text and image fields are filled by the fragment itself; none of them gets a listener
    // here.
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.authenticationRemark = Utils.findRequiredViewAsType(source, R.id.authentication_remark, "field 'authenticationRemark'", ImageView.class);
    target.authentication = Utils.findRequiredViewAsType(source, R.id.authentication, "field 'authentication'", ImageView.class);
    // llOrder is only a field, whereas the my_project_order view below also gets a click listener.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    // The field keeps the underscored name my_project_order, while its listener field is
    // myProjectOrderView.
    view = Utils.findRequiredView(source, R.id.my_project_order, "field 'my_project_order' and method 'onClick'");
    target.my_project_order = Utils.castView(view, R.id.my_project_order, "field 'my_project_order'", LinearLayout.class);
    myProjectOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_maintenance follows the same pattern: a LinearLayout field plus a click route to onClick.
    view = Utils.findRequiredView(source, R.id.my_maintenance, "field 'myMaintenance' and method 'onClick'");
    target.myMaintenance = Utils.castView(view, R.id.my_maintenance, "field 'myMaintenance'", LinearLayout.class);
    myMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id my_card_see fills the field cardSee. This view has no listener, unlike my_card
    // further down.
    target.cardSee = Utils.findRequiredViewAsType(source, R.id.my_card_see, "field 'cardSee'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // rlCard is the only RelativeLayout lookup; castView rejects any other type for rl_card.
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    // my_sfrz is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.my_sfrz, "field 'my_sfrz' and method 'onClick'");
    target.my_sfrz = Utils.castView(view, R.id.my_sfrz, "field 'my_sfrz'", LinearLayout.class);
    mySfrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // set is an ImageView field that also forwards its clicks.
    view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
    target.set = Utils.castView(view, R.id.set, "field 'set'", ImageView.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // avator is a field only.
    target.avator = Utils.findRequiredViewAsType(source, R.id.avator, "field 'avator'", ImageView.class);
    // From get_worker onward, each view binds only a click: the fragment keeps no field and sees
    // the view only as the onClick argument.
    view = Utils.findRequiredView(source, R.id.get_worker, "method 'onClick'");
    getWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on history_order arrive at onClick with R.id.history_order as the view's id.
    view = Utils.findRequiredView(source, R.id.history_order, "method 'onClick'");
    historyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_card gets a listener, whereas my_card_see above is only a field.
    view = Utils.findRequiredView(source, R.id.my_card, "method 'onClick'");
    myCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string names only the method, because no field is assigned for my_code.
    view = Utils.findRequiredView(source, R.id.my_code, "method 'onClick'");
    myCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zhaogong_order and accept_order are separate targets, and each listener passes its own view.
    view = Utils.findRequiredView(source, R.id.zhaogong_order, "method 'onClick'");
    zhaogongOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_order, "method 'onClick'");
    acceptOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onClick'");
    llCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // integral_get, integral_detail and integral_cz are three separate click targets with no
    // fields.
    view = Utils.findRequiredView(source, R.id.integral_get, "method 'onClick'");
    integralGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_detail, "method 'onClick'");
    integralDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_cz, "method 'onClick'");
    integralCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // upload_photo through my_qy each follow the same click-only pattern. Adding another such view
    // takes a View field, a lookup here and a cleanup line in unbind.
    view = Utils.findRequiredView(source, R.id.upload_photo, "method 'onClick'");
    uploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_record, "method 'onClick'");
    myRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zh, "method 'onClick'");
    myZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bz, "method 'onClick'");
    myBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet, "method 'onClick'");
    myWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account, "method 'onClick'");
    myAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback, "method 'onClick'");
    myFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_invite, "method 'onClick'");
    myInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_qy, "method 'onClick'");
    myQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_status, ll_available_order and ll_already_order are click-only, while tvStatus and
    // ivStatus above are fields without listeners.
    view = Utils.findRequiredView(source, R.id.ll_status, "method 'onClick'");
    llStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_available_order, "method 'onClick'");
    llAvailableOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_already_order, "method 'onClick'");
    llAlreadyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_ptzz and my_xz complete the click-only group; my_xz is the last view bound.
    view = Utils.findRequiredView(source, R.id.my_ptzz, "method 'onClick'");
    myPtzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_xz, "method 'onClick'");
    myXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // The guard reads the local copy, so a second call fails before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fragment fields set in the constructor are nulled, so the fragment no longer
    // holds these views.
    target.rv = null;
    target.ll_integral = null;
    target.name = null;
    target.integral = null;
    target.authenticationRemark = null;
    target.authentication = null;
    target.llOrder = null;
    target.my_project_order = null;
    target.myMaintenance = null;
    target.cardSee = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.llCard = null;
    target.rlCard = null;
    target.my_sfrz = null;
    target.set = null;
    target.avator = null;

    // Each listener holds the fragment through target, so it is removed from its view before the
    // field is dropped.
    getWorkerView.setOnClickListener(null);
    getWorkerView = null;
    historyOrderView.setOnClickListener(null);
    historyOrderView = null;
    setView.setOnClickListener(null);
    setView = null;
    myCardView.setOnClickListener(null);
    myCardView = null;
    myCodeView.setOnClickListener(null);
    myCodeView = null;
    mySfrzView.setOnClickListener(null);
    mySfrzView = null;
    zhaogongOrderView.setOnClickListener(null);
    zhaogongOrderView = null;
    acceptOrderView.setOnClickListener(null);
    acceptOrderView = null;
    myMaintenanceView.setOnClickListener(null);
    myMaintenanceView = null;
    llCreateView.setOnClickListener(null);
    llCreateView = null;
    integralGetView.setOnClickListener(null);
    integralGetView = null;
    integralDetailView.setOnClickListener(null);
    integralDetailView = null;
    integralCzView.setOnClickListener(null);
    integralCzView = null;
    uploadPhotoView.setOnClickListener(null);
    uploadPhotoView = null;
    myRecordView.setOnClickListener(null);
    myRecordView = null;
    myZhView.setOnClickListener(null);
    myZhView = null;
    myBzView.setOnClickListener(null);
    myBzView = null;
    myWalletView.setOnClickListener(null);
    myWalletView = null;
    myAccountView.setOnClickListener(null);
    myAccountView = null;
    myFeedbackView.setOnClickListener(null);
    myFeedbackView = null;
    myInviteView.setOnClickListener(null);
    myInviteView = null;
    myQyView.setOnClickListener(null);
    myQyView = null;
    myProjectOrderView.setOnClickListener(null);
    myProjectOrderView = null;
    llStatusView.setOnClickListener(null);
    llStatusView = null;
    llAvailableOrderView.setOnClickListener(null);
    llAvailableOrderView = null;
    llAlreadyOrderView.setOnClickListener(null);
    llAlreadyOrderView = null;
    myPtzzView.setOnClickListener(null);
    myPtzzView = null;
    myXzView.setOnClickListener(null);
    myXzView = null;
    // nameView was bound first but is cleared last; the order has no effect because each view is
    // independent.
    nameView.setOnClickListener(null);
    nameView = null;
  }
}
