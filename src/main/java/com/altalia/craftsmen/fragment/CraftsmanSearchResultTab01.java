/*
 * Shows a paged list of craftsman cards returned by a search request and treats one card at a time
 * as the current card, whose details and actions fill a bottom bar. Pull-to-refresh and load-more
 * both call getlistbywhere with the shared request, page and size fields; the first page picks the
 * current card, and when scrolling stops the list snaps to one item and makes it current. initData
 * then shows that card's view count, contact icon and last visit time, and fires requests that
 * fill the follow count, evaluation count and follow state. The bottom-bar clicks follow or
 * unfollow, evaluate, call, start a card upload or share the current card, and the follow and
 * evaluation calls reload their counts on success. Other code can push new search criteria through
 * refreshData, reaching this fragment through the static mInstance while its view exists.
 */
package com.altalia.craftsmen.fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class CraftsmanSearchResultTab01 extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Empty-state text, shown instead of the list and the bottom bar whenever the adapter has no
     * items after a load, or after a failed first-page load.
     */
    @BindView(R.id.entity)
    TextView entity;
    /**
     * Its selected flag mirrors the follow state last returned by getisfollow, and onClick reads
     * that flag to choose between following and unfollowing.
     */
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.collection_total)
    TextView collectionTotal;
    @BindView(R.id.evaluation_total)
    TextView evaluationTotal;
    @BindView(R.id.see_total)
    TextView seeTotal;
    @BindView(R.id.time)
    TextView time;
    /**
     * Call button for the current card, made visible by initData only when the card's
     * is_can_contact value is 1.
     */
    @BindView(R.id.ll_phone)
    ImageView llPhone;
    /**
     * Bottom action bar for the current card, hidden together with the list when there is nothing
     * to show.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Shared API client, built in onCreateView; getdatabyuserid and getisfollow build their own
     * clients instead of using this one.
     */
    private CardServices services;
    /**
     * Backing list handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged; it holds only cards whose user image is non-empty.
     */
    private List<CardBean> list = new ArrayList<>();
    private CraftsmanAdapter adapter;
    /**
     * Position in list of the current card, reset to 0 on each first page and moved by the scroll
     * listener when scrolling stops.
     */
    private int index = 0;
    /**
     * Card the bottom bar and all its actions work on; it stays null when the first page has no
     * card with an image, and initData then leaves the bar's texts unchanged.
     */
    private CardBean currentCardBean;
    /**
     * Next page to request, starting at 1; refresh resets it to 1 and it advances only after a
     * full page arrives.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Result of the last successful load, passed to refreshComplete to say whether load-more can
     * fetch another page.
     */
    private boolean isHasMore = false;
    /**
     * Search criteria reused by every page request; getlistbywhere overwrites its page and size
     * before each call, so callers need not set them.
     */
    private CardRequest request = new CardRequest();
    /**
     * Explanation dialog shown next to the system call-permission prompt and cancelled when the
     * permission result arrives.
     */
    private PermissionsDialog permissionsDialog;
    /**
     * Static handle so other screens can call refreshData on the live fragment; it is null while
     * no view exists.
     */
    public static CraftsmanSearchResultTab01 mInstance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_craftsman_search_result_tab01, container, false);
        ButterKnife.bind(this, view);

        // Created before initView because the autoRefresh started there leads to getlistbywhere,
        // which needs this client.
        services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);

        initView();
        mInstance = this;
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared only when it still points at this fragment, so tearing down an older instance
        // cannot wipe the handle of a newer one.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroyView();
    }

    private void initView() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which makes getlistbywhere replace the list
                // and pick a new current card.
                page = 1;
                getlistbywhere();
            }

        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the page number left by the previous full page, so it fetches
                // the next page and appends.
                getlistbywhere();
            }
        });
        // Starts the first load through the refresh listener, so the initial request takes the
        // same page-1 path as a pull-to-refresh.
        refreshLayout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CraftsmanAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new CraftsmanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CardBean bean) {

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Nothing to snap to or select when the list is empty, and list.get below would
                // fail.
                if (list.size() == 0) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //停止滚动时对齐到一项并设为当前名片
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int last = layoutManager.findLastVisibleItemPosition();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Snaps forward when the last visible item lies past the current one,
                    // otherwise back to the first visible item. For example, with index 2 and
                    // items 2 and 3 visible, last is 3 so item 3 becomes current; with index 3 and
                    // items 2 and 3 visible, last is not greater, so item 2 becomes current.
                    if (last > index) {
                        recyclerView.scrollToPosition(last);
                        index = last ;
                    } else {
                        index = firstVisibleItemPosition;
                        recyclerView.scrollToPosition(index);
                    }
                    // Each stop of scrolling reloads the bottom bar, even when the current item
                    // did not change.
                    currentCardBean = list.get(index);
                    initData();
                }
            }

        });
    }

    /**
     * Replaces the whole search request; the refresh listener then resets page to 1 and loads with
     * it.
     */
    public void refreshData(CardRequest request) {
        this.request = request;
        refreshLayout.autoRefresh();
    }

    /**
     * Changes only the content text of the existing request and keeps its other criteria, then
     * reloads from page 1.
     */
    public void refreshData(String content) {
        request.setContent(content);
        refreshLayout.autoRefresh();
    }


    private void initData() {
        if (currentCardBean != null) {
            seeTotal.setText(String.valueOf(currentCardBean.getView_count()));
            // The phone icon is shown only for the value 1; any other value hides it.
            if (currentCardBean.getIs_can_contact()==1){
                llPhone.setVisibility(View.VISIBLE);
            }else {
                llPhone.setVisibility(View.GONE);
            }
            // The two counts and the follow state come back asynchronously, so these texts update
            // after the synchronous view count and time.
            getworkevaluetercountbyworkeruserid();
            getfollowcountbyworkeruserid();
            time.setText(TimeUtil.getTimeFormatText2(currentCardBean.getLast_visit_time(), "yyyy-MM-dd HH:mm:ss"));
            getisfollow();
        }
    }

    @OnClick({R.id.ll_collection, R.id.ll_evaluation, R.id.ll_phone, R.id.ll_create, R.id.ll_share})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_collection:
                // Following needs a logged-in user and a current card; otherwise the click is
                // ignored with no message.
                if (!ConstDefine.isLogin() || currentCardBean == null) {
                    return;
                }
                // The icon's selected flag, set by getisfollow, decides the direction: not
                // selected follows, selected unfollows.
                if (!ivCollection.isSelected()) {
                    followinsertinfo();
                } else {
                    unfollow();
                }
                break;
            case R.id.ll_evaluation:
                if (!ConstDefine.isLogin() || currentCardBean == null) {
                    return;
                }
                CardEvaluationPopWindow window = new CardEvaluationPopWindow(getActivity(), currentCardBean.getUser_id());
                window.setOnSureListener(new CardEvaluationPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(CardEvaluationRequest request) {
                        // The evaluator comes from the logged-in user, and the evaluated worker is
                        // read from list at index, the position of the current card.
                        request.setEvalueteruserid(ConstDefine.userInfo.getId());
                        request.setEvalueterphone(ConstDefine.userInfo.getTelno());
                        request.setWorkeruserid(list.get(index).getUser_id());
                        newworkevalueter(request);
                    }
                });
                window.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                break;
            case R.id.ll_phone:
                // Without the call permission, the explanation dialog is shown and the permission
                // is requested with code 202, which onRequestPermissionsResult matches to place
                // the call once it is granted.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getActivity().getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    //请求权限
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                } else {
                    // Permission is already held, so the current card's phone number is called
                    // directly.
                    ConstDefine.callPhoneCard((BaseActivity) getActivity(), currentCardBean.getTelno(), currentCardBean, 5);
                }
                break;
            case R.id.ll_create:
                if (!ConstDefine.isLogin()) {
                    return;
                }
                // Checks first whether the logged-in user already has an uploaded card before
                // opening the upload screen.
                getdatabyuserid();
                break;
            case R.id.ll_share:
                if (!ConstDefine.isLogin() || currentCardBean == null) {
                    return;
                }
                share();
                break;
        }
    }


    private void getlistbywhere() {
        // Page and size are written into the shared request on every call, so a request passed to
        // refreshData is always sent with this fragment's paging.
        request.setPage(page);
        request.setSize(size);
        services.getlistbywhere(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<CardBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<CardBean>> value) {
                        // A response with no data is reported as a load failure, but the list is
                        // still redrawn and the refresh is still completed below.
                        if (value.getData() != null) {
                            List<CardBean> returnObj = value.getData();
                            if (returnObj != null && returnObj.size() > 0) {
                                // The current card is the first one that passes the image filter,
                                // so it is list.get(0). index is reset to 0 with it.
                                if (page == 1) {
                                    index = 0;
                                    currentCardBean = null;
                                    for (CardBean bean : returnObj) {
                                        if (!TextUtils.isEmpty(bean.getUser_image())) {
                                            currentCardBean = bean;
                                            break;
                                        }
                                    }
                                    initData();
                                    // The old items are cleared once a first page has arrived, so
                                    // only a failed refresh leaves the previous results on screen.
                                    list.clear();
                                }
                                // More pages are assumed only when the server returned exactly
                                // size items, counted before the image filter. For example, 10
                                // returned cards with 3 lacking images add 7 to list, yet page
                                // moves from 1 to 2 and load-more stays enabled; 6 returned cards
                                // end paging and page stays as it is.
                                if (returnObj.size() == size) {
                                    isHasMore = true;
                                    page++;
                                } else {
                                    isHasMore = false;
                                }
                                // Cards with an empty user image are dropped here, so list and its
                                // positions only ever hold cards with images.
                                for (CardBean bean : returnObj) {
                                    if (!TextUtils.isEmpty(bean.getUser_image())) { // 过滤图片为空的人
                                        list.add(bean);
                                    }
                                }
                            } else {
                                // An empty page ends paging, and on page 1 it also empties the
                                // list so the empty-state view appears.
                                isHasMore = false;
                                if (page == 1) {
                                    list.clear();
                                }
                            }
                        } else {
                            showSnackBar("加载失败");
                        }
                        adapter.notifyDataSetChanged();
                        // Visibility follows the adapter's item count after filtering, so a page
                        // whose cards all lack images still shows the empty state.
                        if (adapter.getItemCount() > 0) {
                            entity.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            llBottom.setVisibility(View.VISIBLE);
                        } else {
                            entity.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            llBottom.setVisibility(View.GONE);
                        }
                        // Ends the refresh or load-more animation and lets the layout know whether
                        // another page can be loaded.
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<List<CardBean>> value) {
                        refreshError(refreshLayout);
                        // Only a failed first-page load switches to the empty state; a failed
                        // load-more keeps the items already shown.
                        if (page == 1) {
                            entity.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            llBottom.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void newworkevalueter(CardEvaluationRequest request) {
        services.newworkevalueter(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse value) {
                        showSnackBar("评论成功");
                        // Reloads the evaluation count so the new evaluation shows without a full
                        // refresh.
                        getworkevaluetercountbyworkeruserid();
                    }
                });
    }

    private void getfollowcountbyworkeruserid() {
        JsonObject object = new JsonObject();
        // Needs a non-null current card; every caller reaches this only through initData, which
        // checks that first.
        object.addProperty("workeruserid", currentCardBean.getUser_id());
        services.getfollowcountbyworkeruserid(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<Integer> value) {
                        // Shows the follow count returned for the current card's worker id.
                        collectionTotal.setText(ConstDefine.valueString(NumUtil.getInt(value.getData())));
                    }

                });
    }

    private void getworkevaluetercountbyworkeruserid() {
        JsonObject object = new JsonObject();
        object.addProperty("workeruserid", currentCardBean.getUser_id());
        services.getworkevaluetercountbyworkeruserid(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<Integer> value) {
                        evaluationTotal.setText(ConstDefine.valueString(NumUtil.getInt(value.getData())));
                    }
                });
    }

    public void getdatabyuserid() {
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject object = new JsonObject();
        object.addProperty("userid", ConstDefine.userInfo.getId());
        services.getdatabyuserid(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<CardBean>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<CardBean> value) {
                        //成功
                        if (value.getData() != null) {
                            // Non-null data means the logged-in user already has a card, so only a
                            // message is shown and the upload screen is not opened.
                            showSnackBar("您已上传，客服会致电您确认，请稍后");
                        } else {
                            // No card yet: the upload screen opens with the current card as an
                            // extra, which may be null when no card is selected.
                            Intent intent = new Intent(getActivity(), UploadCardPhotoActivity.class);
                            intent.putExtra("cardBean", currentCardBean);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<CardBean> value) {
                        super.onErr(value);
                        // On an error the cached card of the logged-in user is cleared and the
                        // upload screen is opened anyway, as in the no-card case.
                        ConstDefine.userInfo.setCardBean(null);
                        Intent intent = new Intent(getActivity(), UploadCardPhotoActivity.class);
                        intent.putExtra("cardBean", currentCardBean);
                        startActivity(intent);
                    }
                });
    }

    private void getisfollow() {
        // Without a logged-in user the follow state is not fetched, and the icon keeps whatever
        // state it had.
        if (ConstDefine.userInfo == null) {
            return;
        }
        CardServices mCardServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject object = new JsonObject();
        object.addProperty("workeruserid", currentCardBean.getUser_id());
        object.addProperty("followuserid", ConstDefine.userInfo.getId());

        mCardServices.getisfollow(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> value) {
                        // Sets the selected flag and the icon together, so the next click on the
                        // follow button goes the right way.
                        if (GsonHelper.joAsBool(value.getData(), "isfollow")) {
                            ivCollection.setSelected(true);
                            ivCollection.setImageResource(R.mipmap.icon_collection_select_03);
                        } else {
                            ivCollection.setSelected(false);
                            ivCollection.setImageResource(R.mipmap.icon_collection_03);
                        }
                    }
                });
    }

    private void followinsertinfo() {
        JsonObject object = new JsonObject();
        object.addProperty("workeruserid", currentCardBean.getUser_id());
        object.addProperty("followuserid", ConstDefine.userInfo.getId());

        services.followinsertinfo(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse value) {
                        // The follow state is not flipped locally; both the count and the state
                        // are reloaded from the server after the change.
                        getfollowcountbyworkeruserid();
                        getisfollow();
                    }
                });
    }

    private void unfollow() {
        JsonObject object = new JsonObject();
        object.addProperty("workeruserid", currentCardBean.getUser_id());
        object.addProperty("followuserid", ConstDefine.userInfo.getId());

        services.unfollow(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse value) {
                        // Same reload as after following, so the icon and count reflect the server
                        // state rather than a local toggle.
                        getfollowcountbyworkeruserid();
                        getisfollow();
                    }
                });
    }

    /**
     * 分享
     */
    private void share() {

        // The share board lists two platforms, but only the WEIXIN choice in the callback below
        // builds and sends a share.
        ShareAction action = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        action.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media==SHARE_MEDIA.WEIXIN){
                    // The path carries shareuid, made of the current time as yyyyMMddHHmm followed
                    // by the logged-in user's id, and wcuid, the current card's worker id.
                    String path = "src/views/workercarddetail/workercarddetail?shareuid="+ TimeUtil.getCurrentDayStr("yyyyMMddHHmm")+ConstDefine.userInfo.getId()+"&wcuid="+currentCardBean.getUser_id();
                    // The same path is appended to the base address as the web link and also set
                    // below as the mini-program path, with the card's user image as the thumbnail.
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress + path);
                    umMin.setThumb(new UMImage(getActivity(), currentCardBean.getUser_image()));
                    umMin.setTitle("分享名片得积分，积分兑礼品");
                    umMin.setPath(path);
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    if (ConstDefine.IS_DEBUG) {
                        //当前为debug模式，方便debug调试
                        Config.setMiniPreView();
                    }
                    new ShareAction(getActivity()).withMedia(umMin)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .share();
                }

            }
        });


        // Board styling only: title, cancel text, white backgrounds and no shape behind the
        // platform icons.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        action.open(config);
    }

    /**
     * Callback given to the mini-program share; each callback is empty, so the outcome of a share
     * is not shown to the user.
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
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // An empty result array carries no decision, so nothing is done beyond closing the
        // explanation dialog.
        if (grantResults.length == 0) {
            return;
        }
        // Only one permission is requested, so the first result decides; request code 202 is the
        // one sent from the phone button.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //同意授权

            if (requestCode == 202) {
                ConstDefine.callPhoneCard((BaseActivity) getActivity(), currentCardBean.getTelno(), currentCardBean, 5);
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // A denial shows the call-permission note and places no call.
            showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
        }
    }
}
