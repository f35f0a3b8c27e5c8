/*
 * Shows one recruitment posting, fetched by the "id" intent extra, and lets the user submit a
 * skill form, phone the poster, or share the posting. bindViewAndEvent starts the fetch and picks
 * between the form and the card panel from a stored flag. The fetch result is stored in `work` and
 * rendered by initData. The share and call paths read `work`, so they rely on the fetch having
 * finished. The selected type lives in `type`, which initType and the submit validation share. A
 * phone tap goes through PermissionHelper, whose callbacks either place the call or show a
 * message.
 */
package com.altalia.craftsmen.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.RoundImageView;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.ZhaoGongBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZhaoGongDetailActivity extends BaseActivity  implements PermissionInterface {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.wage)
    TextView wage;
    @BindView(R.id.gz)
    TextView gw;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.image)
    RoundImageView image;
    @BindView(R.id.is_auth)
    ImageView isAuth;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.input_gz)
    EditText inputGz;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_address_detail)
    LinearLayout llAddressDetail;
    @BindView(R.id.iv_type1)
    ImageView ivType1;
    @BindView(R.id.iv_type2)
    ImageView ivType2;
    @BindView(R.id.iv_type3)
    ImageView ivType3;
    @BindView(R.id.iv_type4)
    ImageView ivType4;

    /**
     * Created in bindViewAndEvent and used by both the detail query and the skill submission.
     */
    private CraftsmenServices services;
    /**
     * Stays null until the detail query succeeds; initData, share and requestPermissionsSuccess
     * all read it.
     */
    private ZhaoGongBean work;
    /**
     * 0 means no type is chosen and makes submission stop; taps on the four type rows set it to
     * 1–4.
     */
    private int type=0;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("招工详情");
        // The helper must exist before a phone tap or a permission result arrives, since both go
        // through it.
        mPermissionHelper = new PermissionHelper(this, this);
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        // A missing extra defaults to 0, and the query is still sent with that id.
        queryinfobyidforapp(getIntent().getIntExtra("id", 0));

        // The flag is saved only after a successful submission. From then on the form is hidden
        // and the card panel is shown, each time the screen opens.
        if (SpUtils.getIsSubmit(this)){
            llSubmit.setVisibility(View.GONE);
            llCard.setVisibility(View.VISIBLE);
        }else {
            llSubmit.setVisibility(View.VISIBLE);
            // Pre-fills the phone field with the logged-in user's number when user info is loaded.
            if (ConstDefine.userInfo!=null){inputPhone.setText(ConstDefine.userInfo.getTelno());}

            llCard.setVisibility(View.GONE);
        }


    }

    /**
     * Runs on the main thread after the detail query succeeds; before that, `work` is null.
     */
    private void initData(){
        title.setText(work.getDisstr());

        // The literal text "null" is treated like an empty work type, so the full-posting message
        // then leaves the work type out.
        if (!TextUtils.isEmpty(work.getWorktype())&&!work.getWorktype().equals("null")){
            tvFinish.setText("已招满，去看看其他"+work.getWorktype()+"的活");
        }else {
            tvFinish.setText("已招满，去看看其他的活");
        }

        // The contact number and phone button are shown only when is_can_contact equals 1.
        if(work.getIs_can_contact()==1){
            tvPhone.setVisibility(View.VISIBLE);
            phone.setVisibility(View.VISIBLE);
        }else {
            tvPhone.setVisibility(View.GONE);
            phone.setVisibility(View.GONE);
        }

        // An isactive of 1 means still hiring. Any other value shows the full status, reveals the
        // finish link and hides the share button.
        if (work.getIsactive()==1){
            status.setText("正在招工");
            tvFinish.setVisibility(View.GONE);
            share.setVisibility(View.VISIBLE);
        }else {
            status.setText("已招满");
            tvFinish.setVisibility(View.VISIBLE);
            share.setVisibility(View.GONE);
        }
        // A positive daysalary is shown as-is; for example, 300 displays "300". Zero or a negative
        // value shows the "negotiable" text instead.
        if (work.getDaysalary() > 0) {
            wage.setText(work.getDaysalary()+"");
        } else {
            wage.setText("面议");
        }

        // Unlike the check above, only an empty value falls back to the "not limited" label here.
        if (TextUtils.isEmpty(work.getWorktype())) {
            gw.setText("未限定");
        } else {
            gw.setText(work.getWorktype());
        }

        // Reformats createdate from date-and-time to date only, dropping the time part.
        time.setText(TimeUtil.formatDate(work.getCreatedate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
        detail.setText(work.getInfo());
        address.setText(work.getCity()+" | "+work.getDisc()+" | "+work.getTown());
        // The detailed address row is shown only for postings of type 2.
        if (work.getType()==2){
            llAddressDetail.setVisibility(View.VISIBLE);
            addressDetail.setText(work.getAddress());
        }else {
            llAddressDetail.setVisibility(View.GONE);
        }
        // The app logo is shown while the poster's photo loads and also if loading fails.
        Glide.with(mContext)
                .load(work.getConinfo().getPhotourl())
                .placeholder(R.mipmap.icon_logo)
                .error(R.mipmap.icon_logo)
                .into(image);
        // Company posters show the company name with the enterprise badge. Other posters show
        // their contact name passed through stringEncryption2, with a badge chosen by is_realauth.
        if (work.getIs_company() == 1) {
            name.setText(work.getCompany());
            isAuth.setImageResource(R.mipmap.icon_enterprise_authentication_remark);
        } else {
            name.setText(ConstDefine.stringEncryption2(work.getConinfo().getWname()));
            if (work.getConinfo().isIs_realauth()) {
                isAuth.setImageResource(R.mipmap.icon_authentication_remark2);
            } else {
                isAuth.setImageResource(R.mipmap.icon_no_authentication_remark);
            }
        }

        // The displayed number goes through fuzzMobile; the call path uses the unmodified number
        // from the contact info.
        tvPhone.setText(ConstDefine.fuzzMobile(work.getConinfo().getTelno()));
    }

    /**
     * One handler serves every listed view id through the ButterKnife click binding.
     */
    @OnClick({R.id.tv_finish,R.id.submit,R.id.share,R.id.card,R.id.phone,R.id.ll_type1,R.id.ll_type2,R.id.ll_type3,R.id.ll_type4})
    public void onClick(View view){
        // Only the card branch uses this intent.
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.ll_type1:
                type=1;
                initType();
                break;
            case R.id.ll_type2:
                type=2;
                initType();
                break;
            case R.id.ll_type3:
                type=3;
                initType();
                break;
            case R.id.ll_type4:
                type=4;
                initType();
                break;
            case R.id.phone:
                // The result comes back through requestPermissionsSuccess or
                // requestPermissionsFail.
                mPermissionHelper.requestPermissions();
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.share:
                // When the user is not logged in, tapping share does nothing.
                if (ConstDefine.isLogin()){
                    share(work);
                }
                break;
            case R.id.card:
                // Opens MainActivity with the "index" extra set to 2.
                intent.setClass(ZhaoGongDetailActivity.this, MainActivity.class);
                intent.putExtra("index",2);
                startActivity(intent);
                break;
            case R.id.submit:
                subnewfeedbackskillforapp();
                break;
            default:
                break;
        }
    }

    /**
     * Resets all four icons to normal and then marks the one matching `type`, so a type of 0
     * leaves none selected.
     */
    public void initType(){
        ivType1.setImageResource(R.mipmap.icon_shopping_normal);
        ivType2.setImageResource(R.mipmap.icon_shopping_normal);
        ivType3.setImageResource(R.mipmap.icon_shopping_normal);
        ivType4.setImageResource(R.mipmap.icon_shopping_normal);
        if (type==1){
            ivType1.setImageResource(R.mipmap.icon_shopping_select);
        }else if (type==2){
            ivType2.setImageResource(R.mipmap.icon_shopping_select);
        }else if (type==3){
            ivType3.setImageResource(R.mipmap.icon_shopping_select);
        }else if (type==4){
            ivType4.setImageResource(R.mipmap.icon_shopping_select);
        }
    }
    private void queryinfobyidforapp(int id) {
        // The request runs on the io scheduler and delivers on the main thread. AutoDispose
        // cancels it at ON_DESTROY, so success is not called on a destroyed activity.
        services.queryinfobyidforapp(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<ZhaoGongBean>>(this) {
                    @Override
                    public void success(BaseResponse<ZhaoGongBean> bean) {
                        work = bean.getData();
                        initData();
                    }
                });
    }
    private void subnewfeedbackskillforapp() {
        // Checks run in order: type, then work type, then phone. The first one that fails shows
        // its message and stops the submission.
        if (type==0){
            showSnackBar("请选择类型");
            return;
        }
        if (TextUtils.isEmpty(inputGz.getText().toString())) {
            showSnackBar("输入工种");
            return;
        }
        if (TextUtils.isEmpty(inputPhone.getText().toString())) {
            showSnackBar("输入手机号");
            return;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("inventtype", type);
        jsonObject.addProperty("telno", inputPhone.getText().toString());
        // The userid is added only when user info is present; otherwise the request goes without
        // it.
        if (ConstDefine.userInfo!=null){
            jsonObject.addProperty("userid", ConstDefine.userInfo.getId());
        }
        jsonObject.addProperty("skillmemo", inputGz.getText().toString());

        services.subnewfeedbackskillforapp(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> bean) {
                        showSnackBar("提交成功!");
                        // Persists the submitted state for later visits and swaps the panels
                        // immediately for this one.
                        SpUtils.putIsSubmit(ZhaoGongDetailActivity.this, true);
                        llSubmit.setVisibility(View.GONE);
                        llCard.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void share(ZhaoGongBean infobean) {
        // The board lists two platforms; the one tapped is handled in the click callback below.
        ShareAction shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN
                        , SHARE_MEDIA.WEIXIN_CIRCLE
                );
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // The WEIXIN choice shares a mini-program card; the other listed platform gets a
                // web link.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    // shareuid is the current time in yyyyMMddHHmm format followed directly by the
                    // user id, and the posting's id and type are appended as query parameters.
                    String path = "src/views/inventdetail/inventdetail?shareuid=" + TimeUtil.getCurrentDayStr("yyyyMMddHHmm") + ConstDefine.userInfo.getId() + "&inventid=" + infobean.getId() + "&inventType=" + infobean.getType();
                    UMMin umMin = new UMMin((ConstDefine.HttpAdress+path));
                    // Uses the share image of the posting's work type when that type exists and
                    // has a non-empty image URL; otherwise it uses the bundled share icon.
                    if (ConstDefine.getGzBean(infobean.getWorktypeid()) != null) {
                        if (!TextUtils.isEmpty(ConstDefine.getGzBean(infobean.getWorktypeid()).getShareimageurl())) {
                            UMImage image = new UMImage(ZhaoGongDetailActivity.this,ConstDefine.getGzBean(infobean.getWorktypeid()).getShareimageurl());
                            umMin.setThumb(image);
                        } else {
                            UMImage image = new UMImage(ZhaoGongDetailActivity.this, R.mipmap.icon_share_zg);
                            umMin.setThumb(image);
                        }
                    } else {
                        UMImage image = new UMImage(ZhaoGongDetailActivity.this, R.mipmap.icon_share_zg);
                        umMin.setThumb(image);
                    }
                    // The title joins the day salary, district and work type. For example, a
                    // salary of 300 gives "工资300," followed by the district, "招" and the work
                    // type.
                    umMin.setTitle("工资"+infobean.getDaysalary()+","+infobean.getDisc()+"招"+infobean.getWorktype());
                    umMin.setDescription(infobean.getInfo());
                    // The same path that was appended to HttpAdress for the card's URL is set as
                    // the mini-program page path.
                    umMin.setPath(path);
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    new ShareAction(ZhaoGongDetailActivity.this).withMedia(umMin)
                            .setPlatform(share_media)
                            .setCallback(shareListener).share();
                } else {
                    // The web link carries the posting id as infoid and uses the bundled icon as
                    // its thumbnail.
                    UMWeb web = new UMWeb((ConstDefine.ShareHttpAdress+"?id=6&type=invent&infoid=" + infobean.getId()));
                    web.setTitle(infobean.getDisstr());//标题
                    web.setThumb(new UMImage(ZhaoGongDetailActivity.this, R.mipmap.icon_share_zg));  //缩略图
                    web.setDescription(infobean.getInfo());//描述
                    new ShareAction(ZhaoGongDetailActivity.this).withMedia(web)
                            .setPlatform(share_media)
                            .setCallback(shareListener).share();
                }
            }});
        // The board uses white backgrounds for the panel and cancel button and no shape behind the
        // items.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config);
    }
    /**
     * This listener ignores every share outcome: start, result, error and cancel.
     */
    UMShareListener shareListener =  new UMShareListener() {@Override public void onStart(SHARE_MEDIA platform) {}
        @Override public void onResult(SHARE_MEDIA platform) {}
        @Override public void onError(SHARE_MEDIA platform, Throwable t) {}
        @Override public void onCancel(SHARE_MEDIA platform) {}};

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_zhaogong_detail;
    }

    private PermissionHelper mPermissionHelper;

    @Override
    public String[] getPermissions() {
        // Only the CALL_PHONE permission is requested.
        return new String[]{Manifest.permission.CALL_PHONE};
    }

    @Override
    public void requestPermissionsSuccess() {
        // Passes the poster's full number, the posting and 2 to callPhoneZhaogong.
        ConstDefine.callPhoneZhaogong(this, work.getConinfo().getTelno(),work,2);
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public int getPermissionsRequestCode() {
        // The helper uses this code to recognise its own permission results.
        return 999;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When the helper returns true, it has handled the result; any other result goes to the
        // base activity.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
