/*
 * Shows craftsman cards one at a time, switched by vertical drags on the card image or on the
 * remark layout. A filter request (default, market, GPS or search) fills list through paged
 * getlistbywhere calls. initData draws the card at position, or fetches the next page when
 * position runs past the end. Each drawn card sets off three more requests, for its evaluation
 * count, its follow count and its last-active label. Buttons open pop windows for collecting,
 * evaluating, searching, choosing a market and sharing, and every network callback runs on the
 * main thread and is disposed at ON_DESTROY.
 */
package com.altalia.craftsmen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.activity.UploadCardPhotoActivity;
import com.altalia.craftsmen.dialog.CardCollectionPopWindow;
import com.altalia.craftsmen.dialog.CardEvaluationPopWindow;
import com.altalia.craftsmen.dialog.CardPhotoPopWindow;
import com.altalia.craftsmen.dialog.CardSearchPopWindow;
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardBean;
import com.altalia.craftsmen.entity.card.CardEvaluationRequest;
import com.altalia.craftsmen.entity.card.CardRequest;
import com.altalia.craftsmen.entity.card.DistrictBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.TimeUtil;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.BaseFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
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
import java.util.Calendar;
import java.util.List;

public class CraftsmanFragmentOld extends BaseFragment {
    /**
     * Explanation dialog shown while the call permission request is pending;
     * onRequestPermissionsResult cancels it.
     */
    private PermissionsDialog permissionsDialog;
    @BindView(R.id.iv_card)
    ImageView ivCard;//工匠卡片
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;//联系电话状态
    @BindView(R.id.ll_working)
    LinearLayout llWorking;//工作状态
    @BindView(R.id.see_total)
    TextView seeTotal;//浏览数量
    @BindView(R.id.tv_collection)
    TextView tvCollection;//收藏按钮
    @BindView(R.id.time)
    TextView time;//上次活跃时间
    @BindView(R.id.collection_total)
    TextView collectionTotal;//收藏数量
    @BindView(R.id.evaluation_total)
    TextView evaluationTotal;//评论总数
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;//评价
    @BindView(R.id.ll_home)
    LinearLayout llHome;//首页
    @BindView(R.id.ll_back_home)
    LinearLayout backHome;//返回首页，布局显示影藏
    /**
     * Cards loaded for the current filter, accumulated across pages; position indexes into it.
     */
    private List<CardBean> list = new ArrayList<>();
    /**
     * Index of the shown card. Each swipe moves it by one, and initData either clamps it or
     * fetches the next page when it reaches list.size().
     */
    private int position = 0;
    private CardServices services;
    private List<DistrictBean> districtBeans = new ArrayList<>();//地区及市场列表
    private OptionsPickerView typeOptions;
    /**
     * Next page number to request. initListData resets it to 1, and it advances only after a full
     * page arrives.
     */
    private int page = 1;
    /**
     * Page size; a response with at least this many cards counts as a full page.
     */
    private int size = 10;
    /**
     * True when the last page was full, so more cards may exist; false after a short page, a
     * failed fetch or a search.
     */
    private boolean isMore = false;
    /**
     * Card currently drawn, null until the first page arrives; the pop windows, sharing, calling
     * and the per-card requests read it.
     */
    private CardBean cardBean;
    /**
     * Filter of the current listing, kept so later pages are fetched with the same market, GPS or
     * other fields.
     */
    private CardRequest currentRequest = new CardRequest();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_craftsman_old, container, false);
        // Views must be bound before initView attaches listeners to them.
        ButterKnife.bind(this, view);
        initView();
        // services must exist before initListData, because that call issues the first
        // getlistbywhere request.
        services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        CardRequest cardRequest = new CardRequest();
        initListData(cardRequest);
        // The district list is loaded up front so addressSelect has options to build its picker
        // from.
        getdistrictlist();
        return view;
    }

    /**
     * Touch state shared by both touch listeners: the down point, the latest move point and
     * whether this gesture has already changed cards.
     */
    private float mPosX;
    private float mPosY;
    private float mCurrentPosX;
    private float mCurrentPosY;
    /**
     * Set once a drag changes the card, so one gesture steps at most one card even though many
     * MOVE events follow.
     */
    private boolean ismove = false;

    private void initView() {
        // Any drag or tap on the remark layout hides it, and vertical drags also switch cards as
        // they do on the card image. Returning true consumes every event.
        llRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent m) {

                switch (m.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ismove = false;
                        mPosX = m.getX();
                        mPosY = m.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurrentPosX = m.getX();
                        mCurrentPosY = m.getY();
                        // A drag counts as vertical when horizontal travel stays under 10 px and
                        // vertical travel exceeds 10 px. Example: down at (100, 200) and a move to
                        // (104, 215) give dx 4 and dy 15, so the shown card steps back one.
                        if (!ismove && Math.abs(mCurrentPosX - mPosX) < 10 && Math.abs(mCurrentPosY - mPosY) > 10) {
                            llRemark.setVisibility(View.GONE);
                            // Positive dy (Y grew) goes to the previous card and does nothing at
                            // position 0; negative dy goes to the next card, and initData handles
                            // running past the end.
                            if (mCurrentPosY - mPosY > 0.0f) {
                                //向上滑动

                                if (position > 0) {
                                    position--;
                                    initData();
                                    ismove = true;
                                }
                            } else if (mCurrentPosY - mPosY < 0.0f) {
                                //向下滑动
                                position++;
                                initData();
                                ismove = true;
                            }

                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Vertical travel under 10 px at release counts as a tap, which only hides
                        // the layout.
                        if (Math.abs(m.getY() - mPosY) < 10) {
                            llRemark.setVisibility(View.GONE);
                        }
                        break;
                }
                return true;
            }
        });
        // Same drag handling as the remark layout. In addition, a backward drag with nothing
        // loaded reloads the listing, and a tap opens a photo window.
        ivCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent m) {
                switch (m.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtils.e("TAGG", "ACTION_DOWN");
                        ismove = false;
                        mPosX = m.getX();
                        mPosY = m.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        LogUtils.e("TAGG", "ACTION_MOVE");
                        mCurrentPosX = m.getX();
                        mCurrentPosY = m.getY();
                        if (!ismove && Math.abs(mCurrentPosX - mPosX) < 10 && Math.abs(mCurrentPosY - mPosY) > 10) {
                            if (mCurrentPosY - mPosY > 0.0f) {
                                //向上滑动
                                if (position > 0) {
                                    position--;
                                    initData();
                                    ismove = true;
                                } else if (list.size() == 0) {
                                    CardRequest cardRequest = new CardRequest();
                                    initListData(cardRequest);
                                }
                            } else if (mCurrentPosY - mPosY < 0.0f) {
                                //向下滑动
                                position++;
                                initData();
                                ismove = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        LogUtils.e("TAGG", "ACTION_UP");
                        // A tap (under 10 px vertically) on a loaded card opens that user's photo
                        // window at the bottom, raised by the host MainActivity's bottomH.
                        if (Math.abs(m.getY() - mPosY) < 10) {
                            if (cardBean != null) {
                                CardPhotoPopWindow popWindow = new CardPhotoPopWindow(getActivity(), cardBean.getUser_id());
                                popWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                                        Gravity.BOTTOM, 0, ((MainActivity) getActivity()).bottomH);
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Starts a fresh listing. It resets position and page so the first response clears list, and
     * it remembers the request for later pages.
     */
    private void initListData(CardRequest cardRequest) {
        position = 0;
        page = 1;
        currentRequest = cardRequest;
        getlistbywhere(cardRequest);
    }

    private void initData() {
        //数据为零、不执行
        if (list.size() == 0) return;
        // Example with size 10: 10 cards are loaded and isMore is true, so a forward drag to
        // position 10 fetches page 2. With isMore false the index is pulled back to 9 and nothing
        // is redrawn.
        if (position >= list.size()) {
            if (isMore) {
                // When more pages may exist, position stays at list.size(), the index of the first
                // card of the next page, so the success handler shows that card once the page is
                // appended. The fetch reuses the request of the current listing.
                position = list.size();
                getlistbywhere(currentRequest);
            } else
                position = list.size() - 1;
            return;
        }
        // Draws the card: the image with a loading placeholder, the view count, and either the
        // phone layout or the working layout.
        cardBean = list.get(position);
        Glide.with(getActivity()).load(cardBean.getUser_image()).
                error(R.mipmap.loading).placeholder(R.mipmap.loading).into(ivCard);
        seeTotal.setText(String.valueOf(cardBean.getView_count() + ""));
        // is_can_contact equal to 1 shows the phone button; any other value shows the working
        // status instead.
        if (cardBean.getIs_can_contact() == 1) {
            llPhone.setVisibility(View.VISIBLE);
            llWorking.setVisibility(View.GONE);
        } else {
            llPhone.setVisibility(View.GONE);
            llWorking.setVisibility(View.VISIBLE);
        }
        // These three requests read cardBean when they are issued, so they must follow its
        // assignment above.
        getworkevaluetercountbyworkeruserid();
        getfollowcountbyworkeruserid();
        queryUserInfo();
    }

    /**
     * Single handler for every bound button. Actions that need a login return silently when
     * ConstDefine.isLogin() is false.
     */
    @OnClick({R.id.ll_phone, R.id.ll_search, R.id.ll_address, R.id.ll_share,
            R.id.ll_collection, R.id.ll_evaluation, R.id.ll_collection_01, R.id.ll_create, R.id.ll_back_home})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_back_home://返回首页
                // Restores the home layout and reloads the unfiltered listing.
                llHome.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);
                tvCollection.setVisibility(View.GONE);
                backHome.setVisibility(View.GONE);
                CardRequest cardRequest = new CardRequest();
                initListData(cardRequest);
                break;
            case R.id.ll_collection://我的收藏
                if (!ConstDefine.isLogin()) return;
                getworkeruserlistidbyfollow();
                break;
            case R.id.ll_collection_01://收藏
                // Needs a shown card; the pop window receives the card's user id and the current
                // count text.
                if (!ConstDefine.isLogin() || cardBean == null) return;
                CardCollectionPopWindow popWindow = new CardCollectionPopWindow(getActivity(), cardBean.getUser_id(),
                        collectionTotal.getText().toString());
                popWindow.setOnSureListener(new CardCollectionPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(Boolean isfollow) {
                        // The pop window reports the new follow state, and the label is moved by
                        // one from its current text, so that text must be a plain integer.
                        // Example: "7" becomes "8" after a follow and "6" after an unfollow.
                        if (isfollow) {
                            collectionTotal.setText(Integer.valueOf(collectionTotal.getText().toString()) + 1 + "");
                        } else {
                            collectionTotal.setText(Integer.valueOf(collectionTotal.getText().toString()) - 1 + "");
                        }
                    }
                });
                popWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_evaluation://评论
                if (!ConstDefine.isLogin() || cardBean == null) return;
                final CardBean shownCard = cardBean;
                CardEvaluationPopWindow evaluationPopWindow = new CardEvaluationPopWindow(getActivity(), cardBean.getUser_id());
                evaluationPopWindow.setOnSureListener(new CardEvaluationPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(CardEvaluationRequest evaluationRequest) {
                        // The evaluator id and phone come from the logged-in user, and the
                        // finished request is sent through newworkevalueter.
                        evaluationRequest.setEvalueteruserid(ConstDefine.userInfo.getId());
                        evaluationRequest.setEvalueterphone(ConstDefine.userInfo.getTelno());
                        // The worker id is taken from the card shown when the window opened.
                        evaluationRequest.setWorkeruserid(shownCard.getUser_id());
                        newworkevalueter(evaluationRequest);
                    }
                });
                evaluationPopWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_create://创建卡片
                if (!ConstDefine.isLogin()) return;
                // Checks whether this user already submitted a card before opening the upload
                // screen.
                getdatabyuserid();
                break;
            case R.id.ll_search://搜索
                CardSearchPopWindow searchPopWindow = new CardSearchPopWindow(getActivity());
                searchPopWindow.setOnSureListener(new CardSearchPopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(List<CardBean> mlist) {
                        // Search results replace the loaded list and the view restarts at the
                        // first result; no further pages are fetched for them.
                        position = 0;
                        isMore = false;
                        list.clear();
                        list.addAll(mlist);
                        initData();
                    }
                });
                searchPopWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_address://地址选择
                addressSelect();
                break;
            case R.id.ll_share://微信分享
                share();
                break;
            case R.id.ll_phone://联系电话
                // Without CALL_PHONE, an explanation dialog is shown and the permission is
                // requested with code 202, and the call then happens in
                // onRequestPermissionsResult. With the permission, the shown card's number is
                // dialed at once.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsDialog = new PermissionsDialog(getActivity());
                    permissionsDialog.setContent(getActivity().getResources().getString(R.string.CALL_PHONE_Description));
                    permissionsDialog.show();
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 202);
                } else
                    ConstDefine.callPhoneCard((BaseActivity) getActivity(), cardBean.getTelno(), cardBean, 5);
                break;
            default:
                break;
        }
    }

    /**
     * Writes page and size into the given request, so the same object carries the current page on
     * each fetch. Example: page 1 returns 10 cards, so page becomes 2 and isMore true; page 2 then
     * returns 4, so isMore turns false and list holds 14.
     */
    private void getlistbywhere(CardRequest cardRequest) {
        cardRequest.setPage(page);
        cardRequest.setSize(size);
        services.getlistbywhere(cardRequest).subscribeOn(Schedulers.io())//物理位置上的变化。这里是发送事件的线程
                .observeOn(AndroidSchedulers.mainThread())//为事件的观察回调提供线程，一般为主现场
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<CardBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<CardBean>> bean) {
                        // Only the first page replaces the list; later pages are appended.
                        if (page == 1)
                            list.clear();
                        // A full page means more may follow, so the next request asks for the
                        // following page.
                        if (bean.getData().size() >= size) {
                            page++;
                            isMore = true;
                        } else
                            isMore = false;
                        list.addAll(bean.getData());
                        // Redraws at position, which after a page fetch is the first newly
                        // appended card.
                        initData();
                    }

                    @Override
                    public void onErr(BaseResponse<List<CardBean>> body) {
                        showSnackBar(body.getMsg());
                        // A failed fetch stops further page requests until a new listing starts.
                        isMore = false;
                    }
                });
    }

    /**
     * Fills districtBeans, the source of both wheels in the market picker.
     */
    private void getdistrictlist() {
        services.getdistrictlist().subscribeOn(Schedulers.io())//物理位置上的变化。这里是发送事件的线程
                .observeOn(AndroidSchedulers.mainThread())//为事件的观察回调提供线程，一般为主现场
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<DistrictBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<DistrictBean>> bean) {
                        // Resets the card index without redrawing the card.
                        position = 0;
                        districtBeans.clear();
                        districtBeans.addAll(bean.getData());
                    }
                });
    }

    /**
     * Submits an evaluation built by the evaluation pop window and confirms with a snackbar.
     */
    private void newworkevalueter(CardEvaluationRequest evaluationRequest) {
        services.newworkevalueter(evaluationRequest).subscribeOn(Schedulers.io())//物理位置上的变化。这里是发送事件的线程
                .observeOn(AndroidSchedulers.mainThread())//为事件的观察回调提供线程，一般为主现场
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(getActivity()) {
                    @Override
                    public void success(BaseResponse bean) {
                        showSnackBar("评论成功");
                    }
                });
    }

    /**
     * Fetches the follow count for the shown card's user into collectionTotal, the value the
     * collect pop window later adjusts by one.
     */
    private void getfollowcountbyworkeruserid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid", cardBean.getUser_id());
        services.getfollowcountbyworkeruserid(jsonObject).subscribeOn(Schedulers.io())//物理位置上的变化。这里是发送事件的线程
                .observeOn(AndroidSchedulers.mainThread())//为事件的观察回调提供线程，一般为主现场
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<Integer> bean) {
                        collectionTotal.setText(ConstDefine.valueString(NumUtil.getInt(bean.getData())));
                    }
                });
    }

    /**
     * Fetches the evaluation count for the shown card's user into evaluationTotal.
     */
    private void getworkevaluetercountbyworkeruserid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid", cardBean.getUser_id());
        services.getworkevaluetercountbyworkeruserid(jsonObject).subscribeOn(Schedulers.io())//物理位置上的变化。这里是发送事件的线程
                .observeOn(AndroidSchedulers.mainThread())//为事件的观察回调提供线程，一般为主现场
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<Integer>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<Integer> bean) {
                        evaluationTotal.setText(ConstDefine.valueString(NumUtil.getInt(bean.getData())));
                    }
                });
    }

    //获取我收藏的列表
    private void getworkeruserlistidbyfollow() {
        // Queries the cards the logged-in user follows; the success handler only checks the
        // returned data for null.
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", ConstDefine.userInfo.getId());
        services.getworkeruserlistidbyfollow(jsonObject).subscribeOn(Schedulers.io())//物理位置上的变化。这里是发送事件的线程
                .observeOn(AndroidSchedulers.mainThread())//为事件的观察回调提供线程，一般为主现场
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<CardBean>>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<List<CardBean>> bean) {
                        if (bean.getData() == null) return;
                        bean.getData().size();
                    }

                    @Override
                    public void onErr(BaseResponse<List<CardBean>> body) {
                        // Runs the base error handling, then shows the server message.
                        super.onErr(body);
                        showSnackBar(body.getMsg());
                    }
                });
    }

    /**
     * Sets the last-active label from the shown user's lastlogintime, which is parsed with the
     * yyyy-MM-dd HH:mm:ss pattern.
     */
    private void queryUserInfo() {
        CraftsmenServices services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        services.queryUserInfo(cardBean.getUser_id()).subscribeOn(Schedulers.io())//物理位置上的变化。这里是发送事件的线程
                .observeOn(AndroidSchedulers.mainThread())//为事件的观察回调提供线程，一般为主现场
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<JsonObject> bean) {

                        if (bean.getData() == null) return;
                        String str = GsonHelper.joAsString(bean.getData(), "lastlogintime");
                        //获取的服务器时间距离12小时以内算在线
                        long min = Calendar.getInstance().getTimeInMillis() -
                                TimeUtil.strToMillis(str, "yyyy-MM-dd HH:mm:ss");
                        // min is now minus the last login time; the label is hidden when the last
                        // login is more than 12 hours ago.
                        if (min > 12 * 60 * 60 * 1000) {
                            time.setVisibility(View.GONE);
                        } else {
                            time.setVisibility(View.VISIBLE);
                            // A login time ahead of the device clock gives a negative difference,
                            // which passes the 12-hour test; its absolute value is formatted
                            // instead.
                            min = Math.abs(min);
                            String text = "";
                            // Example: 90 minutes is 5,400,000 ms, which is at least one hour, so
                            // 5,400,000 / 3,600,000 = 1 and the label reads one hour. 45,000 ms
                            // reads 45 seconds. A difference of 24 hours or more matches no branch
                            // and leaves the text empty.
                            if (min < 60 * 1000) {
                                long m = (min / 1000);
                                text = m + "秒前活跃";
                            } else if (min >= 60 * 1000 && min < 60 * 60 * 1000) {
                                long m = (min / (60 * 1000));
                                text = m + "分钟前活跃";
                            } else if (min >= 60 * 60 * 1000 && min < 24 * 60 * 60 * 1000) {
                                long m = (min / (60 * 60 * 1000));
                                text = m + "小时前活跃";
                            }
                            time.setText(text);
                        }

                    }
                });
    }

    /**
     * Looks up the logged-in user's own card data. If data exists, a card was already uploaded and
     * only a snackbar is shown. If not, UploadCardPhotoActivity opens with the currently shown
     * card as the cardBean extra.
     */
    public void getdatabyuserid() {
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", ConstDefine.userInfo.getId());
        services.getdatabyuserid(jsonObject).subscribeOn(Schedulers.io())//物理位置上的变化。这里是发送事件的线程
                .observeOn(AndroidSchedulers.mainThread())//为事件的观察回调提供线程，一般为主现场
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<CardBean>>(getActivity()) {
                    @Override
                    public void success(BaseResponse<CardBean> body) {
                        if (body.getData() != null) {
                            showSnackBar("您已上传，客服会致电您确认，请稍后");
                        } else {
                            Intent intent = new Intent(getActivity(), UploadCardPhotoActivity.class);
                            intent.putExtra("cardBean", cardBean);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onErr(BaseResponse<CardBean> body) {
                        // On an error, the user's cached card is cleared and the upload screen
                        // opens anyway.
                        super.onErr(body);
                        ConstDefine.userInfo.setCardBean(null);
                        Intent intent = new Intent(getActivity(), UploadCardPhotoActivity.class);
                        intent.putExtra("cardBean", cardBean);
                        startActivity(intent);
                    }

                });
    }

    //地区选择
    public void addressSelect() {
        // Builds a two-level picker on each call: district names in the first wheel and that
        // district's market names in the second. Both are built from districtBeans in the same
        // order, so the wheel indices map back into it.
        typeOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against an empty district list or a district without markets; in those
                // cases the second index is not read.
                if (districtBeans.isEmpty() || districtBeans.get(options1).getList().isEmpty()) return;
                DistrictBean.ListBean listBean = districtBeans.get(options1).getList().get(options2);
                CardRequest cardRequest = new CardRequest();
                // Picking a market starts a new listing filtered by that market's id and name.
                cardRequest.setMarket_id(listBean.getId() + "");
                cardRequest.setMarket_name(listBean.getMarket_name());
                initListData(cardRequest);
                typeOptions.dismiss();
            }
        }).setLayoutRes(R.layout.dialog_card_address, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final LinearLayout llOptionspicker = v.findViewById(R.id.ll_optionspicker);
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        typeOptions.dismiss();
                    }
                });
                v.findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The location row starts a listing filtered by the stored GPS coordinates
                        // instead of a market.
                        CardRequest cardRequest = new CardRequest();
                        cardRequest.setGps_latitude(String.valueOf(ConstDefine.gps_lat));
                        cardRequest.setGps_longitude(String.valueOf(ConstDefine.gps_lng));
                        initListData(cardRequest);
                        typeOptions.dismiss();
                    }
                });
                v.findViewById(R.id.ll_market).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The market row only reveals the picker wheels; the sure button applies
                        // the choice.
                        llOptionspicker.setVisibility(View.VISIBLE);
                    }
                });
                v.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the current wheel positions to the select listener
                        // above, which starts the market listing.
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
                // The bottom view's height is set to the host MainActivity's bottomH.
                View footview = v.findViewById(R.id.bottom);
                LinearLayout.LayoutParams laybtn = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        ((MainActivity) getActivity()).bottomH);
                footview.setLayoutParams(laybtn);
            }

        })
                .setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text_black_333))
                .setTextColorOut(getResources().getColor(R.color.text_black_666))
                .build();
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        for (DistrictBean bean : districtBeans) {
            options1Items.add(bean.getName());
            List<String> options2 = new ArrayList<>();
            for (DistrictBean.ListBean li : bean.getList())
                options2.add(li.getMarket_name());
            options2Items.add(options2);
        }
        // No third wheel list is supplied, so only district and market are picked.
        typeOptions.setPicker(options1Items, options2Items, null);
        typeOptions.show();
    }

    /**
     * The share callbacks have empty bodies, so share results are not acted on.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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
     * Opens a share board that offers WEIXIN and WEIXIN_CIRCLE; the click callback builds and
     * sends the share.
     */
    private void share() {
        ShareAction shareAction = new ShareAction(getActivity()).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
        );
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Only a WEIXIN click sends a share: a mini-program card whose web URL and path
                // carry the sharer's user id after shareuid=app and the shown card's user id as
                // wcuid.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    UMMin umMin = new UMMin(ConstDefine.HttpAdress + "src/views/workercarddetail/workercarddetail?shareuid=app"
                            + ConstDefine.userInfo.getId() + "&wcuid=" + cardBean.getUser_id());
                    umMin.setThumb(new UMImage(getActivity(), cardBean.getUser_image()));  //小程序头像
                    umMin.setTitle("工匠名片");              //小程序标题
                    umMin.setPath("src/views/workercarddetail/workercarddetail?shareuid=app"
                            + ConstDefine.userInfo.getId() + "&wcuid=" + cardBean.getUser_id());
                    umMin.setUserName("gh_placeholder");
                    new ShareAction(getActivity()).withMedia(umMin)
                            .setPlatform(share_media)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();
                }

            }
        });
        // Board styling: white background and cancel button, no item shape, and localized title
        // and cancel text.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setCancelButtonText("取消");
        config.setTitleText("选择要分享到的平台");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setCancelButtonBackground(getResources().getColor(R.color.white));
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config);
    }

    /**
     * Handles the result of the CALL_PHONE request made from the phone button.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The explanation dialog is closed whatever the outcome.
        if (permissionsDialog != null && permissionsDialog.isShowing())
            permissionsDialog.cancel();
        // An empty result array is ignored; otherwise only the first result is checked.
        if (grantResults.length == 0) return;
        switch (grantResults[0]) {
            case PackageManager.PERMISSION_GRANTED://获取拨打电话权限
                switch (requestCode) {
                    // 202 matches the request code used in onClick; on a match, the shown card's
                    // number is dialed.
                    case 202:
                        ConstDefine.callPhoneCard((BaseActivity) getActivity(), cardBean.getTelno(), cardBean, 5);
                        break;
                }
                break;
            // A denial shows an explanatory snackbar instead of calling.
            case PackageManager.PERMISSION_DENIED:
                showSnackBar(getResources().getString(R.string.privacy_call_phone_remark));
                break;
        }
    }
}
