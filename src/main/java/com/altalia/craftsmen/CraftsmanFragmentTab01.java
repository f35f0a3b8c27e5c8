/*
 * Shows a paged, vertically scrolling list of cards and treats one of them as the current card,
 * whose view count, contact button, last-visit time, follow state, follower count and evaluation
 * count fill the header views. Pull-to-refresh restarts at page 1, and load-more asks for whatever
 * page the last full response advanced to. When scrolling stops, the scroll listener snaps to a
 * visible row, makes that card current and re-runs initData, which starts the header lookups.
 * Follow, unfollow and evaluation submissions re-query the affected counts or state after they
 * succeed. Every request runs on the io scheduler, delivers on the main thread and is disposed at
 * ON_DESTROY.
 */
package com.altalia.craftsmen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.altalia.craftsmen.activity.UploadCardPhotoActivity;
import com.altalia.craftsmen.adapter.CraftsmanAdapter;
import com.altalia.craftsmen.dialog.CardEvaluationPopWindow;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardBean;
import com.altalia.craftsmen.entity.card.CardEvaluationRequest;
import com.altalia.craftsmen.entity.card.CardRequest;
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

public class CraftsmanFragmentTab01 extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_phone)
    ImageView llPhone;
    @BindView(R.id.see_total)
    TextView seeTotal;

    @BindView(R.id.collection_total)//关注总数
    TextView collectionTotal;

    @BindView(R.id.evaluation_total)//评论总数
    TextView evaluationTotal;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;

    @BindView(R.id.time)
    TextView time;


    /**
     * Created once in initView around the same list instance, so every change to list must be
     * followed by notifyDataSetChanged.
     */
    private CraftsmanAdapter adapter;
    /**
     * Backing list shared by the adapter, the scroll listener and the evaluation callback; it only
     * receives cards whose user image is non-empty.
     */
    private List<CardBean> list = new ArrayList<>();
    /**
     * Position in list of the current card. A refresh resets it to 0, the scroll listener moves
     * it, and the evaluation callback reads list.get(index) for the worker id.
     */
    private int index = 0;
    /**
     * Next page to request. It starts at 1 and only advances when a response holds a full page:
     * with size 10, a first reply of 10 cards moves it to 2, and a later reply of 4 leaves it at
     * 2.
     */
    private int page = 1;
    /**
     * Page size sent with each request, also the threshold that decides whether more pages may
     * exist.
     */
    private int size = 10;
    /**
     * Passed to refreshComplete after each successful load so the layout knows whether load-more
     * stays available.
     */
    private boolean isHasMore = false;

    private CardServices services;
    /**
     * Explanation dialog shown while CALL_PHONE is being requested; onRequestPermissionsResult
     * closes it.
     */
    private PermissionsDialog permissionsDialog;

    //当前的名片
    private CardBean currentCardBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_craftsman_tab01, container, false);
        ButterKnife.bind(this, view);

        // The service must exist before initView, because autoRefresh there triggers
        // getlistbywhere, which uses it.
        services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        initView();
        return view;
    }

    /**
     * Wires the refresh and load-more listeners to getlistbywhere, attaches the adapter, and
     * installs the scroll listener that picks the current card.
     */
    private void initView() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page lets the response handler treat this load as a refresh and clear
                // the old rows.
                page = 1;
                getlistbywhere(new CardRequest());
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves page unchanged and relies on the previous full response having
                // already advanced it.
                getlistbywhere(new CardRequest());
            }
        });

        // autoRefresh fires the refresh listener above, so the first page loads without user
        // action.
        refreshLayout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CraftsmanAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new CraftsmanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CardBean item) {
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, the current card is chosen from the visible range.
                // Scrolling down past index selects the last visible row; otherwise the first
                // visible row is selected. Example: index 0, settling with first 2 and last 4
                // gives index 4; then settling with first 1 and last 3 gives index 1.
                LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int lastItem = manager.findLastVisibleItemPosition();
                        int firstItem = manager.findFirstVisibleItemPosition();
                        // Skips the selection when no row is laid out (a negative first position)
                        // or when the last position falls outside the current list, so list.get
                        // cannot go out of range.
                        if (firstItem < 0 || lastItem >= list.size()) {
                            break;
                        }
                        if (lastItem > index) {
                            recyclerView.scrollToPosition(lastItem);
                            index = lastItem;
                        } else {
                            index = firstItem;
                            recyclerView.scrollToPosition(index);
                        }
                        // Updating the card and refreshing the header together keeps
                        // currentCardBean and list.get(index) pointing at the same entry.
                        currentCardBean = list.get(index);
                        initData();
                        break;
                }
            }

        });

        refreshLayout.autoRefresh();

    }

    /**
     * Does nothing without a current card. The phone button shows only when is_can_contact is 1.
     * The count and follow lookups then run independently, each writing its own view when its
     * response arrives.
     */
    private void initData() {
        if (currentCardBean != null) {
            seeTotal.setText(String.valueOf(currentCardBean.getView_count()));
            if (currentCardBean.getIs_can_contact() == 1) {
                llPhone.setVisibility(View.VISIBLE);
            } else {
                llPhone.setVisibility(View.GONE);
            }
            getworkevaluetercountbyworkeruserid();

            getfollowcountbyworkeruserid();
            time.setText(TimeUtil.getTimeFormatText2(currentCardBean.getLast_visit_time(), "yyyy-MM-dd HH:mm:ss"));
            getisfollow();
        }
    }

    /**
     * Collection, evaluation and share return early unless the user is logged in and a card is
     * current. Create only checks login, and the phone branch checks neither.
     */
    @OnClick({R.id.ll_collection, R.id.ll_create,
            R.id.ll_evaluation, R.id.ll_phone, R.id.ll_share})
    public void onClick(View view) {
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.ll_collection://关注 点击之后，显示已收藏，再次点击，显示收藏。

                if(!ConstDefine.isLogin()){
                    return;
                }
                if (currentCardBean == null) {
                    return;
                }
                // The selected flag is set by getisfollow from the server's answer, so it decides
                // whether this click unfollows or follows.
                if (ivCollection.isSelected()) {
                    unfollow();
                } else {
                    followinsertinfo();
                }

                break;

            case R.id.ll_create://创建

                if(!ConstDefine.isLogin()){
                    return;
                }
                // Whether the upload screen opens depends on the server's reply in
                // getdatabyuserid.
                getdatabyuserid();

                break;

            case R.id.ll_evaluation://评论
                if(!ConstDefine.isLogin()){
                    return;
                }
                if (currentCardBean == null) {
                    return;
                }
                // The popup receives the card owner's id. Its confirm callback fills in the
                // evaluator id and phone from the logged-in user and the worker id from the card
                // at index before submitting.
                CardEvaluationPopWindow window = new CardEvaluationPopWindow(getActivity(),currentCardBean.getUser_id());

                window.setOnSureListener(new CardEvaluationPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(CardEvaluationRequest request) {
                        request.setEvalueteruserid(ConstDefine.userInfo.getId());
                        request.setEvalueterphone(ConstDefine.userInfo.getTelno());
                        request.setWorkeruserid(list.get(index).getUser_id());
                        newworkevalueter(request);
                    }
                });
                window.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;


            case R.id.ll_phone://电话
                // Without CALL_PHONE, it shows the explanation dialog and requests the permission
                // with code 202; the call is then placed from onRequestPermissionsResult. With the
                // permission already granted, it dials the current card's number at once.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getActivity().getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 202);
                } else {
                    ConstDefine.callPhoneCard((BaseActivity) getActivity(), currentCardBean.getTelno(), currentCardBean, 5);
                }
                break;


            case R.id.ll_share://分享
                if(!ConstDefine.isLogin()){
                    return;
                }
                if (currentCardBean == null) {
                    return;
                }
                share();
                break;

        }
    }

    //获取名片列表
    private void getlistbywhere(CardRequest request) {
        // Only paging is set here; both callers pass a fresh, otherwise empty CardRequest.
        request.setPage(page);
        request.setSize(size);
        services.getlistbywhere(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<CardBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<CardBean>> mData) {
                        // A null data field shows a load-failure snackbar and leaves the list as
                        // it was, though the adapter is still notified and the refresh state
                        // closed below.
                        if (mData.getData() != null) {
                            List<CardBean> tmps = mData.getData();
                            if (tmps != null && tmps.size() > 0) {
                                // Page 1 means a refresh, so the selection resets to the first
                                // kept card and the old rows are cleared before the new ones
                                // are added.
                                boolean refresh = page == 1;
                                if (refresh) {
                                    index = 0;
                                    list.clear();
                                }

                                // The more-pages check uses the raw reply size, before image
                                // filtering: 10 cards with 3 lacking images still advance page and
                                // add 7 rows.
                                if (tmps.size() == size) {
                                    isHasMore = true;
                                    page++;
                                } else {
                                    isHasMore = false;
                                }
                                for (CardBean item : tmps) {
                                    if (!TextUtils.isEmpty(item.getUser_image()))
                                        list.add(item);
                                }
                                // After a refresh, the first kept card becomes current. If every
                                // card was filtered out, the previous current card and its header
                                // stay as they were.
                                if (refresh && !list.isEmpty()) {
                                    currentCardBean = list.get(0);
                                    initData();
                                }
                            } else {
                                // An empty reply ends load-more. On page 1 it also clears the list
                                // and the current card, so the click handlers that check
                                // currentCardBean return early.
                                isHasMore = false;
                                if (page == 1) {
                                    list.clear();
                                    currentCardBean = null;
                                    index = 0;
                                }
                            }
                        } else {
                            showSnackBar("加载失败");

                        }
                        // Both non-null branches end here, so the adapter is notified and the
                        // refresh or load-more indicator is closed with the latest isHasMore.
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<List<CardBean>> mData) {
                        // On failure the list, page and current card are left untouched; only the
                        // layout's refresh state is ended.
                        refreshError(refreshLayout);
                    }
                });
    }

    /**
     * 提交评论
     *
     */
    private void newworkevalueter(CardEvaluationRequest request) {
        // After a successful submission, the evaluation count is fetched again so the header
        // includes the new comment.
        services.newworkevalueter(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse mData) {
                        showSnackBar("评论成功");
                        getworkevaluetercountbyworkeruserid();
                    }
                });
    }

    /**
     * 关注总数
     * 使用：1、加载 2、关注
     */
    private void getfollowcountbyworkeruserid() {
        // Reads currentCardBean without a check, so it expects a current card. It is called from
        // initData and after a follow or unfollow succeeds.
        JsonObject jo = new JsonObject();
        jo.addProperty("workeruserid", currentCardBean.getUser_id());
        services.getfollowcountbyworkeruserid(jo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<Integer> mData) {
                        collectionTotal.setText(ConstDefine.valueString(NumUtil.getInt(mData.getData())));
                    }
                });
    }

    /**
     * 评论总数
     */
    private void getworkevaluetercountbyworkeruserid() {
        JsonObject jo = new JsonObject();
        jo.addProperty("workeruserid", currentCardBean.getUser_id());
        services.getworkevaluetercountbyworkeruserid(jo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<Integer> mData) {
                        // A count of zero shows empty text rather than "0"; for example, 0 gives
                        // "" and 7 gives "7".
                        evaluationTotal.setText(NumUtil.getInt(mData.getData()) != 0 ? NumUtil.getInt(mData.getData()) + "" : "");
                    }
                });
    }

    //点击创建判断是否已经上传，如果上传则弹出
    public void getdatabyuserid() {
        // Asks whether the logged-in user already has a card. A non-null card shows the waiting
        // notice; no card opens the upload screen with the current card as an extra, which may be
        // null. A failed request clears the cached card on the user info and opens the upload
        // screen as well.
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jo = new JsonObject();
        jo.addProperty("userid", ConstDefine.userInfo.getId());
        services.getdatabyuserid(jo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<CardBean>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<CardBean> mData) {
                        String warningTex = "您已上传，客服会致电您确认，请稍后";

                        if (mData.getData() != null) {
                            showSnackBar(warningTex);
                        } else {
                            Intent intent = new Intent(getActivity(), UploadCardPhotoActivity.class);
                            intent.putExtra("cardBean", currentCardBean);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onErr(BaseResponse<CardBean> mData) {
                        super.onErr(mData);
                        ConstDefine.userInfo.setCardBean(null);
                        Intent intent = new Intent(getActivity(), UploadCardPhotoActivity.class);
                        intent.putExtra("cardBean", currentCardBean);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Does nothing without user info. Otherwise it sends the worker and follower ids and sets both
     * the icon and the selected flag from the isfollow field, keeping the two in step for the next
     * collection click.
     */
    private void getisfollow() {
        if (ConstDefine.userInfo == null) {
            return;
        }
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jo = new JsonObject();
        jo.addProperty("workeruserid", currentCardBean.getUser_id());
        jo.addProperty("followuserid", ConstDefine.userInfo.getId());

        // Like the other requests, this call is bound to the fragment lifecycle.
        services.getisfollow(jo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> mData) {

                        if (GsonHelper.joAsBool(mData.getData(), "isfollow")) {// 关注
                            ivCollection.setSelected(true);
                            ivCollection.setImageResource(R.mipmap.icon_collection_select_03);
                        } else {
                            ivCollection.setSelected(false);
                            ivCollection.setImageResource(R.mipmap.icon_collection_03);
                        }
                    }
                });
    }

    /**
     * 新增关注
     */
    private void followinsertinfo() {
        // After success, it re-reads both the follower count and the follow state instead of
        // toggling the icon locally, so the header reflects the server's answer.
        JsonObject jo = new JsonObject();
        jo.addProperty("workeruserid", currentCardBean.getUser_id());
        jo.addProperty("followuserid", ConstDefine.userInfo.getId());
        services.followinsertinfo(jo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse mData) {
                        getfollowcountbyworkeruserid();
                        getisfollow();
                    }
                });
    }

    /**
     * 取消关注
     */
    private void unfollow() {
        // Sends the same worker and follower pair as followinsertinfo and refreshes the header the
        // same way after success.
        JsonObject jo = new JsonObject();
        jo.addProperty("workeruserid", currentCardBean.getUser_id());
        jo.addProperty("followuserid", ConstDefine.userInfo.getId());
        services.unfollow(jo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse mData) {
                        getfollowcountbyworkeruserid();
                        getisfollow();
                    }
                });
    }

    /**
     * Opens a share board listing two platforms. The click callback builds a message only for
     * SHARE_MEDIA.WEIXIN; choosing the other listed platform does not share from this callback.
     */
    private void share() {
        ShareAction shareAction = new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media==SHARE_MEDIA.WEIXIN) {//微信
                    // The share uid is the current time formatted as yyyyMMddHHmm followed
                    // directly by the user id, with no separator, and wcuid carries the card
                    // owner's id.
                    String realPath = "src/views/workercarddetail/workercarddetail?shareuid="+ TimeUtil.getCurrentDayStr("yyyyMMddHHmm")+ ConstDefine.userInfo.getId() + "&wcuid=" + currentCardBean.getUser_id();
                    // The web address prefixes the path with HttpAdress, while setPath below
                    // receives the bare path.
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress+realPath);
                    umMin.setThumb(new UMImage(getActivity(), currentCardBean.getUser_image()));//小程序消息封面图片
                    umMin.setTitle("分享名片得积分，积分兑礼品");//小程序消息title
                    umMin.setPath(realPath);//小程序页面路径
                    umMin.setUserName("gh_000000000000");//小程序原始id,在微信平台查询

                    // In debug builds the message is sent in preview mode.
                    if (ConstDefine.IS_DEBUG) {// 是否是预览
                        Config.setMiniPreView();
                    }
                    new ShareAction(getActivity())
                            .withMedia(umMin)
                            .setPlatform(share_media)
                            .setCallback(shareListener).share();
                }
            }
        });

        // Only changes the board's appearance: texts, white backgrounds and no item background
        // shape.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);

        shareAction.open(config);
    }

    /**
     * Each callback is empty, so the outcome of a share does not change any state here.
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

    /**
     * Closes the explanation dialog first, whatever the result. An empty grantResults array ends
     * here. A grant with code 202 places the call for the current card, and a denial shows the
     * privacy remark whatever the request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionsDialog != null) {
            if (permissionsDialog.isShowing()) {
                permissionsDialog.cancel();
            }
        }
        // Request code 202 is the one sent when the phone button asks for CALL_PHONE.
        if (grantResults.length == 0) {
            return;
        }
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED:
                switch (requestCode) {
                    case 202:
                        ConstDefine.callPhoneCard((BaseActivity) getActivity(), currentCardBean.getTelno(), currentCardBean, 5);
                        break;
                }
                break;
            case PackageManager.PERMISSION_DENIED:
                showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
                break;
        }
    }
}
