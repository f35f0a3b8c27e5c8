/*
 * Shows the teams the current user follows in a pull-to-refresh list and handles the row actions
 * the adapter reports. A refresh calls gethmflist, which rebuilds the list; toggling follow calls
 * editfollow and then refreshes again. The phone action chains getmaninfobyuserid, then
 * querycompanyallpybyuserid, then possibly subnewapply through an apply dialog. Sharing sends a
 * mini-program card made from a snapshot of the row view and, on success, reports it through
 * edithmviewinfo using the stormTroopsBean field set just before share. Each request runs on the
 * io scheduler, delivers on the main thread and is disposed at ON_DESTROY.
 */
package com.altalia.craftsmen.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.StormTroopsAdapter;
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
 * 我的收藏：关注的战队
 */
public class MyCardCollectionFragmentTab02 extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One service instance made in onCreateView serves every request except getmaninfobyuserid,
     * which builds its own CraftsmenServices.
     */
    private CardServices services;
    private StormTroopsAdapter adapter;
    /**
     * This list is created once and handed to the adapter. gethmflist clears and refills it, and
     * never replaces it, before notifying the adapter.
     */
    private List<StormTroopsBean> list = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_card_collection_tab02, container, false);
        ButterKnife.bind(this, view);
        // The service must exist before autoRefresh below, because that refresh immediately calls
        // gethmflist, which uses it.
        services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StormTroopsAdapter(getActivity(), list);
        adapter.setOnItemClickListener(new StormTroopsAdapter.OnItemClickListener() {
            @Override
            public void onCollectionClick(StormTroopsBean entity) {
                editfollow(entity);
            }

            @Override
            public void onShareClick(StormTroopsBean entity, View view) {
                // The row is saved in a field first because shareListener.onResult has no other
                // way to know which team was shared.
                stormTroopsBean = entity;
                share(entity, view);
            }

            @Override
            public void onEvaluationClick(StormTroopsBean entity) {
                StormTroopsEvaluationPopWindow popWindow = new StormTroopsEvaluationPopWindow(getActivity(), entity);
                popWindow.setOnSureListener(new StormTroopsEvaluationPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(StormTroopsEvaluationRequest request) {
                        // The request from the popup gets the current user's id and the row's hmid
                        // filled in here, so the popup only has to supply the rating content.
                        request.setUserid(ConstDefine.userInfo.getId());
                        request.setHmid(entity.getHmid());
                        addhmevaluate(request);
                    }
                });
                popWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onPhoneClick(StormTroopsBean entity) {
                // The tapped row is not passed on. The phone flow checks only the current user's
                // own status.
                getmaninfobyuserid();
            }
        });
        recyclerView.setAdapter(adapter);
        // Every pull, and every autoRefresh call elsewhere, goes through gethmflist, so the list
        // is only ever rebuilt by that method.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                gethmflist();
            }
        });
        // Starts the first load as soon as the view is created; the list stays empty until
        // gethmflist succeeds.
        refreshLayout.autoRefresh();
        return view;
    }

    /**
     * 获取关注的战队列表
     */
    private void gethmflist() {
        JsonObject object = new JsonObject();
        object.addProperty("userid", ConstDefine.userInfo.getId());
        services.gethmflist(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<StormTroopsBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<StormTroopsBean>> response) {
                        // The list is cleared before the null check, so a success with null data
                        // leaves an empty list rather than the old rows.
                        list.clear();
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                        }
                        adapter.notifyDataSetChanged();
                        refreshComplete(refreshLayout, false);
                    }

                    @Override
                    public void onErr(BaseResponse<List<StormTroopsBean>> response) {
                        super.onErr(response);
                        // On an error response the old rows stay in the list and the refresh
                        // header is told the load failed.
                        refreshError(refreshLayout);
                    }
                });
    }

    /**
     * 取消关注后刷新列表
     */
    private void editfollow(StormTroopsBean entity) {
        JsonObject object = new JsonObject();
        object.addProperty("hmid", entity.getHmid());
        object.addProperty("userid", ConstDefine.userInfo.getId());
        // The new status is the opposite of the row's current one: 1 becomes 0, and any other
        // value, such as 0, becomes 1.
        object.addProperty("followstatus", entity.getFollowstatus() == 1 ? 0 : 1);
        services.editfollow(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse response) {
                        // Reloads from the server instead of editing the row, so the list reflects
                        // the server's view of follow status.
                        refreshLayout.autoRefresh();
                    }
                });
    }

    /**
     * Sends the filled-in evaluation request. Success only shows a confirmation message and does
     * not reload the list.
     */
    private void addhmevaluate(StormTroopsEvaluationRequest request) {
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

    /**
     * Step one of the phone flow: if the server returns any data for this user, the user is told
     * to make contact from another app; a null data field moves on to the company check.
     */
    private void getmaninfobyuserid() {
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
                });
    }

    /**
     * Step two: asks which company access the user has. Data with isright equal to 1 and data with
     * any other value get different messages, and null data shows nothing.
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
                            if (NumUtil.getInt(response.getData().get("isright")) == 1) {
                                showSnackBar("请其公司将其设置为项目经理");
                            } else {
                                showSnackBar("请等待开通");
                            }
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<JsonObject> response) {
                        // Only the error whose message exactly equals this text opens the apply
                        // dialog. Any other error falls back to the default handling in the
                        // superclass.
                        if ("用户未提交".equals(response.getMsg())) {
                            StormTroopsApplyDialog dialog = new StormTroopsApplyDialog(getActivity());
                            dialog.setmOnItemClickListener(new StormTroopsApplyDialog.OnItemClickListener() {
                                @Override
                                public void onSure(String contactname, String telno, String companyname) {
                                    // The dialog gives name, phone and company, while subnewapply
                                    // takes phone first. The arguments are reordered here on
                                    // purpose, so keep them matched by name.
                                    subnewapply(telno, contactname, companyname);
                                }
                            });
                            dialog.show();
                        } else {
                            super.onErr(response);
                        }
                    }
                });
    }

    /**
     * Step three: submits the application with the current user id. Success has no visible effect.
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
     * Reports one page view and one share for the team in a single call, so both counters go up by
     * 1 each time a share succeeds.
     */
    private void edithmviewinfo(StormTroopsBean entity) {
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
     * Written in onShareClick and read in shareListener.onResult. A second share started before
     * the first one's result would overwrite it.
     */
    private StormTroopsBean stormTroopsBean;

    /**
     * 分享战队小程序卡片，成功后上报分享数
     */
    private void share(StormTroopsBean entity, View view) {
        // The board offers two targets, but the click callback below acts only on
        // SHARE_MEDIA.WEIXIN, so choosing WEIXIN_CIRCLE sends nothing.
        ShareAction shareAction = new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    // The same path with the team's hmid is used both as the mini-program page
                    // path and, appended to HttpAdress, as the fallback web URL.
                    String path = "src/views/workercarddetail/workercarddetail?hmid=" + entity.getHmid();
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress + path);
                    // The thumbnail is a snapshot of the view passed in from the adapter's share
                    // click, taken at the moment the platform is chosen.
                    umMin.setThumb(new UMImage(getActivity(), loadBitmapFromView(view)));
                    umMin.setTitle("分享名片得积分，积分兑礼品");
                    umMin.setPath(path);
                    umMin.setUserName("MINI_PROGRAM_ID_PLACEHOLDER");
                    // In debug builds the library is switched to mini-program preview mode before
                    // sharing.
                    if (ConstDefine.IS_DEBUG) {
                        Config.setMiniPreView();
                    }
                    // A new ShareAction does the actual send. Its callback, shareListener, is what
                    // triggers the share report.
                    new ShareAction(getActivity()).withMedia(umMin)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .share();
                }
            }
        });
        // Only the look of the share board is set here: the title, the cancel text, white
        // backgrounds and no item shape.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config);
    }

    /**
     * Draws the view onto a white ARGB_8888 bitmap of the same size. The view must already be laid
     * out, because createBitmap throws for a width or height of 0.
     */
    private Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        view.draw(c);
        return bmp;
    }

    /**
     * Only a successful result does anything; start, error and cancel are ignored, so a failed or
     * cancelled share leaves the counters as they are.
     */
    private UMShareListener shareListener = new UMShareListener() {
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
}
