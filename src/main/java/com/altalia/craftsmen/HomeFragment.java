/*
 * Runs the home screen: a banner carousel, a paged posting list filtered by city, trade, sort and
 * distance, a panel for the signed-in user's active postings, a rotating day/week/month ranking
 * and a draggable customer-service button. onCreateView binds the views and calls init, whose
 * autoRefresh starts the first load through loadDate, or through getlistbywhere for type 3. Both
 * loaders share pageNo, stepSize and isHasMore. The filter fields change through the module tabs,
 * the screening result and the location fix, and each change is followed by autoRefresh. onResume
 * reloads the user's postings and starts the ranking timer, which onPause cancels.
 */
package com.altalia.craftsmen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.altalia.craftsmen.activity.LoginActivity;
import com.altalia.craftsmen.activity.PosterActivity;
import com.altalia.craftsmen.activity.ReleaseZGActivity;
import com.altalia.craftsmen.activity.ReleaseZHactivity;
import com.altalia.craftsmen.activity.ScreeningActivity;
import com.altalia.craftsmen.activity.ZhaoGongDetailActivity;
import com.altalia.craftsmen.activity.maintenance.MaintenanceDetailActivity;
import com.altalia.craftsmen.activity.mall.MallActivity;
import com.altalia.craftsmen.activity.project.ServicePlatformActivity;
import com.altalia.craftsmen.adapter.OnRvItemClickListener;
import com.altalia.craftsmen.adapter.RvBindAdapter;
import com.altalia.craftsmen.dialog.CustomerServicePopWindow;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.dialog.PrivacyRemarkDialog;
import com.altalia.craftsmen.dialog.ReleasePromptDialog;
import com.altalia.craftsmen.dialog.StormTroopsApplyDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.MyZhaoHuoBean;
import com.altalia.craftsmen.entity.ZhaoGongBean;
import com.altalia.craftsmen.entity.request.ManyConditionsRequest;
import com.altalia.craftsmen.entity.request.ShareRequest;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.BaseFragment;
import com.altalia.craftsmen.system.MyApplication;
import com.altalia.craftsmen.system.WebviewActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment itself is the row click listener and the touch listener for the floating service
 * button, so onItemClick and onTouch below are callbacks registered in init, not methods called
 * from elsewhere in this class.
 */
public class HomeFragment extends BaseFragment implements OnRvItemClickListener, View.OnTouchListener {
    //recycletview
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Each row is a map, and the itemViewType entry in that map picks the row layout in
     * onCreateViewHolder.
     */
    private RvBindAdapter<Map<String, Object>> adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bga_banner)
    BGABanner bgaBanner;
    /**
     * The next page to request, starting at 1. A pull-to-refresh resets it to 1, and a success
     * handler advances it by one only after a full page arrives.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size and also used as the test for more data: a reply with exactly this
     * many rows marks that another page may exist.
     */
    private int stepSize = 10;
    /**
     * Passed to refreshComplete to decide whether load-more stays available. It is set from the
     * size of the last reply and cleared when the reply data is null.
     */
    private boolean isHasMore = false;
    //筛选分类类型 1：正工 2：家务 3：日结招工 4：零工工匠
    private int queryType = 1;
    /**
     * The city filter used by loadDate. The nationwide value skips the city condition entirely. It
     * is replaced by the screening result, the location fix or initModule.
     */
    private String selectCity = "天津市";
    /**
     * When true, loadDate adds the GPS coordinates and a 10000 radius to the request. initModule
     * sets it to true only for type 3.
     */
    private Boolean near = false;
    /**
     * The trade filter. The value meaning all trades leaves the wt field unset in the request.
     */
    private String selectGz = "所有";
    //排序类型
    private int selectSort = 1;
    //商机类型 1：正工 2：家务 3：日结招工 4：零工匠
    private int type = 1;

    /**
     * city and city2, like gz and gz2, are kept in step: every change of city or trade writes the
     * same text to both labels.
     */
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.gz)
    TextView gz;
    @BindView(R.id.city2)
    TextView city2;
    @BindView(R.id.gz2)
    TextView gz2;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.month)
    TextView month;


    @BindView(R.id.day_first)
    TextView dayFirst;
    @BindView(R.id.day_second)
    TextView daySecond;
    @BindView(R.id.day_third)
    TextView dayThird;

    @BindView(R.id.week_first)
    TextView weekFirst;
    @BindView(R.id.week_second)
    TextView weekSecond;
    @BindView(R.id.week_third)
    TextView weekThird;

    @BindView(R.id.month_first)
    TextView monthFirst;
    @BindView(R.id.month_second)
    TextView monthSecond;
    @BindView(R.id.month_third)
    TextView monthThird;

    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    //定位
    private AMapLocationClient mLocationClient;

    @BindView(R.id.ll_moduleo1)
    LinearLayout module01;
    @BindView(R.id.ll_moduleo2)
    LinearLayout module02;
    @BindView(R.id.ll_moduleo3)
    LinearLayout module03;
    @BindView(R.id.ll_moduleo4)
    LinearLayout module04;

    @BindView(R.id.ll_my_release)
    LinearLayout llMyRelease;

    //客服触屏悬浮框---------------------
    @BindView(R.id.contact_service)
    ImageView contactService;
    /**
     * Gives the vertical bounds inside which onTouch lets the service button be dragged.
     */
    @BindView(R.id.content)
    RelativeLayout content;

    //----------------------------------------------
    private int selectPositon = 0;
    /**
     * Selects the ranking tab on display: 1 is day, 2 is week, 3 is month. The timer in onResume
     * advances it and initScoreView redraws to match.
     */
    private int sortType = 1;

    /**
     * The explanation dialog shown while a CALL_PHONE request is pending.
     * onRequestPermissionsResult cancels it when the answer comes back.
     */
    private PermissionsDialog permissionsDialog;
    /**
     * The row last chosen for calling or sharing. It must stay set until the permission result for
     * request 201 or the share callbacks run, because those read this field rather than the row.
     */
    private ZhaoGongBean zhaoGongBean;
    //我的项目
    private JsonArray myZhaogong;
    /**
     * The posting shown in the my-release panel, taken from myZhaogong at selectPositon. The close
     * and do-not-disturb actions send its id. It is null when the list is empty.
     */
    private JsonObject selectZhaogong;
    //banner图集合
    private JsonArray bannerJsonArray;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Views must be bound before init runs, because init configures the banner, list and
        // refresh layout through these fields.
        ButterKnife.bind(this, view);
        init();
        // The banner list is fetched once per view creation, unlike the postings panel, which
        // reloads on every resume.
        querybannerlist();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user's own job-seeking posts are checked only while this flag is set.
        // myZhaoHuoforapp clears it when it shows the prompt, so the prompt does not repeat until
        // the flag is set again.
        if (ConstDefine.isRemarkRelease) {
            myZhaoHuoforapp();
        }

        // Reloads the signed-in user's active postings every time the screen resumes, so the panel
        // follows changes made while the screen was away.
        getlistbyuidisactive1();
        getstatisticstop();
        // A new Timer is created on each resume because onPause cancels and drops the previous
        // one, and a cancelled java.util.Timer cannot be scheduled again.
        timer = new Timer();
        // The first run comes after 4000 ms, then one every 4000 ms until onPause cancels the
        // timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A TimerTask runs on the timer's own background thread, so the tab change and the
                // view updates are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {    // UI thread
                    @Override
                    public void run() {
                        // Steps 1 to 2, 2 to 3 and 3 back to 1, then redraws. A value outside 1..3
                        // matches no branch and would halt the rotation.
                        if (sortType == 1) {
                            sortType = 2;
                            initScoreView();
                        } else if (sortType == 2) {
                            sortType = 3;
                            initScoreView();
                        } else if (sortType == 3) {
                            sortType = 1;
                            initScoreView();
                        }
                    }
                });
            }
        }, 4000, 4000);
    }

    /**
     * Created in onResume and cancelled and set to null in onPause, so at most one rotation timer
     * runs while the fragment is resumed.
     */
    private Timer timer;

    /**
     * Builds the network service, banner, list adapter and refresh listeners, may show the privacy
     * dialog, then starts the first load. services must be assigned first because the refresh
     * triggered at the end calls it.
     */
    private void init() {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        // Each banner model is an image URL collected in querybannerlist. Glide shows the same
        // placeholder both while loading and on failure, and caches on disk.
        bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(getActivity())
                        .load(model)
                        .placeholder(R.mipmap.bg_placeholder)
                        .error(R.mipmap.bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        // Click routing reads the banner entry at the clicked index, so bannerJsonArray must stay
        // in step with the list passed to setData. nextstyle 1 opens MallActivity,
        // ServicePlatformActivity or PosterActivity for nextpage 1 to 3, and runs
        // getmaninfobyuserid for 4. Style 2 opens nexturl in WebviewActivity, and style 4 with
        // nextpage 1 launches the mini program. Style 3 and unmatched values do nothing.
        bgaBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                JsonObject obj = bannerJsonArray.get(position).getAsJsonObject();
                if (GsonHelper.joAsInt(obj, "nextstyle") == 1) {//跳转小程序相关页面
                    if (GsonHelper.joAsInt(obj, "nextpage") == 1) {//跳转小程序商城
                        Intent intent = new Intent(getActivity(), MallActivity.class);
                        getActivity().startActivity(intent);
                    } else if (GsonHelper.joAsInt(obj, "nextpage") == 2) {//跳转工匠之家
                        Intent intent = new Intent(getActivity(), ServicePlatformActivity.class);
                        getActivity().startActivity(intent);
                    } else if (GsonHelper.joAsInt(obj, "nextpage") == 3) {//海报分享
                        Intent intent = new Intent(getActivity(), PosterActivity.class);
                        getActivity().startActivity(intent);
                    } else if (GsonHelper.joAsInt(obj, "nextpage") == 4) {//工匠管理
                        getmaninfobyuserid();
                    }
                } else if (GsonHelper.joAsInt(obj, "nextstyle") == 2) {//netx_url 内宽页面
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra("url", GsonHelper.joAsString(obj, "nexturl"));
                    getActivity().startActivity(intent);
                } else if (GsonHelper.joAsInt(obj, "nextstyle") == 3) {//外开页面
                } else if (GsonHelper.joAsInt(obj, "nextstyle") == 4) {//跳转小程序相关页面
                    if (GsonHelper.joAsInt(obj, "nextpage") == 1) {//小程序首页
                        // An empty path leaves req.path unset in launchMiniProgram, so the mini
                        // program opens without a specific page path.
                        launchMiniProgram("");
                    }

                }
            }
        });
        // onTouch returns true after a drag, which stops the view's own click handling for that
        // touch, so a drag does not also open the service popup.
        contactService.setOnTouchListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getItemViewType reads each map's itemViewType. loadDate sets it to 1, and getlistbywhere
        // sets it to the current type.
        adapter = new RvBindAdapter<Map<String, Object>>(getActivity(), 0, 2, 1) {
            @Override
            public int getItemViewType(int position) {
                return NumUtil.getInt(getItem(position).get("itemViewType"));
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                int layout;
                // Types 1 to 4 each select a layout, and any other value leaves layout at 0. Every
                // row must therefore carry a type from 1 to 4. Type 3, used by getlistbywhere,
                // maps to item_maintenance.
                if (viewType == 1) {
                    layout = R.layout.item_zhaogong1;
                } else if (viewType == 2) {
                    layout = R.layout.item_zhaogong2;
                } else if (viewType == 3) {
                    layout = R.layout.item_maintenance;
                } else if (viewType == 4) {
                    layout = R.layout.item_zhaogong4;
                } else {
                    layout = 0;
                }

                // Rows are inflated through data binding, so each item layout must be a data
                // binding layout that the adapter's ViewHolder can bind.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), layout, parent, false);
                return new ViewHolder(binding);
            }
        };
        adapter.setOnRvItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // A pull-down restarts from page 1. Type 3 uses the distance-based getlistbywhere, and
        // every other type uses loadDate with the current filter fields.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                if (type == 3) {//零工招工
                    getlistbywhere();
                } else {
                    loadDate();
                }
            }
        });
        // Load-more keeps pageNo as the last success handler left it, so the request continues
        // after the last full page received.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (type == 3) {//零工招工
                    getlistbywhere();
                } else {
                    loadDate();
                }
            }
        });
        // Shows the privacy dialog while the stored PrivacyRemark flag is true, which is also the
        // default when the key is absent. Accepting it calls initSDK. The flag is not changed in
        // this method.
        if ((Boolean) SpUtils.get(getActivity(), "PrivacyRemark", true)) {
            PrivacyRemarkDialog privacyRemarkDialog = new PrivacyRemarkDialog(getActivity());
            privacyRemarkDialog.setmOnItemClickListener(new PrivacyRemarkDialog.OnItemClickListener() {
                @Override
                public void onRight() {
                    MyApplication.getInstance().initSDK();
                }
            });
            privacyRemarkDialog.show();
        }
        // Triggers onRefresh, which sets pageNo to 1 and performs the first list load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View v, Object obj, int position) {
        // Drops a click that the helper reports as a fast repeat, so one tap cannot open two
        // screens.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Map<String, Object> objMap = (Map<String, Object>) obj;
        Intent intent = new Intent();
        switch (position) {
            case 1: {
                intent.setClass(getActivity(), ZhaoGongDetailActivity.class);
                intent.putExtra("id", NumUtil.getInt(objMap.get("id")));
                startActivity(intent);
                break;
            }
            case 2: {//转发
                if (ConstDefine.isLogin()) {
                    // The row map is turned back into JSON and parsed into ZhaoGongBean so that
                    // typed getters are available. It is stored in the field because the share
                    // callbacks read the field later.
                    zhaoGongBean = new Gson().fromJson(GsonHelper.fromObject(objMap).toString(), ZhaoGongBean.class);
                    share(zhaoGongBean);
                }
                break;
            }
            case 3: {//拨打电话
                // Stored before the permission check because, when permission is missing, the call
                // is made later from onRequestPermissionsResult with request code 201, using this
                // field.
                zhaoGongBean = new Gson().fromJson(GsonHelper.fromObject(objMap).toString(), ZhaoGongBean.class);
                int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getActivity().getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    // The explanation dialog stays open during the system prompt and is cancelled
                    // when the result arrives.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 201);
                } else {
                    ConstDefine.callPhoneZhaogong((BaseActivity) getActivity(), zhaoGongBean.getConinfo().getTelno(), zhaoGongBean, 1);
                }
                break;
            }
            case 4: {//维修保养
                intent.setClass(getActivity(), MaintenanceDetailActivity.class);
                intent.putExtra("id", NumUtil.getInt(objMap.get("id")));
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * ButterKnife routes every listed view id to this method. ll_top and ll_select share one
     * branch, and ids without their own case fall through to default.
     */
    @OnClick({R.id.day, R.id.week, R.id.month, R.id.ll_top, R.id.ll_select, R.id.ll_moduleo1, R.id.ll_moduleo2,
            R.id.ll_moduleo3, R.id.ll_moduleo4, R.id.left, R.id.right, R.id.close, R.id.contact,
            R.id.release_zhaogong, R.id.release_zhaohuo, R.id.contact_service})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_top:
            case R.id.ll_select: {//筛选点击

                // Type 3 has no screening screen, because its list is always distance-based. The
                // current filters are passed so the screen opens with them, and the choice returns
                // through onActivityResult under request code 101.
                if (type != 3) {//零工非招工才有排序筛选
                    intent.setClass(getActivity(), ScreeningActivity.class);
                    intent.putExtra("selectCity", selectCity);
                    intent.putExtra("near", near);
                    intent.putExtra("selectGz", selectGz);
                    intent.putExtra("selectSort", selectSort);
                    intent.putExtra("type", type);
                    startActivityForResult(intent, 101);
                }
                break;
            }
            case R.id.left: {//左移

                // Moves to the previous posting and stops at index 0.
                if (selectPositon > 0) {
                    selectPositon -= 1;
                    initProject();
                }
                break;
            }
            case R.id.right: {//右移
                // Moves to the next posting and stops at the last index, which is size minus 1.
                if (selectPositon < myZhaogong.size() - 1) {
                    selectPositon += 1;
                    initProject();
                }
                break;
            }
            case R.id.ll_moduleo1: {//招工
                // Each tab sets type before the refresh and before initModule resets the filters.
                // Its white highlight is applied after initModule has cleared all four tabs to
                // transparent.
                type = 1;
                refreshLayout.autoRefresh();//自动刷新
                initModule();
                module01.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            }
            case R.id.ll_moduleo2: {//家务
                type = 2;
                refreshLayout.autoRefresh();//自动刷新
                initModule();
                module02.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            }
            case R.id.ll_moduleo3: {//零工招工
                type = 3;
                refreshLayout.autoRefresh();//自动刷新
                initModule();
                module03.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            }
            case R.id.ll_moduleo4: {//工匠
                type = 4;
                refreshLayout.autoRefresh();//自动刷新
                initModule();
                module04.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            }
            case R.id.close: {//关闭项目
                // Closes the posting held in selectZhaogong. On success it is removed from the
                // panel.
                updateisactivebyidforapp();
                break;
            }
            case R.id.contact: {//免打扰
                // Toggles do-not-disturb for the posting held in selectZhaogong.
                updateiscancontact();
                break;
            }
            case R.id.contact_service: {//拨打联系客服电话
                // Uses the same permission flow as a row call, but with request code 202, so a
                // grant opens the customer service popup instead.
                int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getActivity().getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                } else {
                    CustomerServicePopWindow customerServicePopWindow = new CustomerServicePopWindow(getActivity());
                    customerServicePopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
                break;
            }
            case R.id.release_zhaogong: {//发布招工
                // The release actions need a stored user. Without userInfo the login screen opens
                // instead. For the job release, the current type is passed as the type extra.
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), ReleaseZGActivity.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            }
            case R.id.release_zhaohuo: {//发布找活
                if (ConstDefine.userInfo != null) {
                    intent.setClass(getActivity(), ReleaseZHactivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Resets the filters for a newly chosen tab. It clears all tab highlights and sets the trade
     * back to all. For the city, type 4 uses the nationwide value so loadDate sends no city. Other
     * types use the located city, or the fixed default when none is known. near is set to true
     * only for type 3.
     */
    private void initModule() {

        module01.setBackgroundColor(getResources().getColor(R.color.transparent));
        module02.setBackgroundColor(getResources().getColor(R.color.transparent));
        module03.setBackgroundColor(getResources().getColor(R.color.transparent));
        module04.setBackgroundColor(getResources().getColor(R.color.transparent));
        gz.setText("工种: 所有");
        gz2.setText("工种: 所有");

        if (type == 4) {//如果是工匠筛选条件切换为全国最好
            selectCity = "全国";
        } else {//其他情况恢复
            if (TextUtils.isEmpty(ConstDefine.city)) {
                selectCity = "天津市";
            } else {
                selectCity = ConstDefine.city;
            }
        }
        city.setText(selectCity);
        city2.setText(selectCity);
        selectGz = "所有";
        if (type == 3) {
            near = true;
        } else {
            near = false;
        }
    }

    /**
     * Redraws the three ranking tabs for sortType. The active tab gets the 8a text colour and the
     * ec background, and the other two get ec text and the d5 background. Only the matching day,
     * week or month list stays visible.
     */
    private void initScoreView() {
        if (sortType == 1) {
            day.setTextColor(getResources().getColor(R.color.text_color_8a));
            day.setBackgroundResource(R.drawable.drawable_ec_raduis_top4);

            week.setTextColor(getResources().getColor(R.color.text_color_ec));
            week.setBackgroundResource(R.drawable.drawable_d5_raduis_top4);

            month.setTextColor(getResources().getColor(R.color.text_color_ec));
            month.setBackgroundResource(R.drawable.drawable_d5_raduis_top4);

            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.GONE);
            llMonth.setVisibility(View.GONE);

        } else if (sortType == 2) {
            day.setTextColor(getResources().getColor(R.color.text_color_ec));
            day.setBackgroundResource(R.drawable.drawable_d5_raduis_top4);

            week.setTextColor(getResources().getColor(R.color.text_color_8a));
            week.setBackgroundResource(R.drawable.drawable_ec_raduis_top4);

            month.setTextColor(getResources().getColor(R.color.text_color_ec));
            month.setBackgroundResource(R.drawable.drawable_d5_raduis_top4);

            llDay.setVisibility(View.GONE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.GONE);
        } else if (sortType == 3) {
            day.setTextColor(getResources().getColor(R.color.text_color_ec));
            day.setBackgroundResource(R.drawable.drawable_d5_raduis_top4);

            week.setTextColor(getResources().getColor(R.color.text_color_ec));
            week.setBackgroundResource(R.drawable.drawable_d5_raduis_top4);

            month.setTextColor(getResources().getColor(R.color.text_color_8a));
            month.setBackgroundResource(R.drawable.drawable_ec_raduis_top4);

            llDay.setVisibility(View.GONE);
            llWeek.setVisibility(View.GONE);
            llMonth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the posting at selectPositon and clamps the index when the list has shrunk. For
     * example, after closing the third of three postings at index 2, size 2 moves the index to 1.
     * A null or empty list hides the panel and resets the index and the selection.
     */
    private void initProject() {
        if (myZhaogong != null && myZhaogong.size() > 0) {
            llMyRelease.setVisibility(View.VISIBLE);
            if (selectPositon >= myZhaogong.size()) {
                selectPositon = myZhaogong.size() - 1;
            }
            selectZhaogong = myZhaogong.get(selectPositon).getAsJsonObject();
            project.setText(GsonHelper.joAsString(selectZhaogong, "info"));
            // is_can_contact 1 shows the label for turning do-not-disturb on. Any other value,
            // including a missing one, shows the label for turning it off.
            if (GsonHelper.joAsInt(selectZhaogong, "is_can_contact") == 1) {
                contact.setText("开启免打扰");
            } else {
                contact.setText("关闭免打扰");
            }
        } else {
            llMyRelease.setVisibility(View.GONE);
            selectPositon = 0;
            selectZhaogong = null;
        }
    }

    /**
     * Builds a ManyConditionsRequest from the current filters and loads one page into the list.
     * Sort 1 turns day-salary ordering off and any other sort turns it on. near adds the GPS
     * position with radius 10000, and the trade goes in wt unless it is all.
     */
    private void loadDate() {
        ManyConditionsRequest request = new ManyConditionsRequest();
        if (!selectCity.equals("全国")) {
            // The city is followed by four separators. For example, city C is sent as C||||.
            request.setA(selectCity + "||||");
        }
        if (selectSort == 1) {
            request.setOrderdaysalary(false);
        } else {
            request.setOrderdaysalary(true);
        }
        if (near) {
            request.setLat(ConstDefine.gps_lat);
            request.setLng(ConstDefine.gps_lng);
            request.setR(10000.0);
        }
        if (!selectGz.equals("所有")) {
            request.setWt(selectGz);
        }
        request.setPage(pageNo);
        request.setSize(stepSize);
        request.setType(type);
        // The request runs on the IO scheduler, delivers on the main thread and is disposed at
        // ON_DESTROY, so a reply arriving after destruction is not delivered to these handlers.
        services.getlistbywhereforapp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse<JsonArray> baseResponse) {
                        if (baseResponse.getData() != null) {
                            // Page 1 replaces the list and scrolls the page back to the top. Later
                            // pages append.
                            if (pageNo == 1) {
                                adapter.getItemList().clear();
                                scrollview.scrollTo(0, 0);
                            }
                            // A full page of 10 rows means more may follow, so pageNo advances. A
                            // short page, for example 7 rows, ends paging and leaves pageNo
                            // unchanged.
                            if (baseResponse.getData().size() == stepSize) {
                                isHasMore = true;
                                pageNo++;
                            } else {
                                isHasMore = false;
                            }
                            for (JsonElement element : baseResponse.getData()) {
                                // Each row keeps all top-level fields and also gets location and
                                // contact fields copied in as flat keys from the element and its
                                // nested coninfo object.
                                Map<String, Object> journal = GsonHelper.toMap(element.getAsJsonObject());
                                journal.put("worktype", GsonHelper.joAsString(element, "worktype"));
                                journal.put("city", GsonHelper.joAsString(element, "city"));
                                journal.put("disc", GsonHelper.joAsString(element, "disc"));
                                journal.put("town", GsonHelper.joAsString(element, "town"));
                                // Every row must carry coninfo as a JSON object, because the
                                // contact fields below are read from it.
                                JsonObject coninfo = GsonHelper.fromObject(element.getAsJsonObject().get("coninfo").getAsJsonObject());
                                if (!TextUtils.isEmpty(GsonHelper.joAsString(coninfo, "wname"))) {
                                    // Only the first character of the contact name is kept,
                                    // followed by the boss suffix. An empty or missing name sets
                                    // no wname here.
                                    journal.put("wname", GsonHelper.joAsString(coninfo, "wname").substring(0, 1) + "老板");
                                }
                                journal.put("photourl", GsonHelper.joAsString(coninfo, "photourl"));
                                journal.put("telno", GsonHelper.joAsString(coninfo, "telno"));
                                journal.put("is_realauth", GsonHelper.joAsString(coninfo, "is_realauth"));
                                // Rows from this endpoint always use view type 1, the
                                // item_zhaogong1 layout.
                                journal.put("itemViewType", 1);
                                adapter.getItemList().add(journal);
                            }
                        } else {
                            // A null data body is treated as a failure: paging stops and the
                            // load-failure notice is shown.
                            isHasMore = false;
                            showSnackBar("加载失败");
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Ending the refresh or load-more here and in onErr stops the spinner
                        // whichever way the call finishes. isHasMore decides whether load-more
                        // stays available.
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> baseResponse) {
                        super.onErr(baseResponse);
                        refreshComplete(refreshLayout, isHasMore);
                    }
                });
    }

    /**
     * Loads one page for type 3 around the current GPS position within radius 10000, with
     * is_contacted set to 0. Unlike loadDate, it ignores the city, trade and sort filters.
     */
    private void getlistbywhere() {
        JsonObject param = new JsonObject();
        param.addProperty("is_contacted", 0);
        param.addProperty("lat", ConstDefine.gps_lat);
        param.addProperty("lng", ConstDefine.gps_lng);
        param.addProperty("page", pageNo);
        param.addProperty("size", stepSize);
        param.addProperty("r", 10000);

        services.getlistbywhere(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse<JsonArray> baseResponse) {
                        if (baseResponse.getData() != null) {
                            // Page 1 replaces the list and scrolls to the top. Later pages append,
                            // as in loadDate.
                            if (pageNo == 1) {
                                adapter.getItemList().clear();
                                scrollview.scrollTo(0, 0);
                            }
                            // Uses the same paging rule as loadDate: exactly stepSize rows advance
                            // pageNo, and fewer end paging.
                            if (baseResponse.getData().size() == stepSize) {
                                isHasMore = true;
                                pageNo++;
                            } else {
                                isHasMore = false;
                            }
                            for (JsonElement element : baseResponse.getData()) {
                                // Each element wraps the posting in minfo and the creator in
                                // createuserinfo. The row map is built from minfo, so its fields
                                // become the row's keys.
                                JsonObject minfo = element.getAsJsonObject().getAsJsonObject("minfo");
                                Map<String, Object> journal = GsonHelper.toMap(minfo);
                                journal.put("city", GsonHelper.joAsString(minfo, "city"));
                                journal.put("district", GsonHelper.joAsString(minfo, "district"));
                                journal.put("town", GsonHelper.joAsString(minfo, "town"));
                                // describe must be a string here. disstr gets its first 10
                                // characters: a 25-character text keeps characters 0 to 9, and a
                                // text of 10 characters or fewer is used whole.
                                if (((String) journal.get("describe")).length() > 10) {
                                    journal.put("disstr", ((String) journal.get("describe")).substring(0, 10));
                                } else {
                                    journal.put("disstr", journal.get("describe"));
                                }
                                JsonObject createuserinfo = element.getAsJsonObject().getAsJsonObject("createuserinfo");
                                // Only a non-empty creator name replaces wname. Otherwise any
                                // wname that minfo carried stays as it was.
                                if (!TextUtils.isEmpty(GsonHelper.joAsString(createuserinfo, "wname"))) {
                                    journal.put("wname", ConstDefine.stringEncryption2(GsonHelper.joAsString(createuserinfo, "wname")));
                                }
                                // The row view type equals type, which is 3 on this path, so these
                                // rows use item_maintenance.
                                journal.put("itemViewType", type);
                                adapter.getItemList().add(journal);
                            }
                        } else {
                            isHasMore = false;
                            showSnackBar("加载失败");
                        }
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> baseResponse) {
                        super.onErr(baseResponse);
                        refreshComplete(refreshLayout, isHasMore);
                    }
                });
    }

    private void myZhaoHuoforapp() {
        // Reloads the stored user first, so a login made on another screen is seen here. Without a
        // user, the check is skipped and the flag stays as it is.
        ConstDefine.userInfo = SpUtils.getUserInfo(getActivity());
        if (ConstDefine.userInfo == null) {
            return;
        }
        services.myZhaoHuoforapp("" + ConstDefine.userInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<MyZhaoHuoBean>>>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse<List<MyZhaoHuoBean>> baseResponse) {
                        // With no job-seeking posts, the flag is cleared and a prompt opens whose
                        // confirm button starts ReleaseZHactivity. With one or more posts, the
                        // flag stays set and the check runs again on the next resume.
                        if (baseResponse.getData() == null || baseResponse.getData().size() == 0) {
                            ConstDefine.isRemarkRelease = false;
                            ReleasePromptDialog dialog = new ReleasePromptDialog(getActivity(), "        找到合适的活，您可以直接联系老板！\n        您可以发布自己的找活要求，用人的老板感兴趣会联系您，或者稍后点击下方“发布找活”发布");
                            dialog.setmOnItemClickListener(new ReleasePromptDialog.OnItemClickListener() {
                                @Override
                                public void onSure() {
                                    dialog.dismiss();
                                    Intent intent = new Intent(getActivity(), ReleaseZHactivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialog.show();
                        }
                    }
                });
    }

    /**
     * 查询轮播图
     */
    public void querybannerlist() {
        services.querybannerlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse<JsonObject> baseResponse) {
                        if (baseResponse.getData() != null) {
                            // Keeps the raw list for click routing and collects each entry's
                            // bannerurl as the image, with an empty caption per image so the two
                            // lists have equal length.
                            bannerJsonArray = baseResponse.getData().getAsJsonArray("list");
                            List<String> list = new ArrayList<>();
                            List<String> title = new ArrayList<>();
                            for (JsonElement obj : bannerJsonArray) {
                                list.add(GsonHelper.joAsString(obj, "bannerurl"));
                                title.add("");
                            }
                            bgaBanner.setData(list, title);
                        }
                    }
                });
    }

    private void getlistbyuidisactive1() {
        // Skipped when no user is stored, and the panel keeps its last state.
        if (ConstDefine.userInfo == null) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("uid", ConstDefine.userInfo.getId());
        services.getlistbyuidisactive1(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<JsonArray>>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse<JsonArray> baseResponse) {
                        // On success, myZhaogong is replaced and the panel is redrawn through
                        // initProject. A null data body leaves the previous list in place, and an
                        // error hides the panel.
                        if (baseResponse.getData() != null) {
                            myZhaogong = baseResponse.getData();
                            initProject();
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonArray> baseResponse) {
                        super.onErr(baseResponse);
                        llMyRelease.setVisibility(View.GONE);
                    }
                });
    }

    //获取统计数据
    private void getstatisticstop() {
    }

    private void updateisactivebyidforapp() {
        JsonObject params = new JsonObject();
        // Sends the id of selectZhaogong. selectPositon must not change between the click and the
        // reply, because the success handler removes the entry at that index.
        params.addProperty("id", GsonHelper.joAsInt(selectZhaogong, "id"));

        services.updateisactivebyidforapp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse response) {
                        if (response.getData() != null) {
                            // The entry is removed locally rather than reloaded. initProject then
                            // shows the entry that moved into the same index, the previous one at
                            // the end of the list, or hides the panel when none remain.
                            myZhaogong.remove(selectPositon);
                            initProject();
                        }
                    }
                });
    }

    private void updateiscancontact() {
        JsonObject params = new JsonObject();
        params.addProperty("iid", GsonHelper.joAsInt(selectZhaogong, "id"));
        params.addProperty("uid", ConstDefine.userInfo.getId());
        // Requests the opposite of the current flag: 1 is sent as 0, and any other value is sent
        // as 1.
        params.addProperty("is_can_contact", GsonHelper.joAsInt(selectZhaogong, "is_can_contact") == 1 ? 0 : 1);

        services.updateiscancontact(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse response) {
                        if (response.getData() != null) {
                            // On success, the same flip is applied to selectZhaogong and the label
                            // is redrawn, so local state matches what was sent.
                            selectZhaogong.addProperty("is_can_contact", GsonHelper.joAsInt(selectZhaogong, "is_can_contact") == 1 ? 0 : 1);
                            initProject();
                        }
                    }
                });
    }

    private CraftsmenServices services;

    /**
     * Handles code 200 by starting location, 201 by calling the chosen row's contact through
     * zhaoGongBean, and 202 by opening the customer service popup. Only the first result is read,
     * since each request asks for one permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The explanation dialog is closed first, whatever the answer.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // An empty result array, which Android delivers when the request is interrupted, does
        // nothing.
        if (grantResults != null && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 200) {
                    startLocaion();
                } else if (requestCode == 201) {
                    ConstDefine.callPhoneZhaogong((BaseActivity) getActivity(), zhaoGongBean.getConinfo().getTelno(), zhaoGongBean, 1);
                } else if (requestCode == 202) {//拨打客服电话
                    CustomerServicePopWindow customerServicePopWindow = new CustomerServicePopWindow(getActivity());
                    customerServicePopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // A denial for 201 or 202 shows the call-permission notice. A denied location
                // request shows nothing.
                if (requestCode != 200) {
                    showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only the screening result for request 101 with RESULT_OK. A cancelled screen
        // leaves every filter unchanged.
        if (requestCode == 101) {
            if (resultCode == getActivity().RESULT_OK) {
                // City, near, trade and sort are copied back from the extras, both label pairs are
                // updated, and autoRefresh reloads from page 1 with the new filters.
                selectCity = data.getStringExtra("selectCity");
                near = data.getBooleanExtra("near", false);
                selectGz = data.getStringExtra("selectGz");
                selectSort = data.getIntExtra("selectSort", 1);
                city.setText(selectCity);
                city2.setText(selectCity);
                gz.setText("工种: " + selectGz);
                gz2.setText("工种: " + selectGz);
                refreshLayout.autoRefresh();
            }
        }
    }

    //定位模块
    public void startLocaion() {
        // The AMap privacy consent calls come before the client is constructed, and that
        // constructor can throw. Any exception is only logged, and the location globals stay as
        // they were.
        AMapLocationClient.updatePrivacyShow(getActivity(), true, true);
        AMapLocationClient.updatePrivacyAgree(getActivity(), true);
        //初始化定位
        try {
            // The listener is attached before options and start, so the first fix reaches
            // mLocationListener.
            mLocationClient = new AMapLocationClient(getActivity());
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            //获取一次定位结果：该方法默认为false。访问到位置并回调之后自动停止定位，可以有效控制耗电，但不能连续多次定位
            mLocationOption.setOnceLocation(true);
            mLocationOption.setMockEnable(false);//是否允许模拟位置,默认为false，不允许模拟位置
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            LogUtils.e("TAG", e.toString());
        }
    }

    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location or a non-zero error code is only logged. The globals and filters
            // change only on success.
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    // A successful fix updates the shared location fields in ConstDefine, which
                    // loadDate and getlistbywhere read for near and distance queries. It also
                    // makes the located city the current filter.
                    ConstDefine.city = location.getCity();
                    ConstDefine.district = location.getDistrict();
                    ConstDefine.town = location.getStreet();
                    ConstDefine.address = location.getAddress();
                    ConstDefine.gps_lng = location.getLongitude();
                    ConstDefine.gps_lat = location.getLatitude();
                    LogUtils.e("TAG", ConstDefine.city + ConstDefine.district);
                    city.setText(ConstDefine.city);
                    city2.setText(ConstDefine.city);
                    selectCity = ConstDefine.city;
                    refreshLayout.autoRefresh();//自动刷新
                    // The client is stopped, released and set to null after the first good fix, so
                    // onDestroy has nothing left to release in that case.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient = null;
                    refreshLayout.autoRefresh();//自动刷新
                } else {
                    LogUtils.e("TAG", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * Opens a share board limited to WeChat session and moments. The session branch sends a mini
     * program card, and the moments branch sends a web link. Both branches report to
     * shareListener.
     */
    private void share(ZhaoGongBean bean) {
        ShareAction mShareAction = new ShareAction(getActivity());
        mShareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        mShareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Uses zhaoGongBean for the id, title and description, and bean for the cover and
                // the web branch. When called from onItemClick, both refer to the same object.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    //小程序主页页面可以是主页“pages/index/index”,也可以是子页面
                    String webpageUrl = "src/views/inventdetail/inventdetail?shareuid=" + TimeUtil.getCurrentDayStr("yyyyMMddHHmm") + ConstDefine.userInfo.getId() + "&inventid=" + zhaoGongBean.getId();
                    // The server address plus the path forms the card's web URL, while setPath
                    // below receives the path alone. The shareuid in the path is the time to the
                    // minute followed directly by the user id.
                    String shareWEBPAGEURL = ConstDefine.HttpAdress + webpageUrl;
                    UMMin umMin = new UMMin(shareWEBPAGEURL);
                    //封面：优先使用工种分享图
                    if (ConstDefine.getGzBean(bean.getWorktypeid()) != null) {
                        // Cover priority: the trade's share image when the trade is known and has
                        // a non-empty URL, otherwise the bundled icon_share_zg.
                        if (!TextUtils.isEmpty(ConstDefine.getGzBean(bean.getWorktypeid()).getShareimageurl())) {
                            umMin.setThumb(new UMImage(getActivity(),
                                    ConstDefine.getGzBean(bean.getWorktypeid()).getShareimageurl()));
                        } else {
                            umMin.setThumb(new UMImage(getActivity(), R.mipmap.icon_share_zg));
                        }
                    } else {
                        umMin.setThumb(new UMImage(getActivity(), R.mipmap.icon_share_zg));
                    }
                    //标题
                    umMin.setTitle("工资" + zhaoGongBean.getDaysalary() + "," + zhaoGongBean.getDisc() + "招" + zhaoGongBean.getWorktype());
                    //描述
                    umMin.setDescription(zhaoGongBean.getInfo());
                    //path 是用户点击消息条进入的页面路径
                    umMin.setPath(webpageUrl);
                    //原始id
                    umMin.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
                    new ShareAction(getActivity()).withMedia(umMin)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .share();
                } else {
                    // The web link carries fixed query parameters plus the posting id as infoid,
                    // uses disstr as the title and always uses the bundled cover.
                    UMWeb web = new UMWeb(ConstDefine.ShareHttpAdress + "?id=6&type=invent&infoid=" + bean.getId());
                    web.setTitle(bean.getDisstr());//标题
                    web.setThumb(new UMImage(getActivity(), R.mipmap.icon_share_zg));
                    web.setDescription(bean.getInfo());//描述
                    new ShareAction(getActivity()).withMedia(web)
                            .setPlatform(share_media)
                            .setCallback(shareListener).share();
                }
            }
        });
        //打开自定义面板
        ShareBoardConfig config = new ShareBoardConfig();
        // The board uses white backgrounds, no item shape, and the cancel and title texts set
        // here.
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        // Opening the board does not share anything yet. The chosen platform arrives in the
        // onclick callback above.
        mShareAction.open(config);
    }

    /**
     * Only a successful share is reported to the server. Start and cancel do nothing, and errors
     * are only logged.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            // A share with no stored user is not reported.
            if (ConstDefine.userInfo != null) {
                ShareRequest request = new ShareRequest();
                request.setUserid(ConstDefine.userInfo.getId() + "");
                // This shareuid is the current time to the second, a different format from the
                // minute-level value placed in the mini program path.
                request.setShareuid(TimeUtil.getCurrentDayStr("yyyy-MM-dd HH:mm:ss"));
                // Reads zhaoGongBean, so the field must still hold the shared posting when this
                // callback fires.
                request.setSourceid(zhaoGongBean.getId() + "");
                request.setSourcetype("1");
                ConstDefine.newshareinfoforapp((BaseActivity) getActivity(), request);
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            LogUtils.e("TAGG", e.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
        }
    };

    //客服悬浮框拖动
    private int startX = 0;
    /**
     * The finger position at ACTION_DOWN in screen pixels, which is where a drag starts.
     */
    private int startY = 0;
    /**
     * The button's top at ACTION_DOWN. Each move places the button at this value plus the finger's
     * vertical offset from startY.
     */
    private int topY = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are relative to the screen, so they stay stable while the view itself
        // moves under the finger.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        boolean isMoved = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.e("TAGG", "ACTION_DOWN");
                startX = rawX;
                startY = rawY;
                topY = v.getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = rawY - startY;
                //只在内容区域内上下拖动
                int[] contentLoc = new int[2];
                content.getLocationOnScreen(contentLoc);
                // A move is applied only while the finger is inside the vertical bounds of
                // content. Outside them, the button stays at its last spot. Left and right never
                // change, so the drag is vertical only.
                if (rawY < contentLoc[1] + content.getHeight() && rawY > contentLoc[1]) {
                    // For example, a touch down at rawY 800 with top 600, followed by the finger
                    // at 850, gives dy 50, and the button is laid out from 650 to 650 plus its
                    // height.
                    v.layout(v.getLeft(), topY + dy, v.getRight(), topY + v.getHeight() + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.e("TAGG", "ACTION_UP");
                //移动超过2像素视为拖动，消费该事件
                if (Math.abs(rawX - startX) > 2 || Math.abs(rawY - startY) > 2) {
                    isMoved = true;
                }
                break;
            default:
                break;
        }
        // Returning true after a drag keeps the view from treating the touch as a click. Otherwise
        // the result is whatever the activity's own onTouchEvent returns.
        return isMoved || getActivity().onTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        // Releases a location client that never reported a fix. After a fix, the listener has
        // already released the client and set it to null.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ranking rotation while the screen is not in front. onResume creates a new
        // timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Reached from banner nextpage 4. If the server returns data for the user, a notice is shown.
     * With no data or an error, the flow moves on to the company check in
     * querycompanyallpybyuserid.
     */
    public void getmaninfobyuserid() {
        // A user who is not logged in is sent to the login page instead.
        if (!ConstDefine.isLogin()) return;
        services.getmaninfobyuserid(ConstDefine.userInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse<JsonObject> baseResponse) {
                        if (baseResponse.getData() != null) {
                            showSnackBar("请从班组管理APP中联系");
                        } else {
                            querycompanyallpybyuserid();
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> baseResponse) {
                        super.onErr(baseResponse);
                        querycompanyallpybyuserid();
                    }
                });
    }

    private void querycompanyallpybyuserid() {
        // Uses its own CardServices instance on the same base address, separate from the services
        // field.
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject params = new JsonObject();
        params.addProperty("userid", ConstDefine.userInfo.getId());
        services.querycompanyallpybyuserid(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse<JsonObject> baseResponse) {
                        if (baseResponse.getData() != null) {
                            // isright 1 shows one notice, and any other value, including a missing
                            // one, shows the waiting notice. A null data body shows nothing.
                            if (NumUtil.getInt(baseResponse.getData().get("isright")) == 1) {
                                showSnackBar("请其公司将其设置为项目经理");
                            } else {
                                showSnackBar("请等待开通");
                            }
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> baseResponse) {
                        // Only this exact server message opens the application dialog; other error
                        // messages are shown as usual.
                        if ("用户未提交".equals(baseResponse.getMsg())) {
                            StormTroopsApplyDialog dialog = new StormTroopsApplyDialog(getActivity());
                            dialog.setmOnItemClickListener(new StormTroopsApplyDialog.OnItemClickListener() {
                                @Override
                                public void onSure(String contactName, String telno, String companyName) {
                                    // The dialog returns the name, phone and company, which are
                                    // passed in subnewapply's order of phone, name and company.
                                    subnewapply(telno, contactName, companyName);
                                }
                            });
                            dialog.show();
                        } else {
                            super.onErr(baseResponse);
                        }
                    }
                });
    }

    //提交申请
    private void subnewapply(String telno, String contactName, String companyName) {
        // Posts the application with the stored user id. Nothing on this screen changes on
        // success.
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject params = new JsonObject();
        params.addProperty("userid", ConstDefine.userInfo.getId());
        params.addProperty("telno", telno);
        params.addProperty("contactname", contactName);
        params.addProperty("companyname", companyName);
        services.subnewapply(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(@NonNull BaseResponse response) {
                    }
                });
    }

    //打开微信小程序
    private void launchMiniProgram(String path) {
        // Builds the request to open the mini program. The path is set only when non-empty, so an
        // empty path opens it with no page path.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = 0;//正式版
        api.sendReq(req);
    }
}
