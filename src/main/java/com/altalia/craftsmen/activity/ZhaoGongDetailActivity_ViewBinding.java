/*
 * Connects ZhaoGongDetailActivity to its layout: twenty-four view fields are injected, and nine
 * clickable views all report to the activity's single onClick, which tells them apart by view id.
 * Views that are both a field and a click source (share, phone and tv_finish) are found once and
 * then cast. Submit, card and ll_type1 to ll_type4 only get listeners. unbind reverses all of
 * this, nulling the activity's fields and detaching every listener, and may run only once.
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
import com.altalia.craftsmen.custom_view.RoundImageView;
import com.altalia.craftsmen.system.BaseActivity_ViewBinding;

public class ZhaoGongDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind. unbind uses a null here to detect a repeat call.
   */
  private ZhaoGongDetailActivity target;

  /**
   * These nine fields keep the click sources only so that unbind can remove their listeners.
   */
  private View tvFinishView;

  private View submitView;

  private View shareView;

  private View cardView;

  private View phoneView;

  private View llType1View;

  private View llType2View;

  private View llType3View;

  private View llType4View;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set.
   */
  public ZhaoGongDetailActivity_ViewBinding(ZhaoGongDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhaoGongDetailActivity_ViewBinding(final ZhaoGongDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.wage = Utils.findRequiredViewAsType(source, R.id.wage, "field 'wage'", TextView.class);
    // The field gw is looked up under the id gz. Because the names differ, a layout change must
    // keep the gz id.
    target.gw = Utils.findRequiredViewAsType(source, R.id.gz, "field 'gw'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The cast fails here if the layout uses a type other than RoundImageView for this id.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundImageView.class);
    target.isAuth = Utils.findRequiredViewAsType(source, R.id.is_auth, "field 'isAuth'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
    // findRequiredView returns a plain View. castView then checks that it is an ImageView before
    // storing it, and the same View object receives the click listener.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    // Every listener forwards to the same target.onClick. The activity tells share, phone,
    // tv_finish, submit, card and the four type rows apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClick'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two containers and the two EditTexts are injected as fields only and get no listeners
    // here.
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.inputGz = Utils.findRequiredViewAsType(source, R.id.input_gz, "field 'inputGz'", EditText.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.ll_address_detail, "field 'llAddressDetail'", LinearLayout.class);
    // The four iv_type images are separate from the ll_type rows below: the images are fields and
    // the rows are click sources.
    target.ivType1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'ivType1'", ImageView.class);
    target.ivType2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'ivType2'", ImageView.class);
    target.ivType3 = Utils.findRequiredViewAsType(source, R.id.iv_type3, "field 'ivType3'", ImageView.class);
    target.ivType4 = Utils.findRequiredViewAsType(source, R.id.iv_type4, "field 'ivType4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "method 'onClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_type rows are clickable without being fields, so the activity can reach them only
    // through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onClick'");
    llType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onClick'");
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onClick'");
    llType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onClick'");
    llType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaoGongDetailActivity target = this.target;
    // target doubles as the already-unbound flag. The local copy lets the fields be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every injected field in the activity reads as null.
    target.title = null;
    target.address = null;
    target.detail = null;
    target.wage = null;
    target.gw = null;
    target.time = null;
    target.image = null;
    target.isAuth = null;
    target.name = null;
    target.addressDetail = null;
    target.share = null;
    target.status = null;
    target.tvPhone = null;
    target.phone = null;
    target.llSubmit = null;
    target.llCard = null;
    target.inputGz = null;
    target.inputPhone = null;
    target.tvFinish = null;
    target.llAddressDetail = null;
    target.ivType1 = null;
    target.ivType2 = null;
    target.ivType3 = null;
    target.ivType4 = null;

    // Each listener captures the final target, so removing it from its view drops that reference.
    // There are nine views and nine removals.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    llType1View.setOnClickListener(null);
    llType1View = null;
    llType2View.setOnClickListener(null);
    llType2View = null;
    llType3View.setOnClickListener(null);
    llType3View = null;
    llType4View.setOnClickListener(null);
    llType4View = null;

    // The base binding is unbound last, after this class has released its own views.
    super.unbind();
  }
}
