/*
 * Drives a search screen where a typed query or a tapped history chip is moved to the front of a
 * search history stored through SpUtils, then sent to CraftsmanSearchResultActivity either as a
 * CardRequest (type 1) or as a worktype string (type 2). A filter panel lets the user pick type 1
 * or 2 and, for type 1, narrow the search by current GPS position or by a market chosen on two
 * linked wheels. The wheels are filled from a district list fetched at startup. The shared field
 * type decides what every launch sends, request carries the chosen filter from the distance or
 * market click to the confirm click, and isDelete switches history chips between searching and
 * deleting. A location client can also fill the shared ConstDefine coordinates that the distance
 * filter reads.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.custom_view.AutoLineFeedLayout;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardRequest;
import com.altalia.craftsmen.entity.card.DistrictBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CraftsmanSearchActivity extends BaseActivity {

    @BindView(R.id.type)
    TextView typeTv;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.all_delete)
    TextView allDelete;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.auto)
    AutoLineFeedLayout auto;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.market)
    TextView market;
    @BindView(R.id.left1)
    LinearLayout left1;
    @BindView(R.id.left2)
    LinearLayout left2;
    @BindView(R.id.optionspicker)
    LinearLayout optionspicker;
    @BindView(R.id.options1)
    WheelView options1;
    @BindView(R.id.options2)
    WheelView options2;
    /**
     * When true, history chips show a delete icon and a tap removes that entry instead of
     * searching; the delete button toggles it, and initAuto reads it each time it rebuilds the
     * chips.
     */
    private boolean isDelete = false;
    /**
     * Search history, most recent first; it mirrors what SpUtils stores, is written back to
     * storage after each change, and no length limit is applied here.
     */
    private List<String> list = new ArrayList<String>();
    /**
     * Districts from the server, each with its own markets; the two wheel positions index into
     * this list and its nested lists, so it must be filled before confirm can read a market.
     */
    private List<DistrictBean> districtBeans = new ArrayList<DistrictBean>();

    /**
     * Filter built by the distance or market click and sent on confirm; while it is still null,
     * confirm only closes the filter panel.
     */
    private CardRequest request;

    @Override
    public void bindViewAndEvent(Bundle state) {
        initTitle("搜索");
        init();
    }

    /**
     * Loads the stored history before building the chips, then starts the district fetch, whose
     * result arrives later on the main thread.
     */
    private void init() {
        list.clear();
        list.addAll(SpUtils.getSearchHistory(this));
        initAuto();
        getdistrictlist();
    }

    /**
     * Rebuilds every history chip from list; it must run after each change to list or isDelete,
     * because each chip's click listener is chosen for the mode at build time.
     */
    private void initAuto() {
        LayoutInflater inflater = LayoutInflater.from(this);
        auto.removeAllViews();

        for (String text : list) {
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.item_search_history, null);
            TextView name = linearLayout.findViewById(R.id.name);
            // Local icon inside the chip, not the delete field that toggles the mode.
            ImageView delete = linearLayout.findViewById(R.id.delete);
            if (isDelete) {
                delete.setVisibility(View.VISIBLE);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing by value drops the first equal entry; storage and chips are
                        // refreshed so the removed chip disappears.
                        list.remove(text);
                        SpUtils.setSearchHistory(CraftsmanSearchActivity.this, list);
                        initAuto();
                    }
                });
            } else {
                delete.setVisibility(View.GONE);
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the tapped entry to the front before launching the same search as
                        // the search button; for example, tapping b in [a, b, c] gives [b, a, c].
                        list.remove(text);
                        list.add(0, text);
                        SpUtils.setSearchHistory(CraftsmanSearchActivity.this, list);
                        initAuto();
                        Intent intent = new Intent();
                        intent.setClass(CraftsmanSearchActivity.this, CraftsmanSearchResultActivity.class);
                        // type is read when the chip is tapped, not when it was built, so the
                        // current filter choice applies.
                        intent.putExtra("type", type);
                        if (type == 1) {
                            CardRequest request = new CardRequest();
                            request.setContent(text);
                            intent.putExtra("CardRequest", request);
                            startActivity(intent);
                        } else if (type == 2) {
                            intent.putExtra("worktype", text);
                            startActivity(intent);
                        }
                    }
                });
            }
            name.setText(text);
            auto.addView(linearLayout);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_craftsman_search;
    }

    /**
     * Single handler for all bound buttons, dispatched on view id; only the branches that launch
     * results use the Intent.
     */
    @OnClick({R.id.all_delete, R.id.cancel, R.id.delete, R.id.ll_type, R.id.sure, R.id.search, R.id.type1, R.id.type2, R.id.distance, R.id.market})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.all_delete:
                list.clear();
                // Clears both the in-memory list and the stored key, so the next init also starts
                // empty.
                SpUtils.remove(this, "SearchHistory");
                initAuto();
                break;
            case R.id.cancel:
                // Cancel resets the search kind to type 1 and returns from the filter panel to the
                // history view, but leaves request and the filter highlights as they were.
                type = 1;
                typeTv.setText("工匠");
                llType2.setVisibility(View.GONE);
                llHistory.setVisibility(View.VISIBLE);
                auto.setVisibility(View.VISIBLE);
                break;
            case R.id.delete:
                // Toggles delete mode; the bulk-delete and index views show only while it is on,
                // and the chips are rebuilt so their click behaviour matches.
                if (isDelete) {
                    allDelete.setVisibility(View.GONE);
                    index.setVisibility(View.GONE);
                    isDelete = false;
                    delete.setText("删除");
                } else {
                    delete.setText("完成");
                    allDelete.setVisibility(View.VISIBLE);
                    index.setVisibility(View.VISIBLE);
                    isDelete = true;
                }
                initAuto();
                break;
            case R.id.ll_type:
                llType2.setVisibility(View.VISIBLE);
                llHistory.setVisibility(View.GONE);
                auto.setVisibility(View.GONE);
                break;
            case R.id.sure:
                // With type 1, confirm launches results only if a distance or market filter was
                // chosen; otherwise it just hides the panel.
                if (type == 1) {
                    if (request != null) {
                        // The market is read from the wheels only when the picker is shown (market
                        // filter) and districts have loaded; with the distance filter the request
                        // keeps only the coordinates.
                        if (optionspicker.getVisibility() == View.VISIBLE && !districtBeans.isEmpty()) {
                            // The first wheel position picks the district and the second picks a
                            // market within it; for example, positions 1 and 0 take the first
                            // market of the second district.
                            DistrictBean.ListBean listBean = districtBeans.get(options1.getCurrentItem()).getList().get(options2.getCurrentItem());
                            // Concatenation turns the numeric id into a string, so an id of 12
                            // becomes "12".
                            request.setMarket_id("" + listBean.getId());
                            request.setMarket_name(listBean.getMarket_name());
                        }
                        intent.setClass(this, CraftsmanSearchResultActivity.class);
                        intent.putExtra("CardRequest", request);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    } else {
                        typeTv.setText("工匠");
                        llType2.setVisibility(View.GONE);
                        llHistory.setVisibility(View.VISIBLE);
                        auto.setVisibility(View.VISIBLE);
                    }
                } else if (type == 2) {
                    typeTv.setText("突击队");
                    llType2.setVisibility(View.GONE);
                    llHistory.setVisibility(View.VISIBLE);
                    auto.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.search:
                // An empty query does nothing: the history is not changed and nothing is launched.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    return;
                }
                // isExist becomes 1 if the query is already in history, so it is moved rather than
                // added twice; for example, searching b in [a, b, c] gives [b, a, c], and
                // searching d gives [d, a, b, c].
                int isExist = 0;
                for (String s : list) {
                    if (s.equals(content.getText().toString())) {
                        isExist = 1;
                    }
                }
                if (isExist != 0) {
                    list.remove(content.getText().toString());
                    list.add(0, content.getText().toString());
                } else {
                    list.add(0, content.getText().toString());
                }
                // The history is saved and redrawn before launching, so it is already up to date
                // when the user comes back.
                SpUtils.setSearchHistory(this, list);
                initAuto();
                intent.setClass(this, CraftsmanSearchResultActivity.class);
                intent.putExtra("type", type);
                if (type == 1) {
                    // A fresh request carrying only the text is sent, so a distance or market
                    // filter held in the request field is not applied to a typed search.
                    CardRequest request = new CardRequest();
                    request.setContent(content.getText().toString());
                    intent.putExtra("CardRequest", request);
                    startActivity(intent);
                } else if (type == 2) {
                    intent.putExtra("worktype", content.getText().toString());
                    startActivity(intent);
                }
                break;
            case R.id.type1:
                // Choosing a kind only sets type and swaps the left panels and highlights; nothing
                // is launched until confirm or search.
                type = 1;
                left1.setVisibility(View.VISIBLE);
                left2.setVisibility(View.GONE);
                type1.setTextColor(getResources().getColor(R.color.text_green2));
                type1.setBackgroundColor(getResources().getColor(R.color.bg));
                type2.setTextColor(getResources().getColor(R.color.text_black_333));
                type2.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.type2:
                type = 2;
                left1.setVisibility(View.GONE);
                left2.setVisibility(View.VISIBLE);
                type2.setTextColor(getResources().getColor(R.color.text_green2));
                type2.setBackgroundColor(getResources().getColor(R.color.bg));
                type1.setTextColor(getResources().getColor(R.color.text_black_333));
                type1.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.distance:
                // Coordinates come from the shared ConstDefine values; a longitude of zero or less
                // is treated as no position yet, so a message is shown and no request is built.
                if (ConstDefine.gps_lng <= 0) {
                    showSnackBar("请进入系统设置授权水猫工匠定位权限");
                    return;
                }
                // Each filter click replaces request, so the later of distance or market wins; the
                // picker is hidden so confirm will not add a market.
                request = new CardRequest();
                request.setGps_latitude(String.valueOf(ConstDefine.gps_lat));
                request.setGps_longitude(String.valueOf(ConstDefine.gps_lng));
                distance.setTextColor(getResources().getColor(R.color.text_green2));
                market.setTextColor(getResources().getColor(R.color.text_black_333));
                optionspicker.setVisibility(View.GONE);
                break;
            case R.id.market:
                // An empty request is created here, and confirm fills its market fields from the
                // wheels.
                request = new CardRequest();
                distance.setTextColor(getResources().getColor(R.color.text_black_333));
                market.setTextColor(getResources().getColor(R.color.text_green2));
                optionspicker.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Search kind: 1 sends a CardRequest and 2 sends a worktype string; any other value launches
     * nothing from search or chip taps.
     */
    private int type = 1;

    /**
     * Fetches districts on an IO thread and handles the reply on the main thread; AutoDispose
     * drops the subscription at ON_DESTROY, so the callback cannot touch views after the activity
     * is destroyed.
     */
    private void getdistrictlist() {
        RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress).getdistrictlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<DistrictBean>>>(this) {
                    @Override
                    public void success(BaseResponse<List<DistrictBean>> t) {

                        // A null or empty reply leaves the previous districts and wheels
                        // unchanged.
                        if (t.getData() != null && t.getData().size() > 0) {
                            districtBeans.clear();
                            districtBeans.addAll(t.getData());
                            List<String> list = new ArrayList<>();
                            List<String> options2Items = new ArrayList<>();
                            for (DistrictBean districtBean : districtBeans) {
                                list.add(districtBean.getName());
                            }
                            // The second wheel starts with the first district's markets, matching
                            // the first wheel's starting position 0.
                            for (DistrictBean.ListBean listBean : districtBeans.get(0).getList()) {
                                options2Items.add(listBean.getMarket_name());
                            }
                            setOptions1Items(list);
                            setOptions2Items(options2Items);
                        }
                    }
                });
    }

    /**
     * Fills the district wheel and resets it to the first item; its selection listener keeps the
     * market wheel in step.
     */
    public void setOptions1Items(List<String> list) {
        options1.setAdapter(new ArrayWheelAdapter(list, 2));
        options1.setCurrentItem(0);
        options1.setIsOptions(true);
        options1.setCyclic(false);
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Each district change rebuilds the market wheel for that district and resets it
                // to position 0, so the two positions stay a valid pair for confirm.
                List<String> options2Items = new ArrayList<>();
                for (DistrictBean.ListBean listBean : districtBeans.get(index).getList()) {
                    options2Items.add(listBean.getMarket_name());
                }
                setOptions2Items(options2Items);
            }
        });
    }

    /**
     * Replaces the market wheel contents and resets the selection to the first market.
     */
    public void setOptions2Items(List<String> list) {
        options2.setAdapter(new ArrayWheelAdapter(list, 2));
        options2.setCurrentItem(0);
        options2.setIsOptions(true);
        options2.setCyclic(false);
    }

    private AMapLocationClient mLocationClient;

    /**
     * Requests one high-accuracy fix with address data and mock locations disabled. The privacy
     * flags are set before the client is created, and any exception from creating or setting up
     * the client is only logged.
     */
    public void startLocaion() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(mLocationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setOnceLocation(true);
            option.setMockEnable(false);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        } catch (Exception e) {
            LogUtils.e("TAG", e.toString());
        }
    }

    /**
     * On a fix with error code 0, writes city, district, street, address and coordinates into the
     * shared ConstDefine fields that the distance filter reads, then stops and releases the
     * client. On an error it only logs, and the client stays until onDestroy.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    ConstDefine.city = amapLocation.getCity();
                    ConstDefine.district = amapLocation.getDistrict();
                    ConstDefine.town = amapLocation.getStreet();
                    ConstDefine.address = amapLocation.getAddress();
                    ConstDefine.gps_lng = amapLocation.getLongitude();
                    ConstDefine.gps_lat = amapLocation.getLatitude();
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient = null;
                } else {
                    LogUtils.e("TAG", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The listener clears this field after a successful fix, so a client is still held here
        // only if no successful fix arrived.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
