/*
 * Lists the workers the logged-in user follows in a vertical list inside a pull-to-refresh layout,
 * and keeps one of them, currentCardBean at position index, as the focus for a row of action
 * buttons. Refresh and load-more both reload the followed list. When a scroll settles, the list
 * snaps to a visible card, which becomes current, and initData fills its view count, last-visit
 * time and call button and requests its evaluation count, follower count and follow state. onClick
 * sends each button to evaluation, follow or unfollow, call, share or card creation, each a
 * CardServices request on an io thread, observed on the main thread and disposed at ON_DESTROY.
 */
package com.altalia.craftsmen.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.UploadCardPhotoActivity;
import com.altalia.craftsmen.adapter.CraftsmanAdapter;
import com.altalia.craftsmen.dialog.CardEvaluationPopWindow;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardBean;
import com.altalia.craftsmen.entity.card.CardEvaluationRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCardCollectionFragmentTab01 extends BaseFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view= inflater.inflate(R.layout.fragment_my_card_collection_tab01, container, false);
        // Binding has to happen before initView, which uses refreshLayout and recyclerView, the
        // fields Butter Knife fills here.
        ButterKnife.bind(this, view);
        // services must exist before initView, because autoRefresh there starts
        // getworkeruserlistidbyfollow, which calls through this field.
        services = RetrofitUtils.createApi(CardServices.class,ConstDefine.HttpAdress);
        initView();
        return view;
    }

    /**
     * Holds the explanation dialog shown while the CALL_PHONE request is pending, so
     * onRequestPermissionsResult can cancel it once the user answers.
     */
    private PermissionsDialog permissionsDialog;

    private void initView(){

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getworkeruserlistidbyfollow();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends the same request as refresh, and the success handler clears and
                // refills list, so it reloads the followed list instead of appending a further
                // page.
                getworkeruserlistidbyfollow();
            }
        });
        // Both listeners are registered before this call, so the refresh it starts reaches
        // getworkeruserlistidbyfollow.
        refreshLayout.autoRefresh();

        //设置 Adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the list field itself; the load handler clears and refills that same
        // object and then calls notifyDataSetChanged, rather than handing over a new list.
        adapter = new CraftsmanAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new CraftsmanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CardBean data) {

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so snapping and the card change happen
                // once, when scrolling stops, not on every scroll frame.
                if (newState == 0) {
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    // Snaps in the direction of travel. With index 2 and items 4 to 6 visible
                    // after a swipe up, 6 > 2, so the list goes to 6 and index becomes 6;
                    // scrolling back until 1 to 3 show gives 3, not > 6, so index becomes 1.
                    if (lastVisibleItem > index) {
                        recyclerView.scrollToPosition(lastVisibleItem);
                        index = lastVisibleItem;
                    } else {
                        index = firstVisibleItem;
                        recyclerView.scrollToPosition(firstVisibleItem);
                    }
                    // The settled card becomes current and initData refreshes every detail view
                    // and request for it; the evaluation handler in onClick also reads
                    // list.get(index).
                    currentCardBean=list.get(index);
                    initData();
                }
            }
        });

        refreshLayout.autoRefresh();

    }


    /**
     * Does nothing while no card is current. Otherwise it fills the local fields at once and
     * starts three independent requests, which each update their own view whenever they return, in
     * any order.
     */
    private void initData(){
        if (currentCardBean!=null){
            seeTotal.setText(String.valueOf(currentCardBean.getView_count()));
            // Only the value 1 shows the call button; any other value hides it.
            if (currentCardBean.getIs_can_contact()==1){
                llPhone.setVisibility(View.VISIBLE);
            }else {
                llPhone.setVisibility(View.GONE);
            }
            getworkevaluetercountbyworkeruserid();
            getfollowcountbyworkeruserid();
            time.setText(TimeUtil.getTimeFormatText2(currentCardBean.getLast_visit_time(), "yyyy-MM-dd HH:mm:ss"));
            getisfollow();
        }
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Butter Knife routes the five action views here. Evaluation, collection and share need a
     * login and a current card, create needs only a login, and the phone case checks neither
     * before using currentCardBean.
     */
    @OnClick({R.id.ll_evaluation, R.id.ll_collection, R.id.ll_phone, R.id.ll_share,R.id.ll_create})
    public void onClick(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.ll_create:
                // When not logged in, this and the other login checks simply return without any
                // prompt from this class.
                if (!ConstDefine.isLogin()){
                    return;
                }
                getdatabyuserid();
                break;
            case R.id.ll_evaluation:
                    if (!ConstDefine.isLogin()||currentCardBean==null){
                        return;
                    }
                    CardEvaluationPopWindow sharePopupWindow01 = new CardEvaluationPopWindow(getActivity(), currentCardBean.getUser_id());
                    sharePopupWindow01.setOnSureListener(new CardEvaluationPopWindow.OnSureListener() {
                        @Override
                        public void onItemClick(CardEvaluationRequest request) {
                            // The popup supplies the rest of the request; the evaluator id and
                            // phone come from the logged-in user and the worker id from the card
                            // at index.
                            request.setEvalueteruserid(ConstDefine.userInfo.getId());
                            request.setEvalueterphone(ConstDefine.userInfo.getTelno());
                            request.setWorkeruserid(list.get(index).getUser_id());
                            newworkevalueter(request);
                        }
                    });
                    sharePopupWindow01.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_collection:
                if (!ConstDefine.isLogin()||currentCardBean==null){
                    return;
                }
                // The selected state of ivCollection serves as the follow flag. Only getisfollow
                // sets it, so a selected icon sends unfollow and an unselected one sends follow.
                if (!ivCollection.isSelected()){
                    followinsertinfo();
                }else {
                    unfollow();
                }
                break;
            case R.id.ll_phone:
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getActivity().getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    // 202 is the request code that onRequestPermissionsResult matches before
                    // dialling. The explanation dialog stays open alongside the system prompt
                    // until that callback cancels it.
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                }else {
                    // With the permission already granted, the call goes straight through
                    // ConstDefine.callPhoneCard with the current card's number and the card
                    // itself.
                    ConstDefine.callPhoneCard((BaseActivity) getActivity(),currentCardBean.getTelno(),currentCardBean,5);
                }

                break;
            case R.id.ll_share:
                if (!ConstDefine.isLogin()||currentCardBean==null){
                    return;
                }
                share();
                break;
            default:
                break;
        }
    }

    private CraftsmanAdapter adapter;

    @BindView(R.id.evaluation_total)
    TextView evaluationTotal;
    @BindView(R.id.collection_total)
    TextView collectionTotal;
    @BindView(R.id.see_total)
    TextView seeTotal;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    /**
     * Both a click target in onClick and the view whose visibility initData toggles from
     * is_can_contact.
     */
    @BindView(R.id.ll_phone)
    ImageView llPhone;

    /**
     * Mirrors the latest non-empty followed-list response. index is the position of
     * currentCardBean in it, and a successful load resets both to the first entry.
     */
    private List<CardBean> list = new ArrayList<>();
    private int index = 0;
    private int page=1;
    private int size=10;
    private boolean isHasMore=false;
    private CardServices services;

    /**
     * 【用户】获取关注employee列表
     */
    private void getworkeruserlistidbyfollow() {

        // Only the user id is sent. ConstDefine.userInfo must be non-null here, because refresh
        // runs without the login check that the buttons use.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid",ConstDefine.userInfo.getId());
        services.getworkeruserlistidbyfollow(jsonObject).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<CardBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<CardBean>> response) {
                        // Null data shows a failure snackbar. A non-null but empty list changes
                        // nothing, so the previous list and current card stay on screen.
                        if (response.getData() != null) {
                            List<CardBean> list2 = response.getData();
                            if (list2 != null && list2.size() > 0) {
                                // The current card is taken from the new response and initData
                                // starts its requests before list is swapped; after the swap
                                // list.get(0) is that same card, so index 0 and currentCardBean
                                // agree.
                                index = 0;
                                currentCardBean=list2.get(0);
                                initData();


                                list.clear();
                                list.addAll(list2);
                                adapter.notifyDataSetChanged();
                            }
                        }else {
                            showSnackBar("加载失败");
                        }
                        // Runs after every success, including null or empty data, so the refresh
                        // or load-more indicator ends in each case.
                        refreshComplete(refreshLayout,isHasMore);

                    }

                    @Override
                    public void onErr(BaseResponse<List<CardBean>> response) {
                        super.onErr(response);
                        // The base error handling runs first, then refreshError receives the
                        // layout so the pending refresh or load-more does not stay open.
                        refreshError(refreshLayout);

                    }
                }
                );


    }

    /**
     * Null until the first non-empty load. The evaluation, collection and share buttons and
     * initData check it before use.
     */
    private CardBean currentCardBean;

    /**
     * 提交评论
     */
    private void newworkevalueter(CardEvaluationRequest request) {
        // Success only shows a snackbar. The evaluation count is not requested again, so
        // evaluationTotal keeps its old value until initData runs for a card again.
        services.newworkevalueter(request).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                       showSnackBar("评论成功");
                    }
                });
    }

    /**
     * 【用户】获取员工的关注粉丝量
     */
    private void getfollowcountbyworkeruserid() {

        JsonObject jsonObject = new JsonObject();
        // Keyed by getWorkeruserid, as are the evaluation count and getisfollow, while
        // followinsertinfo and unfollow send getUser_id under the same workeruserid key.
        jsonObject.addProperty("workeruserid",currentCardBean.getWorkeruserid());
        services.getfollowcountbyworkeruserid(jsonObject).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<Integer> response) {
                        collectionTotal.setText(ConstDefine.valueString(NumUtil.getInt(response.getData())));
                    }
                });

    }

    /**
     * 【员工】 获取employee的评价数量
     */
    private void getworkevaluetercountbyworkeruserid() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid",currentCardBean.getWorkeruserid());
        services.getworkevaluetercountbyworkeruserid(jsonObject).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<Integer> response) {
                        evaluationTotal.setText(ConstDefine.valueString(NumUtil.getInt(response.getData())));
                    }
                });

    }

    /**
     * Asks whether the logged-in user already has a card of their own, through a services instance
     * created here rather than the field. Data present shows a snackbar; no data opens
     * UploadCardPhotoActivity with currentCardBean, which can still be null when no followed card
     * has loaded, because the create button checks only login.
     */
    public void  getdatabyuserid() {
        CardServices services = RetrofitUtils.createApi(CardServices.class,ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", ConstDefine.userInfo.getId());
        services.getdatabyuserid(jsonObject).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<CardBean>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<CardBean> response) {
                        if (response.getData()!=null){
                            showSnackBar("您已上传，客服会致电您确认，请稍后");
                        }else {
                            Intent intent=new Intent(getActivity(),UploadCardPhotoActivity.class);
                            intent.putExtra("cardBean", currentCardBean);
                            startActivity(intent);
                        }
                    }
                    @Override
                    public void onErr(BaseResponse<CardBean> response) {
                        super.onErr(response);
                        // On failure the card cached on userInfo is cleared and the upload screen
                        // still opens, as in the no-data case.
                        ConstDefine.userInfo.setCardBean(null);
                        Intent intent=new Intent(getActivity(),UploadCardPhotoActivity.class);
                        intent.putExtra("cardBean", currentCardBean);
                        startActivity(intent);

                    }
                });
    }

    /**
     * 【用户】查询是否关注过该employee
     */
    private void getisfollow() {
        // Skipped when no user is logged in. Like the other requests, this one is bound to
        // ON_DESTROY through AutoDispose.
        if (ConstDefine.userInfo==null){
            return;
        }
        CardServices services = RetrofitUtils.createApi(CardServices.class,ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid",currentCardBean.getWorkeruserid());
        jsonObject.addProperty("followuserid", ConstDefine.userInfo.getId());
        services.getisfollow(jsonObject).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // The isfollow flag from the response sets the selected state and the icon
                        // together, so the toggle in onClick always matches the icon shown.
                        if (GsonHelper.joAsBool(response.getData(),"isfollow")){
                            ivCollection.setSelected(true);
                            ivCollection.setImageResource(R.mipmap.icon_collection_select_03);
                        }else {
                            ivCollection.setSelected(false);
                            ivCollection.setImageResource(R.mipmap.icon_collection_03);
                        }
                    }
                });
    }

    /**
     * 【用户】关注该员工
     */
    private void followinsertinfo() {

        JsonObject jsonObject = new JsonObject();
        // The card's user id goes in as workeruserid and the logged-in user as follower.
        jsonObject.addProperty("workeruserid",currentCardBean.getUser_id());
        jsonObject.addProperty("followuserid", ConstDefine.userInfo.getId());
        services.followinsertinfo(jsonObject).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        // Instead of flipping the icon locally, the follower count and follow
                        // state are fetched again, so both views show the server's state after the
                        // change.
                        getfollowcountbyworkeruserid();
                        getisfollow();
                    }
                });

    }

    /**
     *【用户】取消关注该employee
     */
    private void unfollow() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid",currentCardBean.getUser_id());
        jsonObject.addProperty("followuserid", ConstDefine.userInfo.getId());
        services.unfollow(jsonObject).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        // As with following, the count and the icon are refreshed from the server
                        // rather than changed locally.
                        getfollowcountbyworkeruserid();
                        getisfollow();
                    }
                });

    }
    /**
     * Opens a share board listing WeChat and WeChat Moments. Only the WEIXIN branch builds and
     * sends a message, so choosing Moments sends nothing from this callback.
     */
    private void share(){
        ShareAction share_action = new ShareAction(getActivity());
        share_action.setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE);
        //对于不需要定制面板的平台，也可以使用setDisplayList进行平台的选择和排序。

        share_action.setShareboardclickCallback(new ShareBoardlistener() {
            @Override public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    // The query carries shareuid, a 12-digit yyyyMMddHHmm timestamp followed
                    // directly by the logged-in user id (id 57 gives the timestamp then 57), and
                    // wcuid, the shared card's user id.
                    String path="src/views/workercarddetail/workercarddetail?" +
                            "shareuid="+ TimeUtil.getCurrentDayStr("yyyyMMddHHmm")+ ConstDefine.userInfo.getId()+"&"+
                            "wcuid="+currentCardBean.getUser_id();

                    // 创建微信小程序对象
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress+path);
                    // The card's user image is used as the thumbnail of the mini-program message.
                    UMImage image = new UMImage(getActivity(), currentCardBean.getUser_image());
                    // 小程序消息封面图片
                    umMin.setThumb(image);
                    // 小程序消息title
                    umMin.setTitle("分享名片得积分，积分兑礼品");
                    // 小程序页面路径
                    umMin.setPath(path);
                    // 小程序原始ID
                    String miniprogram_id="gh_placeholder";
                    umMin.setUserName(miniprogram_id);
                    //如果开启isDebug,可以设置微信小程序预览入口
                    if (ConstDefine.IS_DEBUG) {
                        Config.setMiniPreView();
                    }
                    //调用分享接口
                    new ShareAction(getActivity()).withMedia(umMin).setPlatform(share_media).setCallback(shareListener).share();
                }

            }
        });
        // Board look: cancel text, title, white board and cancel backgrounds and no shape behind
        // items; open then shows the board, and the platform callback above runs when an item is
        // tapped.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        //标题文字
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        share_action.open(config);
    }

    /**
     * Attached to the WeChat share. All four callbacks are empty, so start, success, failure and
     * cancel give no feedback to the user.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The explanation dialog is cancelled first, whatever the outcome, so it never outlives
        // the system prompt.
        if (permissionsDialog!=null&&permissionsDialog.isShowing()){
            permissionsDialog.cancel();
        }
        // 权限请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read, since a single permission was requested. A grant dials
        // only for request code 202; a denial shows the privacy note for any code.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 202) {
                // The same call as in onClick, made now that the permission has been granted.
                ConstDefine.callPhoneCard((BaseActivity) getActivity(),currentCardBean.getTelno(),currentCardBean,5);
            }
        }else if (grantResults[0] == PackageManager.PERMISSION_DENIED){
            showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
        }
    }

}
