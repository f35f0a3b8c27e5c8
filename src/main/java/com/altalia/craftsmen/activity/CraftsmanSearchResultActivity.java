/*
 * Shows craftsman search results on two fragment pages, with a location filter and a market filter
 * for the first page. bindViewAndEvent sets up the pager, then either asks for location permission
 * or starts a one-shot location fix that stores coordinates in ConstDefine static fields. It then
 * calls init, which picks the starting page from the "type" intent extra, schedules a delayed
 * first refresh of both fragments through their static mInstance references, and loads the
 * district list. The type field decides which fragment the search box refreshes. districtBeans,
 * filled by getdistrictlist, backs both picker wheels and the "sure" handler.
 */
package com.altalia.craftsmen.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.altalia.craftsmen.dialog.PermissionsDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardRequest;
import com.altalia.craftsmen.entity.card.DistrictBean;
import com.altalia.craftsmen.fragment.CraftsmanSearchResultTab01;
import com.altalia.craftsmen.fragment.CraftsmanSearchResultTab02;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FragmentPagerListener so the pager can report page changes back through
 * onItemChanged.
 */
public class CraftsmanSearchResultActivity extends BaseActivity implements FragmentPager.FragmentPagerListener {


    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.tab01)
    TextView tab01;
    @BindView(R.id.tab02)
    TextView tab02;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.market)
    TextView market;
    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    @BindView(R.id.options1)
    WheelView options1;
    @BindView(R.id.options2)
    WheelView options2;

    /**
     * Last page index reported by the pager in onItemChanged; nothing else in this class writes
     * it.
     */
    public int currIndex = 0;
    private FragmentTab fragmentTab;
    /**
     * Holds one entry per fragment class, and both entries are the same FragmentTab instance.
     */
    private FragmentTab[] majorTabs;
    private Class<? extends Fragment>[] fragments;
    private float offset = 0.0f;
    /**
     * 1 selects the first page and shows the address and market filters; 2 selects the second page
     * and hides them. It starts as 1, is replaced by the intent extra in init, and is changed by
     * the tab01 and tab02 clicks.
     */
    private int type = 1;
    /**
     * Starts empty and is only replaced when the server returns a non-empty list, so the "sure"
     * handler must check it before indexing.
     */
    private List<DistrictBean> districtBeans = new ArrayList<>();
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_craftsman_search_result;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("搜索");
        fragmentTab = new FragmentTab(this);
        majorTabs = new FragmentTab[]{fragmentTab, fragmentTab};
        fragments = new Class[]{CraftsmanSearchResultTab01.class, CraftsmanSearchResultTab02.class};
        // Both pages are registered here, and the shown code changes pages only through
        // setCurrentItem in init and onClick.
        fragmentPager.init(getSupportFragmentManager(), this)
                .setTabAndFragmentData(majorTabs, fragments).setCanScroll(false);

        // With exactly two pages, an offscreen limit of 2 keeps both fragments loaded, so the
        // delayed refresh in init can reach either one.
        fragmentPager.setOffscreenPageLimit(2);
        fragmentPager.setCurrentItem(0);
        //ACCESS_FINE_LOCATION
        if (ContextCompat.checkSelfPermission(CraftsmanSearchResultActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            // Without location permission, an explanation dialog is shown and the permission is
            // requested. onRequestPermissionsResult then dismisses the dialog and starts location
            // only if the permission was granted.
            permissionsDialog = new PermissionsDialog(CraftsmanSearchResultActivity.this);
            permissionsDialog.setContent(getResources().getString(R.string.ACCESS_FINE_LOCATION_Description));
            permissionsDialog.show();
            // Request code 200 must match the checks in onRequestPermissionsResult, or the result
            // is ignored.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            startLocaion();
        }
        // Runs whether or not a location fix exists yet; the address filter checks
        // ConstDefine.gps_lng when it is tapped.
        init();
    }


    private void init() {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        // Missing extra means 1. A value other than 1 or 2 leaves the tab colours untouched, and
        // the pager stays on page 0 from bindViewAndEvent.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            address.setVisibility(View.VISIBLE);
            market.setVisibility(View.VISIBLE);
            tab01.setTextColor(getResources().getColor(R.color.text_green2));
            tab02.setTextColor(getResources().getColor(R.color.text_black_999));
            fragmentPager.setCurrentItem(0);
        } else if (type == 2) {
            address.setVisibility(View.GONE);
            market.setVisibility(View.GONE);
            tab02.setTextColor(getResources().getColor(R.color.text_green2));
            tab01.setTextColor(getResources().getColor(R.color.text_black_999));

            fragmentPager.setCurrentItem(1);
        }

        //延时1秒加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread one second after init, because the Handler was created
                // there. A fragment whose mInstance is still null at that moment is skipped and
                // receives no first refresh.
                if (type == 1) {
                    // For type 1, the CardRequest extra decides which filter chip is highlighted.
                    // A non-empty gps_longitude highlights address; otherwise a non-empty
                    // market_name highlights market; if both are empty, neither chip changes.
                    CardRequest craftsmanSearchRequest = (CardRequest) getIntent().getSerializableExtra("CardRequest");
                    if (!TextUtils.isEmpty(craftsmanSearchRequest.getGps_longitude())) {
                        address.setBackgroundResource(R.drawable.drawable_green2_radius_4);
                        address.setTextColor(getResources().getColor(R.color.white));

                        market.setBackgroundResource(R.drawable.drawable_f5f5_radius_5);
                        market.setTextColor(getResources().getColor(R.color.text_black_666));

                    } else if (!TextUtils.isEmpty(craftsmanSearchRequest.getMarket_name())) {
                        market.setBackgroundResource(R.drawable.drawable_green2_radius_4);
                        market.setTextColor(getResources().getColor(R.color.white));

                        address.setBackgroundResource(R.drawable.drawable_f5f5_radius_5);
                        address.setTextColor(getResources().getColor(R.color.text_black_666));
                    }
                    if (CraftsmanSearchResultTab01.mInstance != null) {
                        CraftsmanSearchResultTab01.mInstance.refreshData(craftsmanSearchRequest);
                    }
                    if (CraftsmanSearchResultTab02.mInstance != null) {
                        // In type 1 the second page is refreshed with an empty string, while the
                        // first page gets the passed request.
                        CraftsmanSearchResultTab02.mInstance.refreshData("");
                    }
                } else if (type == 2) {
                    if (CraftsmanSearchResultTab01.mInstance != null) {
                        // In type 2 the first page gets an empty CardRequest, and the second page
                        // gets the "worktype" extra string.
                        CraftsmanSearchResultTab01.mInstance.refreshData(new CardRequest());
                    }
                    if (CraftsmanSearchResultTab02.mInstance != null) {
                        CraftsmanSearchResultTab02.mInstance.refreshData(getIntent().getStringExtra("worktype"));
                    }
                }
            }
        }, 1000);

        // Starts right away and does not wait for the delayed refresh, so the market picker can
        // fill while the pages load.
        getdistrictlist();
    }


    /**
     * Returning true lets the pager change to any index without a veto.
     */
    @Override
    public boolean boforeItemChangedItemEnable(int index) {
        return true;
    }

    @Override
    public void controlItemEnable(int index, boolean itemTag) {

    }

    @Override
    public void onItemChanged(int index, int currIndex, String tag) {
        // The parameter shadows the field, so this.currIndex is needed to store it.
        this.currIndex = currIndex;
    }

    @OnClick({R.id.tab01, R.id.tab02, R.id.address, R.id.market, R.id.search, R.id.cancel, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // Empty text is ignored. Non-empty text goes only to the fragment that matches the
            // current type, and the other page keeps its results.
            case R.id.search:
                if (TextUtils.isEmpty(content.getText().toString())) {
                    return;
                }
                if (type == 1) {
                    if (CraftsmanSearchResultTab01.mInstance != null) {
                        CraftsmanSearchResultTab01.mInstance.refreshData(content.getText().toString());
                    }
                } else if (type == 2) {
                    if (CraftsmanSearchResultTab02.mInstance != null) {
                        CraftsmanSearchResultTab02.mInstance.refreshData(content.getText().toString());
                    }
                }
                break;
            // Repeats init's type-1 setup, so later searches and filters go to the first page.
            case R.id.tab01:
                type = 1;
                address.setVisibility(View.VISIBLE);
                market.setVisibility(View.VISIBLE);
                tab01.setTextColor(getResources().getColor(R.color.text_green2));
                tab02.setTextColor(getResources().getColor(R.color.text_black_999));
                fragmentPager.setCurrentItem(0);
                break;
            case R.id.tab02:
                type = 2;
                address.setVisibility(View.GONE);
                market.setVisibility(View.GONE);
                tab02.setTextColor(getResources().getColor(R.color.text_green2));
                tab01.setTextColor(getResources().getColor(R.color.text_black_999));

                fragmentPager.setCurrentItem(1);
                break;
            case R.id.address:
                // Uses the coordinates that mLocationListener left in ConstDefine. A longitude of
                // 0 or below counts as no location, and the permission snackbar is shown instead.
                if (ConstDefine.gps_lng > 0) {
                    address.setBackgroundResource(R.drawable.drawable_green2_radius_4);
                    address.setTextColor(getResources().getColor(R.color.white));

                    market.setBackgroundResource(R.drawable.drawable_f5f5_radius_5);
                    market.setTextColor(getResources().getColor(R.color.text_black_666));
                    // The request carries only latitude and longitude. Only the first page is
                    // refreshed, since this filter exists only there.
                    CardRequest craftsmanSearchRequest = new CardRequest();
                    craftsmanSearchRequest.setGps_latitude(String.valueOf(ConstDefine.gps_lat));
                    craftsmanSearchRequest.setGps_longitude(String.valueOf(ConstDefine.gps_lng));

                    if (CraftsmanSearchResultTab01.mInstance != null) {
                        CraftsmanSearchResultTab01.mInstance.refreshData(craftsmanSearchRequest);
                    }

                } else {
                    showSnackBar("请进入系统设置授权水猫工匠定位权限");
                }
                break;
            // market only opens the picker panel; cancel closes it unchanged, and sure closes it
            // and applies the choice.
            case R.id.market:
                llMarket.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel:
                llMarket.setVisibility(View.GONE);
                break;
            case R.id.sure:
                llMarket.setVisibility(View.GONE);
                // When the district list has not loaded or came back empty, the panel just closes
                // and no filter is applied.
                if (districtBeans.isEmpty()) {
                    break;
                }
                // The two wheel positions index districtBeans and then that district's market
                // list. For example, options1 at 1 and options2 at 3 picks the fourth market of
                // the second district.
                DistrictBean districtBean = districtBeans.get(options1.getCurrentItem());
                DistrictBean.ListBean listBean = districtBean.getList().get(options2.getCurrentItem());


                market.setBackgroundResource(R.drawable.drawable_green2_radius_4);
                market.setTextColor(getResources().getColor(R.color.white));

                address.setBackgroundResource(R.drawable.drawable_f5f5_radius_5);
                address.setTextColor(getResources().getColor(R.color.text_black_666));
                CardRequest craftsmanSearchRequest = new CardRequest();
                // Concatenating with "" turns the numeric id into the string the request expects.
                craftsmanSearchRequest.setMarket_id(listBean.getId() + "");
                craftsmanSearchRequest.setMarket_name(listBean.getMarket_name());

                if (CraftsmanSearchResultTab01.mInstance != null) {
                    CraftsmanSearchResultTab01.mInstance.refreshData(craftsmanSearchRequest);
                }


                break;
        }
    }

    /**
     * The request runs on the io scheduler and is delivered on the main thread. AutoDispose
     * disposes it at ON_DESTROY, so a late response does not touch a destroyed activity. A null or
     * empty data list leaves districtBeans and both wheels as they were.
     */
    private void getdistrictlist() {
        RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress)
                .getdistrictlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<DistrictBean>>>(this) {
                    @Override
                    public void success(BaseResponse<List<DistrictBean>> districtBeanBaseReturn) {
                        if (districtBeanBaseReturn.getData() != null) {
                            if (districtBeanBaseReturn.getData().size() > 0) {
                                districtBeans.clear();
                                districtBeans.addAll(districtBeanBaseReturn.getData());

                                ArrayList<String> options1Items = new ArrayList<>();
                                ArrayList<String> options2Items = new ArrayList<>();
                                for (DistrictBean districtBean : districtBeans) {
                                    options1Items.add(districtBean.getName());
                                }
                                // The second wheel starts with the first district's markets, which
                                // matches options1 being reset to position 0.
                                for (DistrictBean.ListBean listBean : districtBeans.get(0).getList()) {
                                    options2Items.add(listBean.getMarket_name());

                                }
                                setOptions1Items(options1Items);
                                setOptions2Items(options2Items);
                            }
                        }

                    }
                });

    }

    /**
     * Resets the first wheel to position 0 and installs a listener that rebuilds the second wheel
     * from districtBeans.get(index). This only works while the wheel items are in the same order
     * as districtBeans.
     */
    public void setOptions1Items(List<String> items) {
        options1.setAdapter(new ArrayWheelAdapter<String>(items, 2));
        options1.setCurrentItem(0);
        options1.setIsOptions(true);
        options1.setCyclic(false);

        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ArrayList<String> options2Items = new ArrayList<>();
                for (DistrictBean.ListBean listBean : districtBeans.get(index).getList()) {
                    options2Items.add(listBean.getMarket_name());
                }
                setOptions2Items(options2Items);

            }
        });
    }

    /**
     * Replacing the adapter and resetting to 0 means every district change selects that district's
     * first market.
     */
    public void setOptions2Items(List<String> items) {
        options2.setAdapter(new ArrayWheelAdapter<String>(items, 2));
        options2.setCurrentItem(0);
        options2.setIsOptions(true);
        options2.setCyclic(false);

    }

    private CraftsmenServices services;
    /**
     * Only set when the permission was missing at start; otherwise it stays null, and the null
     * check in onRequestPermissionsResult covers that.
     */
    private PermissionsDialog permissionsDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The explanation dialog is closed on every result, granted, denied or empty.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.cancel();
        }
        // An empty result array means the request was interrupted before the user answered, so
        // nothing more is done.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read, because exactly one permission is requested with code
        // 200.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 200) {
                startLocaion();
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            if (requestCode == 200) {
                showSnackBar("请进入系统设置授权水猫工匠定位权限");
            }
        }
    }

    /**
     * Set in startLocaion. It is released either after the first successful fix or in onDestroy,
     * and nulling it afterwards stops it from being released twice.
     */
    private AMapLocationClient mLocationClient;

    /**
     * A successful fix is written to shared static ConstDefine fields, where the address filter
     * and any other reader can use it. A non-zero error code is only logged, and the client is
     * left for onDestroy to release.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                if (loc.getErrorCode() == 0) {
                    ConstDefine.city = loc.getCity();
                    ConstDefine.district = loc.getDistrict();
                    ConstDefine.town = loc.getStreet();
                    ConstDefine.address = loc.getAddress();
                    ConstDefine.gps_lng = loc.getLongitude();
                    ConstDefine.gps_lat = loc.getLatitude();
                    // Stops and destroys the client after the first good fix, then nulls it so
                    // onDestroy skips it.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient = null;
                } else {
                    LogUtils.e("TAG", "location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                }
            }
        }
    };

    /**
     * The privacy calls come before the client is built. Any exception while creating, configuring
     * or starting the client is only logged, which leaves ConstDefine without new coordinates.
     */
    public void startLocaion() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(mLocationListener);
            //声明mLocationOption对象
            AMapLocationClientOption mLocationOption = null;
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //需要地址信息，只获取一次定位结果
            mLocationOption.setNeedAddress(true);
            // With one-shot mode, the listener expects a single result per start.
            mLocationOption.setOnceLocation(true);
            //不允许模拟位置
            mLocationOption.setMockEnable(false);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            LogUtils.e("TAG", e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the client when the activity is destroyed before a successful fix arrived.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
