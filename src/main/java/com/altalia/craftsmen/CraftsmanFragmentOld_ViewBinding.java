/*
 * Connects CraftsmanFragmentOld to its inflated layout. The constructor finds each required view
 * in source and stores eleven of them in the fragment's fields. It also attaches a debouncing
 * click listener to nine views, and every listener forwards to the fragment's single onClick.
 * Views with listeners are kept in this object so unbind can detach them. unbind reverses both
 * steps once and throws on a repeat call.
 */
package com.altalia.craftsmen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CraftsmanFragmentOld_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CraftsmanFragmentOld target;

  /**
   * The nine private View fields keep each click target so unbind can remove its listener,
   * including views the fragment holds no field for.
   */
  private View llPhoneView;

  private View llSearchView;

  private View llAddressView;

  private View llShareView;

  private View llCollectionView;

  private View llEvaluationView;

  private View llCollection01View;

  private View llCreateView;

  private View llBackHomeView;

  public CraftsmanFragmentOld_ViewBinding(final CraftsmanFragmentOld target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if iv_card is absent or is not an ImageView; the quoted text
    // names the field in that error.
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    // ll_phone is both a fragment field and a click target, so it is found once, cast, remembered
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    // The debouncing listener drops rapid repeated clicks and passes the clicked view, whose id is
    // ll_phone, to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWorking = Utils.findRequiredViewAsType(source, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    target.seeTotal = Utils.findRequiredViewAsType(source, R.id.see_total, "field 'seeTotal'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.collectionTotal = Utils.findRequiredViewAsType(source, R.id.collection_total, "field 'collectionTotal'", TextView.class);
    target.evaluationTotal = Utils.findRequiredViewAsType(source, R.id.evaluation_total, "field 'evaluationTotal'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    // The field is named backHome even though the id is ll_back_home; the listener field follows
    // the id instead.
    view = Utils.findRequiredView(source, R.id.ll_back_home, "field 'backHome' and method 'onClick'");
    target.backHome = Utils.castView(view, R.id.ll_back_home, "field 'backHome'", LinearLayout.class);
    llBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views bind only a click: the fragment gets no field for them and sees them
    // only as the argument of onClick.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluation, "method 'onClick'");
    llEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection_01, "method 'onClick'");
    llCollection01View = view;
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
  }

  @Override
  public void unbind() {
    CraftsmanFragmentOld target = this.target;
    // A second unbind call finds target null and fails here instead of touching already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to this view tree.
    target.ivCard = null;
    target.llPhone = null;
    target.llWorking = null;
    target.seeTotal = null;
    target.tvCollection = null;
    target.time = null;
    target.collectionTotal = null;
    target.evaluationTotal = null;
    target.llRemark = null;
    target.llHome = null;
    target.backHome = null;

    // Listeners are removed because each one holds the fragment through target; nulling the field
    // alone would leave that reference on the view.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llEvaluationView.setOnClickListener(null);
    llEvaluationView = null;
    llCollection01View.setOnClickListener(null);
    llCollection01View = null;
    llCreateView.setOnClickListener(null);
    llCreateView = null;
    llBackHomeView.setOnClickListener(null);
    llBackHomeView = null;
  }
}
