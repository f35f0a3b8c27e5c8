/*
 * Shows a paged, pull-to-refresh list of StormTroopsBean rows and handles each row's follow,
 * share, evaluation and phone actions. initView wires the refresh layout, adapter and scroll
 * snapping, then starts the first load. getinfolist fills the shared list that the adapter
 * displays, with page and isHasMore tracking the paging state. Row actions call CardServices or
 * CraftsmenServices through RxJava, are observed on the main thread and are disposed at
 * ON_DESTROY. The phone action chains a craftsman lookup, a company permission query and, on one
 * specific error, an apply dialog. Sharing records the chosen row so the share-result callback can
 * report a view and share count for it.
 */
package com.altalia.craftsmen.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.StormTroopsAdapter;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.dialog.StormTroopsApplyDialog;
import com.altalia.craftsmen.dialog.StormTroopsEvaluationPopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.StormTroopsBean;
import com.altalia.craftsmen.entity.card.StormTroopsEvaluationRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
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

/**
 * 战队
 */

public class CraftsmanSearchResultTab02 extends BaseFragment{

    /**
     * Static handle to the fragment whose view currently exists; onDestroyView clears it only
     * while it still points here, so a newer instance that already replaced it is not wiped.
     */
    public static CraftsmanSearchResultTab02 mInstance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private StormTroopsAdapter adapter;

    /**
     * The adapter is built over this same list object, so changing it and then calling
     * notifyDataSetChanged is what updates the screen; the field must not be reassigned.
     */
    private List<StormTroopsBean> list = new ArrayList<>();
    /**
     * Next 1-based page to request; pull-to-refresh resets it to 1, and it advances only after a
     * full page arrives.
     */
    private int page = 1;
    /**
     * A response with exactly this many rows is taken to mean that more rows may follow.
     */
    private int size = 10;
    private boolean isHasMore = false;

    /**
     * Optional filter set by refreshData; when null or empty it is left out of the request.
     */
    private String worktype;
    private CardServices services;

    /**
     * Position the list was snapped to when scrolling last went idle.
     */
    private int index;
    /**
     * True when the last onScrolled had dy >= 0, meaning movement toward later items or no
     * vertical movement.
     */
    private Boolean isUp = false;//最近一次滑动方向


    private PermissionsDialog permissionsDialog;

    public CraftsmanSearchResultTab02() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_craftsman_search_result_tab02, container, false);
        ButterKnife.bind(this, view);
        // services must exist before initView, because the autoRefresh there leads to getinfolist,
        // which uses it.
        services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        initView();
        mInstance = this;
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroyView();
    }

    private void initView() {
        // Refresh resets page to 1 so the success handler clears old rows; load-more keeps the
        // current page, which the previous success already advanced.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getinfolist();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getinfolist();
            }
        });
        // autoRefresh fires the refresh listener above, so the first page loads without a user
        // pull. The response is delivered on the main thread, so it cannot arrive before this
        // method attaches the adapter.
        refreshLayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new StormTroopsAdapter(getActivity(), list);
        this.adapter.setOnItemClickListener(new StormTroopsAdapter.OnItemClickListener() {
            @Override
            public void onCollectionClick(StormTroopsBean entity) {
                editfollow(entity);
            }

            @Override
            public void onShareClick(StormTroopsBean entity, View view) {
                // The row is stored before the share board opens, because shareListener.onResult
                // receives no row and reads this field instead.
                stormTroopsBean = entity;
                share(entity, view);
            }

            @Override
            public void onEvaluationClick(StormTroopsBean entity) {
                // Evaluation requires login; the popup's request gets the user id and the row's
                // hmid just before it is sent.
                boolean isLogin = ConstDefine.isLogin();
                if (!isLogin) return;
                StormTroopsEvaluationPopWindow stormTroopsEvaluationPopWindow = new StormTroopsEvaluationPopWindow(getActivity(),entity);
                stormTroopsEvaluationPopWindow.setOnSureListener(new StormTroopsEvaluationPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(StormTroopsEvaluationRequest request) {
                        request.setUserid(ConstDefine.userInfo.getId());
                        request.setHmid(entity.getHmid());
                        addhmevaluate(request);
                    }
                });
                stormTroopsEvaluationPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
             }

            @Override
            public void onPhoneClick(StormTroopsBean entity) {
                // Needs a logged-in user because the chain below reads
                // ConstDefine.userInfo.getId(); the tapped row is not passed on.
                if (ConstDefine.userInfo == null) return;
                getmaninfobyuserid();
            }
        });
        // On idle the list scrolls to the last visible item after movement toward later items,
        // otherwise to the first visible one. For example, if rows 3 to 7 are visible after
        // scrolling forward, it goes to 7 and index becomes 7.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        //向下滚动
                        if (isUp) {
                            recyclerView.scrollToPosition(lastVisibleItemPosition);
                            index = lastVisibleItemPosition;
                        } else {
                            //向上滑动
                            index = firstVisiblePosition;
                            recyclerView.scrollToPosition(firstVisiblePosition);
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Negative dy means movement toward earlier items; zero counts the same as
                // forward.
                if (dy < 0) { //向上滑动
                    isUp = false;
                } else { //向下滚动
                    isUp = true;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the filter, then reloads from page 1 through the refresh listener; refreshLayout must
     * already be bound, so call this only after onCreateView.
     */
    public void refreshData(String worktype) {
        this.worktype = worktype;
        refreshLayout.autoRefresh();
    }

    /**
     * Builds the request from page, size and the optional worktype, and merges the response into
     * list.
     */
    private void getinfolist() {
        JsonObject object = new JsonObject();
        object.addProperty("page", page);
        object.addProperty("size", size);
        if (!TextUtils.isEmpty(worktype)) {
            object.addProperty("worktype", worktype);
        }
        services.getinfolist(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<StormTroopsBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<StormTroopsBean>> response) {
                        // Null data is treated as a failure: the list is left as is, a snackbar is
                        // shown, and refreshComplete still runs with the previous isHasMore.
                        if (response.getData() != null) {
                            List<StormTroopsBean> jsonElements = response.getData();
                            if (jsonElements != null && jsonElements.size() > 0) {
                                // Rows are cleared whenever page 1 arrives. An empty page 1 is
                                // cleared in the else branch below.
                                if (page == 1) {
                                    list.clear();
                                }
                                // Example with size 10: page 1 returns 10 rows, so isHasMore
                                // becomes true and page becomes 2. A load-more then returns 4
                                // rows, which are appended; isHasMore becomes false and page stays
                                // 2.
                                if (jsonElements.size() == size) {
                                    isHasMore = true;
                                    page++;
                                } else {
                                    isHasMore = false;
                                }
                                list.addAll(jsonElements);
                            } else {
                                if (page == 1) {
                                    list.clear();
                                }
                                isHasMore = false;
                            }
                        } else {
                            showSnackBar("加载失败");
                        }
                        // Runs after every success branch, so the adapter and the refresh layout
                        // both reflect the state left by the branches above.
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, isHasMore);
                    }

                    @Override
                    public void onErr(BaseResponse<List<StormTroopsBean>> response) {
                        // Both error paths empty the whole list only when page 1 was being loaded.
                        refreshError(refreshLayout);
                        showSnackBar(response.getMsg());
                        if (page == 1) {
                            list.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page == 1) {
                            list.clear();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Non-null data means the user already has a record here, so only a message is shown; null
     * data moves on to the company permission query. It reads ConstDefine.userInfo, so callers
     * must check it first, as onPhoneClick does.
     */
    public void getmaninfobyuserid() {

        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).getmaninfobyuserid(ConstDefine.userInfo.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null) {
                            showSnackBar("请从班组管理APP中联系");
                        } else {
                            querycompanyallpybyuserid();
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> response) {
                        super.onErr(response);
                    }
                });
    }

    /**
     * With data, an isright value of 1 shows one message and any other value shows the "wait"
     * message; null data shows nothing.
     */
    private void querycompanyallpybyuserid() {
        JsonObject object = new JsonObject();
        object.addProperty("userid", ConstDefine.userInfo.getId());
        services.querycompanyallpybyuserid(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null) {
                            int isright = NumUtil.getInt(response.getData().get("isright"));
                            if (isright == 1) {
                                showSnackBar("请其公司将其设置为项目经理");
                            } else {
                                showSnackBar("请等待开通");
                            }
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> response) {
                        // Only the exact message "用户未提交" opens the apply dialog. Other errors go
                        // to super.onErr.
                        if ("用户未提交".equals(response.getMsg())) {
                            StormTroopsApplyDialog stormTroopsApplyDialog = new StormTroopsApplyDialog(getActivity());
                            stormTroopsApplyDialog.setmOnItemClickListener(new StormTroopsApplyDialog.OnItemClickListener() {
                                @Override
                                public void onSure(String contactname, String telno, String companyname) {
                                    // The dialog delivers contactname, telno, companyname, while
                                    // subnewapply takes telno first, so the arguments are
                                    // reordered here.
                                    subnewapply(telno, contactname, companyname);
                                }
                            });
                            stormTroopsApplyDialog.show();
                        } else {
                            super.onErr(response);
                        }
                    }
                });


    }

    /**
     * Sends the user id with the three dialog values; success adds nothing beyond what
     * ProgressSubscriber itself does.
     */
    private void subnewapply(String telno, String contactname, String companyname) {
        JsonObject object = new JsonObject();
        object.addProperty("userid", ConstDefine.userInfo.getId());
        object.addProperty("telno", telno);
        object.addProperty("contactname", contactname);
        object.addProperty("companyname", companyname);
        services.subnewapply(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {

                    }
                });


    }



    /**
     * Toggles follow state: it sends 0 when followstatus is 1 and 1 for any other value, such as
     * 0. The local row is flipped by the same rule only on success, so the list shows the state
     * the server accepted.
     */
    private void editfollow(StormTroopsBean entity) {
        if (ConstDefine.userInfo == null) return;
        JsonObject object = new JsonObject();
        object.addProperty("hmid", entity.getHmid());
        object.addProperty("userid", ConstDefine.userInfo.getId());
        object.addProperty("followstatus", entity.getFollowstatus()==1?0:1);
        services.editfollow(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        entity.setFollowstatus(entity.getFollowstatus() == 1 ? 0:1);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Reports one view and one share for the row's hmid; it does nothing when no user is logged
     * in.
     */
    private void edithmviewinfo(StormTroopsBean entity) {
        if (ConstDefine.userInfo == null) return;
        JsonObject object = new JsonObject();
        object.addProperty("hmid", entity.getHmid());
        object.addProperty("pv_num", 1);
        object.addProperty("share_num", 1);
        services.edithmviewinfo(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {

                    }
                });
    }


    /**
     * The request already carries userid and hmid, set in the evaluation popup's callback.
     */
    private void addhmevaluate(StormTroopsEvaluationRequest request ) {
        services.addhmevaluate(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        showSnackBar("评论成功");
                    }
                });
    }

    private StormTroopsBean stormTroopsBean;
    /**
     * The board lists WeChat and WeChat Moments, but the click callback acts only on WEIXIN.
     */
    private void share(StormTroopsBean entity, View view) {
        ShareAction shareAction = new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    // The same relative path, carrying the row's hmid, serves as the mini program
                    // page path and is also appended to HttpAdress for the web link.
                    String path = "src/views/workercarddetail/workercarddetail?hmid=" + entity.getHmid();
                    //兼容低版本的网页链接
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress + path);
                    // The cover image is a snapshot of the tapped row's view.
                    umMin.setThumb(new UMImage(getActivity(), loadBitmapFromView(view)));// 小程序消息封面图片
                    //小程序消息title
                    umMin.setTitle("分享名片得积分，积分兑礼品");
                    //小程序页面路径
                    umMin.setPath(path);

                    //小程序原始id
                    umMin.setUserName("MINI_PROGRAM_ID_PLACEHOLDER");
                    // In debug builds, Config.setMiniPreView is called before sharing.
                    if (ConstDefine.IS_DEBUG) {
                        Config.setMiniPreView();
                    }
                    // A second ShareAction sends directly to the chosen platform; shareListener
                    // receives its outcome.
                    new ShareAction(getActivity()).withMedia(umMin)
                            .setPlatform(share_media)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();
                }


            }
        });
        // Configures the board's texts and white backgrounds before open shows it.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config); //传入面板配置类对象
    }


    /**
     * The bitmap matches the view's current size, so the view must already be laid out;
     * Bitmap.createBitmap throws for a width or height of 0. With ARGB_8888 each pixel takes 4
     * bytes, so a 1080×300 row needs about 1.3 MB.
     */
    public Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Filling with white first keeps transparent areas of the view from staying transparent in
        // the image.
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        view.draw(c);
        return bmp;
    }

    /**
     * Only a successful result does anything: it reports the share for the row stored in
     * stormTroopsBean. Start, error and cancel are ignored.
     */
    UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            edithmviewinfo(stormTroopsBean);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }


    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any open permission dialog is closed first; then only the first result is checked, and a
        // denial shows the call-phone privacy note. An empty result array shows nothing.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
        }
    }
}
