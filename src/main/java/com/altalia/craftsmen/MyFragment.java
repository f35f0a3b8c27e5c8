/*
 * Drives the profile tab of the main screen: it shows the signed-in user's name, verification
 * badges, points, business card and work status, and it routes taps to other screens. onCreateView
 * binds the views, sets up a four-column grid of shortcut entries and fills it. onResume then
 * refreshes the header from the shared ConstDefine.userInfo and, when someone is signed in, starts
 * requests for points, the card and project enrolment. Every request runs on the io scheduler,
 * delivers its result on the main thread and is disposed when this fragment reaches ON_DESTROY.
 * Toggling the work status flips a flag on the card cached in userInfo; when the new state is
 * idle, it loads a district list and opens a two-level market picker whose choice is posted back
 * to the server.
 */
package com.altalia.craftsmen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.activity.AlreadyOrderListActivity;
import com.altalia.craftsmen.activity.AuthenticationActivity;
import com.altalia.craftsmen.activity.AvailableOrderListActivity;
import com.altalia.craftsmen.activity.BusinessLicenseActivity;
import com.altalia.craftsmen.activity.EnterpriseAuthenticationActivity;
import com.altalia.craftsmen.activity.FeedBackActivity;
import com.altalia.craftsmen.activity.FirmBanZuActivity;
import com.altalia.craftsmen.activity.GetIntegralActivity;
import com.altalia.craftsmen.activity.IntegralCZActivity;
import com.altalia.craftsmen.activity.IntegralDetailActivity;
import com.altalia.craftsmen.activity.LoginActivity;
import com.altalia.craftsmen.activity.MyAccountActivity;
import com.altalia.craftsmen.activity.MyBanZuActivity;
import com.altalia.craftsmen.activity.MyCardActivity;
import com.altalia.craftsmen.activity.MyCardCollectionActivity;
import com.altalia.craftsmen.activity.MyInviteCodeActivity;
import com.altalia.craftsmen.activity.MyZhaoGongActivity;
import com.altalia.craftsmen.activity.MyZhaoHuoActivity;
import com.altalia.craftsmen.activity.SetActivity;
import com.altalia.craftsmen.activity.ShareCodeActivity;
import com.altalia.craftsmen.activity.Tab03Activity;
import com.altalia.craftsmen.activity.UploadPhotoActivity;
import com.altalia.craftsmen.activity.attendance.EnterpriseAttendanceActivity;
import com.altalia.craftsmen.activity.maintenance.MyUndertakeMaintenanceActivity;
import com.altalia.craftsmen.activity.mall.MallActivity;
import com.altalia.craftsmen.activity.project.FinishProjectActivity;
import com.altalia.craftsmen.activity.project.MyCanUndertakeProjectActivity;
import com.altalia.craftsmen.activity.project.MyProjectActivity;
import com.altalia.craftsmen.activity.project.MyProjectOrderActivity;
import com.altalia.craftsmen.activity.project.MyWalletActivity;
import com.altalia.craftsmen.activity.project.RecruitingProjectActivity;
import com.altalia.craftsmen.activity.training.TrainingActivity;
import com.altalia.craftsmen.adapter.MyActivityAdapter;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.MyActivityBean;
import com.altalia.craftsmen.entity.card.CardBean;
import com.altalia.craftsmen.entity.card.CardRequest;
import com.altalia.craftsmen.entity.card.DistrictBean;
import com.altalia.craftsmen.entity.request.MessageRequest;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects to be attached to MainActivity, because the ll_create tap casts getActivity() to it and
 * drives its fragmentVisitor pager.
 */
public class MyFragment extends BaseFragment {
    /**
     * Renders myActivityBeans in the grid. It is created in initView, and initView has to run
     * before initData because initData calls notifyDataSetChanged on it.
     */
    private MyActivityAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.integral)
    TextView integral;
    /**
     * authenticationRemark and authentication below are shown one at a time: the remark when
     * userInfo.getIsactive() is 1 and the other image otherwise. Both are hidden when nobody is
     * signed in.
     */
    @BindView(R.id.authentication_remark)
    ImageView authenticationRemark;
    @BindView(R.id.authentication)
    ImageView authentication;
    /**
     * Made visible only by getmaninfobyuserid, when that request returns non-null data; it is
     * hidden on empty data or on error.
     */
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    /**
     * Visible only while isinenlist reports the user as enrolled, that is when the isinenlist
     * field is 1. It is hidden on any other value and on error.
     */
    @BindView(R.id.my_project_order)
    LinearLayout my_project_order;
    /**
     * Set INVISIBLE rather than GONE when ConstDefine.isshow is false, so the entry keeps its
     * space in the layout.
     */
    @BindView(R.id.my_maintenance)
    LinearLayout myMaintenance;
    /**
     * Shows the card's view count once getdatabyuserid returns a card.
     */
    @BindView(R.id.my_card_see)
    TextView cardSee;
    /**
     * ivStatus and tvStatus together show the work status. Both getdatabyuserid and the status
     * toggle update them, and they must stay consistent with the cached card's is_can_contact
     * flag.
     */
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * llCard and rlCard below are shown one at a time: llCard when the user has a card, rlCard
     * when the card request returns no data or fails.
     */
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.my_sfrz)
    LinearLayout my_sfrz;
    @BindView(R.id.set)
    ImageView set;
    @BindView(R.id.avator)
    ImageView avator;

    //地址选择
    private OptionsPickerView typeOptions;
    //获取地址列表
    private List<DistrictBean> districtBeans = new ArrayList<>();

    /**
     * Backing list handed to the adapter by reference. It lives as long as the fragment instance,
     * so initData clears it before refilling; otherwise a recreated view would show every entry
     * twice.
     */
    private List<MyActivityBean> myActivityBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding must happen before initView and initData, because both touch the bound views and
        // would find them null otherwise.
        ButterKnife.bind(this, view);


        // initView creates the adapter that initData notifies, so these two calls cannot be
        // swapped.
        initView();
        initData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The header is rebuilt on every resume from the shared userInfo, so changes made on other
        // screens, such as signing in or verification, appear when the user returns here.
        if (ConstDefine.userInfo != null) {
            ll_integral.setVisibility(View.VISIBLE);
            name.setText(ConstDefine.userInfo.getWname());

            if (ConstDefine.userInfo.getIsactive() == 1) {
                authenticationRemark.setVisibility(View.VISIBLE);
                authentication.setVisibility(View.GONE);
            } else {
                authenticationRemark.setVisibility(View.GONE);
                authentication.setVisibility(View.VISIBLE);
            }

            // Shows the points value cached by an earlier getsumbyuid straight away; the request
            // below overwrites it when it answers.
            if (!TextUtils.isEmpty(ConstDefine.userIntegral)) {
                integral.setText("我的积分：" + ConstDefine.userIntegral);
            }

            // All three requests dereference userInfo.getId(), so they may only be started inside
            // this non-null branch.
            getsumbyuid();
            getdatabyuserid();
            isinenlist();

            if (ConstDefine.isshow) {
                myMaintenance.setVisibility(View.VISIBLE);
            } else {
                myMaintenance.setVisibility(View.INVISIBLE);
            }



        } else {
            // In the signed-out state, the name view doubles as the sign-in prompt. onClick sends
            // every tap on it to LoginActivity, whether or not a user is signed in.
            name.setText("点击登录/注册");
            ll_integral.setVisibility(View.VISIBLE);
            authenticationRemark.setVisibility(View.GONE);
            authentication.setVisibility(View.GONE);
        }
    }



    private void initView() {
        // Lays the shortcut entries out four per row; for example, the eleven entries built in
        // initData for an unverified user fill three rows as 4, 4 and 3.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new MyActivityAdapter(myActivityBeans, getActivity());
        adapter.setOnItemClickListener(new MyActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyActivityBean s, int postion) {
                // Drops a second tap that arrives too soon, so that one gesture does not start the
                // target screen twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }


                Intent intent = new Intent();
                intent.setClass(getActivity(), s.getActivity());
                // Entries flagged by isLogo only open when ConstDefine.isLogin() returns true. If
                // it returns false, this listener starts nothing.
                if (s.isLogo()) {
                    if (ConstDefine.isLogin()) {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }

            }
        });
        rv.setAdapter(adapter);
    }

    @OnClick({R.id.get_worker, R.id.history_order, R.id.set,
            R.id.my_card, R.id.my_code, R.id.my_sfrz, R.id.zhaogong_order, R.id.accept_order, R.id.my_maintenance, R.id.ll_create
            , R.id.integral_get, R.id.integral_detail, R.id.integral_cz, R.id.upload_photo
            , R.id.my_record, R.id.my_zh, R.id.my_bz, R.id.my_wallet, R.id.my_account, R.id.my_feedback
            , R.id.my_invite, R.id.my_qy, R.id.my_project_order, R.id.ll_status, R.id.ll_available_order, R.id.ll_already_order
            , R.id.my_ptzz, R.id.my_xz, R.id.name})
    public void onClick(View view) {
        // One Intent serves every case; each branch sets its target class before calling
        // startActivity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_create:
                ((MainActivity) getActivity()).fragmentVisitor.setCurrentItem(2);
                break;

            case R.id.get_worker:
                intent.setClass(getActivity(), RecruitingProjectActivity.class);
                startActivity(intent);
                break;

            case R.id.my_xz:
                //培训
                intent.setClass(getActivity(), TrainingActivity.class);
                startActivity(intent);

                break;
            case R.id.my_qy:
                //我的企业
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), EnterpriseAuthenticationActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.my_bz:
                //我的班组
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), MyBanZuActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.my_wallet:
                //我的钱包
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), MyWalletActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.my_account:
                //我的账户
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), MyAccountActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.my_feedback:
                //意见反馈
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), FeedBackActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.my_ptzz:
                //平台资质
                intent.setClass(getActivity(), BusinessLicenseActivity.class);
                startActivity(intent);
                break;

            case R.id.my_code:
                //我的分享码
                if (ConstDefine.userInfo != null && ConstDefine.userInfo.getIsactive() == 1) {
                    intent.setClass(getActivity(), ShareCodeActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.my_invite:
                //我的邀请码
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), MyInviteCodeActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;


            case R.id.my_record:
                //我的考勤记录

                if (ConstDefine.userInfo != null && ConstDefine.userInfo.isSfzid()) {
                    intent.setClass(getActivity(), EnterpriseAttendanceActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.my_sfrz:
                //身份认证
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), AuthenticationActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.my_maintenance:
                // Opens without a login check; access is controlled only by the entry's
                // visibility, which onResume sets from ConstDefine.isshow.
                intent.setClass(getActivity(), MyUndertakeMaintenanceActivity.class);
                startActivity(intent);
                break;
            case R.id.accept_order:
                //可承接项目
                intent.setClass(getActivity(), MyCanUndertakeProjectActivity.class);
                startActivity(intent);
                break;
            case R.id.my_project_order:
                //我的项目订单
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), MyProjectOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.history_order:
                intent.setClass(getActivity(), FinishProjectActivity.class);
                startActivity(intent);
                break;
            case R.id.my_card:
                //我的名片
                intent.setClass(getActivity(), MyCardActivity.class);
                startActivity(intent);
                break;

            case R.id.my_zh:
                //我的找活
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), MyZhaoHuoActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.upload_photo:
                //相关证书
                intent.setClass(getActivity(), UploadPhotoActivity.class);
                startActivity(intent);

                break;
            case R.id.name:

                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.set:

                intent.setClass(getActivity(), SetActivity.class);
                startActivity(intent);

                break;
            case R.id.integral_get:
                //获取积分
                if (ConstDefine.isLogin()) {
                    intent.setClass(getActivity(), GetIntegralActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.authentication:
                //实名认证
                if (ConstDefine.isLogin()) {
                    intent.setClass(getActivity(), AuthenticationActivity.class);
                    startActivity(intent);

                }
                break;

            case R.id.integral_mall:
                //积分商城
                intent.setClass(getActivity(), MallActivity.class);
                startActivity(intent);
                break;
            case R.id.integral_cz:
                //积分充值
                intent.setClass(getActivity(), IntegralCZActivity.class);
                startActivity(intent);
                break;
            case R.id.integral_detail:
                //积分详情
                if (ConstDefine.isLogin()) {
                    intent.setClass(getActivity(), IntegralDetailActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.zhaogong_order:
                //我的招工
                if (ConstDefine.isLogin()) {
                    intent.setClass(getActivity(), MyProjectActivity.class);
                    startActivity(intent);
                }
                break;

            // The toggle does nothing when logged out or when the card request failed, since it
            // needs userInfo and its card bean.
            case R.id.ll_status:
                //切换工作状态
                updateiscancontactbyuid();
                break;
            case R.id.ll_already_order:
                //已完成订单
                if (ConstDefine.userInfo != null && ConstDefine.userInfo.isSfzid()) {
                    intent.setClass(getActivity(), AlreadyOrderListActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_available_order:
                //可抢订单
                if (ConstDefine.userInfo != null && ConstDefine.userInfo.isSfzid()) {
                    intent.setClass(getActivity(), AvailableOrderListActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 构造数据
     */
    private void initData() {
        // Clearing first keeps the list free of duplicates when the view is recreated for the same
        // fragment instance.
        myActivityBeans.clear();
        // The trailing true marks the entry as login-gated, which the grid click listener checks
        // through isLogo().
        myActivityBeans.add(new MyActivityBean(MyZhaoGongActivity.class, "我的招工", R.mipmap.icon_my_zg, true));

        myActivityBeans.add(new MyActivityBean(MyZhaoHuoActivity.class, "我的找活", R.mipmap.icon_my_zh, true));
        myActivityBeans.add(new MyActivityBean(MyInviteCodeActivity.class, "我的分享码", R.mipmap.icon_my_invite, true));
        myActivityBeans.add(new MyActivityBean(MyCardCollectionActivity.class, "我的收藏", R.mipmap.icon_my_collection, true));
        myActivityBeans.add(new MyActivityBean(MyAccountActivity.class, "我的账户", R.mipmap.icon_my_account, true));
        myActivityBeans.add(new MyActivityBean(FeedBackActivity.class, "意见反馈", R.mipmap.icon_my_feedback, true));
        myActivityBeans.add(new MyActivityBean(EnterpriseAttendanceActivity.class, "企业考勤", R.mipmap.icon_my_attendance, true));
        myActivityBeans.add(new MyActivityBean(FirmBanZuActivity.class, "企业班组", R.mipmap.icon_my_qy, true));

        // Built with the three-argument constructor, without the trailing true that the
        // login-gated entries above pass.
        myActivityBeans.add(new MyActivityBean(BusinessLicenseActivity.class, "平台资质", R.mipmap.icon_business_license3));

        // The identity entry is added only for a signed-in user whose isSfzid() is false. Because
        // initData runs only from onCreateView, this choice is not revisited on onResume.
        if (ConstDefine.userInfo != null && !ConstDefine.userInfo.isSfzid()) {
            myActivityBeans.add(new MyActivityBean(AuthenticationActivity.class, "身份认证", R.mipmap.icon_my_sfrz, true));
        }

        myActivityBeans.add(new MyActivityBean(Tab03Activity.class, "订单收益", R.mipmap.icon_business_license3));

        // Tells the grid that the list was rebuilt; this needs the adapter from initView.
        adapter.notifyDataSetChanged();
    }

    /**
     * 查询用户积分
     */
    public void getsumbyuid() {
        // Requires a non-null userInfo. The server's answer is stored in ConstDefine.userIntegral,
        // so the next onResume can show it before a new answer arrives.
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).getsumbyuid(ConstDefine.userInfo.getId()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<String>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<String> baseResponse) {
                        // With null data, the label and the cached value keep their previous text.
                        if (baseResponse.getData() != null) {
                            ConstDefine.userIntegral = baseResponse.getData();
                            integral.setText("我的积分：" + ConstDefine.userIntegral);
                        }
                    }
                });
    }

    //查询名片
    public void getdatabyuserid() {
        CardServices craftsmenServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject param = new JsonObject();
        // The card is looked up by the signed-in user's id, sent as the JSON field userid.
        param.addProperty("userid", ConstDefine.userInfo.getId());

        craftsmenServices.getdatabyuserid(param).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new DefaultSubscriber<BaseResponse<CardBean>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<CardBean> baseResponse) {
                        if (baseResponse.getData() != null) {
                            cardSee.setText("我的名片：浏览数" + baseResponse.getData().getView_count());
                            llCard.setVisibility(View.VISIBLE);
                            rlCard.setVisibility(View.GONE);
                            // Caches the card on userInfo. updateiscancontactbyuid and
                            // marketSelect both read the status flag and market info from this
                            // cached copy.
                            ConstDefine.userInfo.setCardBean(baseResponse.getData());
                            // An is_can_contact value of 1 means idle; any other value is shown as
                            // working.
                            if (baseResponse.getData().getIs_can_contact() == 1) {
                                //处于空闲中
                                ivStatus.setImageResource(R.mipmap.icon_status_xx);
                                tvStatus.setText("状态：空闲中");
                            } else {
                                ivStatus.setImageResource(R.mipmap.icon_status_working);
                                tvStatus.setText("状态：工作中");
                            }
                        } else {
                            // A successful reply without a card shows the rlCard layout instead of
                            // the card details.
                            llCard.setVisibility(View.GONE);
                            rlCard.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<CardBean> data) {
                        super.onErr(data);
                        // Clearing the cached card on error makes the status toggle return early
                        // until a later request loads a card again.
                        ConstDefine.userInfo.setCardBean(null);
                        llCard.setVisibility(View.GONE);
                        rlCard.setVisibility(View.VISIBLE);
                    }
                });
    }

    //更新用户是否可被联系状态
    public void updateiscancontactbyuid() {
        // Returns early without a signed-in user or a cached card, because both the request body
        // and the success handler read the card.
        if (ConstDefine.userInfo == null || ConstDefine.userInfo.getCardBean() == null) {
            return;
        }
        CardServices craftsmenServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject param = new JsonObject();
        param.addProperty("userid", ConstDefine.userInfo.getId());
        // Sends the opposite of the cached flag: a card at 1 (idle) sends iscancontact 0, and any
        // other value sends 1.
        param.addProperty("iscancontact", ConstDefine.userInfo.getCardBean().getIs_can_contact() == 1 ? 0 : 1);

        craftsmenServices.updateiscancontactbyuid(param).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new DefaultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // This check still sees the value from before the toggle. For example, a
                        // cached 0 means the card was working and has just become idle, so the
                        // idle look is shown and a market is asked for.
                        if (ConstDefine.userInfo.getCardBean().getIs_can_contact() == 0) {
                            //现在设置为空闲中，那么就需要地址了
                            ivStatus.setImageResource(R.mipmap.icon_status_xx);
                            tvStatus.setText("状态：空闲中");

                            //需要设置地址
                            getdistrictlist();

                        } else {
                            //空闲中变为工作中
                            ivStatus.setImageResource(R.mipmap.icon_status_working);
                            tvStatus.setText("状态：工作中");

                        }
                        // The cached flag is flipped only after the branch above, which depends on
                        // the old value; moving this line earlier would invert the status shown.
                        ConstDefine.userInfo.getCardBean().setIs_can_contact(ConstDefine.userInfo.getCardBean().getIs_can_contact() == 1 ? 0 : 1);


                    }
                });
    }

    //是否已经填写完整
    public void getmaninfobyuserid() {
        // Requires a non-null userInfo; only the presence of data decides whether llOrder is
        // shown.
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).getmaninfobyuserid(ConstDefine.userInfo.getId()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> baseResponse) {
                        if (baseResponse.getData() != null) {
                            llOrder.setVisibility(View.VISIBLE);
                        } else {
                            llOrder.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> data) {
                        super.onErr(data);
                        // On error the order section is hidden, as it is when data is null.
                        llOrder.setVisibility(View.GONE);
                    }
                });
    }

    //判断用户是否报名了项目，如果没有报名就不应该显示
    public void isinenlist() {
        ProjectServices projectServices = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        JsonObject param = new JsonObject();
        // Enrolment is looked up with the key uid, unlike the card request, which uses userid.
        param.addProperty("uid", ConstDefine.userInfo.getId());
        projectServices.isinenlist(param).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> baseResponse) {
                        // Shows the project-order entry only when the reply has data and its
                        // isinenlist field reads 1 through GsonHelper.joAsInt.
                        if (baseResponse.getData() != null && GsonHelper.joAsInt(baseResponse.getData(), "isinenlist") == 1) {
                            my_project_order.setVisibility(View.VISIBLE);
                        } else {
                            my_project_order.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onErr(BaseResponse<JsonObject> data) {
                        super.onErr(data);
                        my_project_order.setVisibility(View.GONE);
                    }
                });
    }



    /**
     * Looks up a user by uid and passes that user's deviceToken field on to sendMessage; nothing
     * is sent when the reply has no data.
     */
    private void queryUserInfo(int uid) {
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).queryUserInfo(uid).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> baseResponse) {
                        if (baseResponse.getData() != null) {
                            String deviceToken = GsonHelper.joAsString(baseResponse.getData(), "deviceToken");
                            sendMessage(deviceToken);
                        }
                    }
                });
    }

    //发送推送消息
    private void sendMessage(String deviceToken) {
        CraftsmenServices craftsmenServices = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        // The push payload is built by ConstDefine.messageRequest from the target device token, a
        // title and a body text.
        MessageRequest param = ConstDefine.messageRequest(deviceToken, "招工找活", "招工申请成功");

        // The request carries a signature computed by ConstDefine.sign over the same payload
        // object that is sent as the body.
        craftsmenServices.sendMessage(ConstDefine.sign(param), param).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new ProgressSubscriber<JsonObject>(getActivity()) {
                    // The result is ignored; the only handling left is whatever ProgressSubscriber
                    // does itself.
                    @Override
                    public void success(JsonObject result) {
                    }
                });
    }




    //获取市场列表
    private void getdistrictlist() {
        RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress).getdistrictlist().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new ProgressSubscriber<BaseResponse<List<DistrictBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<DistrictBean>> baseResponse) {
                        // Replaces the whole district list on each fetch, so the picker built
                        // right after reflects only the latest reply.
                        districtBeans.clear();
                        districtBeans.addAll(baseResponse.getData());

                        // The picker is built only after the list has been filled, because
                        // marketSelect reads districtBeans to build its columns.
                        marketSelect();
                    }



                });
    }

    //修改市场
    private void setmarket(int marketId) {
        CardServices craftsmenServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject param = new JsonObject();
        param.addProperty("uid", ConstDefine.userInfo.getId());
        // Only the market id is posted, together with the user's uid.
        param.addProperty("market_id", marketId);

        craftsmenServices.setmarket(param).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        // On success only a message is shown; nothing cached on userInfo is
                        // changed here.
                        showSnackBar("修改成功");

                    }
                });
    }


    //选择活跃市场
    public void marketSelect() {
        // A new picker is built on each call and kept in typeOptions, so the inner listeners below
        // can dismiss it.
        typeOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes districtBeans and options2 indexes that district's market list.
                // This relies on both picker columns being built in the same order as
                // districtBeans below.
                DistrictBean.ListBean listBean = districtBeans.get(options1).getList().get(options2);

                CardRequest cardRequest = new CardRequest();
                cardRequest.setMarket_id("" + listBean.getId());
                cardRequest.setMarket_name(listBean.getMarket_name());
                // The chosen market's id is what reaches the server, through setmarket.
                setmarket(listBean.getId());

                typeOptions.dismiss();


            }
        }).setLayoutRes(R.layout.dialog_my_card_address, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView remark = v.findViewById(R.id.remark);
                remark.setText("      您的状态切换为“空闲中”，可以接听电话 选择您活跃的市场方便附近老板联系您");

                LinearLayout llOptionspicker = v.findViewById(R.id.optionspicker);
                TextView currentMarket = v.findViewById(R.id.current_market);
                TextView sure = v.findViewById(R.id.sure);

                // Reads market info from the cached card. marketSelect is reached only through the
                // toggle, which has already returned early when that card was null.
                DistrictBean.ListBean minfo = ConstDefine.userInfo.getCardBean().getMinfo();
                // Without a current market, the line is hidden and the button asks the user to set
                // one; otherwise the district and market name are shown and the button offers to
                // change them.
                if (minfo == null) {
                    currentMarket.setVisibility(View.GONE);
                    sure.setText("去设置活跃市场");
                } else {
                    currentMarket.setText("当前市场：" + minfo.getDistrict() + "," + minfo.getMarket_name());
                    currentMarket.setVisibility(View.VISIBLE);
                    sure.setText("修改市场");
                }

                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        typeOptions.dismiss();
                    }
                });

                v.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //第一次点击展开选择器，再次点击提交所选市场
                        if (sure.getText().toString().equals("确定")) {
                            // returnData hands the current wheel positions to the select listener
                            // above, which posts the market; the dialog is then closed.
                            typeOptions.returnData();
                            typeOptions.dismiss();
                        } else {
                            llOptionspicker.setVisibility(View.VISIBLE);
                            sure.setText("确定");
                        }

                    }
                });
            }
        }).setOutSideCancelable(false).setTextColorCenter(getResources().getColor(R.color.text_black_333)).
                setTextColorOut(getResources().getColor(R.color.text_black_666))
                .build();


        // For example, districts A with markets m1 and m2 and B with market m3 give the columns
        // [A, B] and [[m1, m2], [m3]]; picking positions 1 and 0 selects m3.
        List<String> options1Items = new ArrayList();
        List<List<String>> options2Items = new ArrayList<>();

        for (DistrictBean districtBean : districtBeans) {
            options1Items.add(districtBean.getName());

            final List<String> options3Items_01 = new ArrayList<>();
            for (DistrictBean.ListBean listBean : districtBean.getList()) {
                options3Items_01.add(listBean.getMarket_name());
            }
            options2Items.add(options3Items_01);

        }
        // Passing null for the third level makes this a two-level picker.
        typeOptions.setPicker(options1Items, options2Items, null);
        typeOptions.show();

    }


}
