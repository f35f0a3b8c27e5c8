/*
 * Lets the user pick job-search filters (a city, a trade and a sort order) and hands them back to
 * the calling screen. bindViewAndEvent reads the current choices from the launching intent,
 * highlights the matching buttons and builds three lists: provinces, the cities of the tapped
 * province, and trades in a 4-column grid. Taps update the fields selectCity, near, selectGz and
 * selectSort along with the labels. Only the confirm button returns those fields in a RESULT_OK
 * intent under the same keys they were read from, then closes the screen.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.CityAdapter;
import com.altalia.craftsmen.adapter.GongzhongAdapter;
import com.altalia.craftsmen.adapter.ProvinceAdapter;
import com.altalia.craftsmen.entity.CityBean;
import com.altalia.craftsmen.entity.CityList;
import com.altalia.craftsmen.entity.GZBean;
import com.altalia.craftsmen.public_store.CityUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.system.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ScreeningActivity extends BaseActivity {

    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.fj)
    TextView fj;
    @BindView(R.id.now_city)
    TextView nowCity;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.gz)
    TextView gz;
    @BindView(R.id.rv_gz)
    RecyclerView rvGz;
    @BindView(R.id.sort)
    TextView sort;
    @BindView(R.id.latest)
    TextView latest;
    @BindView(R.id.wage)
    TextView wage;

    /**
     * Passed by reference to ProvinceAdapter, so initCity refills it in place rather than
     * replacing it.
     */
    private List<CityList.ListBean> provinces = new ArrayList<>();
    /**
     * Shared with CityAdapter; a province tap swaps its contents in place, so notifyDataSetChanged
     * is enough to show the new cities.
     */
    private List<CityBean> cityBeans = new ArrayList<>();
    private List<GZBean> gzBeans = new ArrayList<>();
    /**
     * Used only to choose which trade list ConstDefine.getGzBeans returns; it is 1 when the
     * launching intent has no "type" extra.
     */
    private int type;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_screening;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("条件选择");
        // Each extra falls back to a default when missing (type 1, near false, selectSort 1), but
        // the string extras become null and replace the field initialisers.
        type = getIntent().getIntExtra("type", 1);
        selectCity = getIntent().getStringExtra("selectCity");
        near = getIntent().getBooleanExtra("near", false);
        selectGz = getIntent().getStringExtra("selectGz");
        selectSort = getIntent().getIntExtra("selectSort", 1);
        // Both button groups are reset to grey before the chosen ones are turned red below.
        // initCity fills provinces before the province adapter is built over that list.
        initCityBtn();
        initSortBtn();
        initCity();
        city.setText("当前选择：" + selectCity);
        // The city lists are hidden only when the incoming city equals ConstDefine.city. The near
        // flag then decides which of the two buttons is highlighted.
        if (ConstDefine.city.equals(selectCity)) {
            rvCity.setVisibility(View.GONE);
            rvProvince.setVisibility(View.GONE);
            if (near) {
                fj.setBackgroundResource(R.drawable.drawable_red_radius_4);
                fj.setTextColor(getResources().getColor(R.color.white));
            } else {
                nowCity.setBackgroundResource(R.drawable.drawable_red_radius_4);
                nowCity.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            rvCity.setVisibility(View.VISIBLE);
            rvProvince.setVisibility(View.VISIBLE);
        }
        gz.setText("当前工种：" + selectGz);
        // Any value other than 1 shows the wage option. For example, 2 highlights wage and 0 does
        // too.
        if (selectSort == 1) {
            sort.setText("当前选择：最新");
            latest.setBackgroundResource(R.drawable.drawable_red_radius_4);
            latest.setTextColor(getResources().getColor(R.color.white));
        } else {
            sort.setText("当前选择：工资高");
            wage.setBackgroundResource(R.drawable.drawable_red_radius_4);
            wage.setTextColor(getResources().getColor(R.color.white));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvProvince.setLayoutManager(linearLayoutManager);
        provinceAdapter = new ProvinceAdapter(this, provinces);
        provinceAdapter.setOnItemClickListener(new ProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CityList.ListBean o) {
                // Single selection: every province is cleared before the tapped one is marked, so
                // at most one shows as selected.
                for (CityList.ListBean bean : provinces) {
                    bean.setSelect(false);
                }
                o.setSelect(true);
                provinceAdapter.notifyDataSetChanged();
                // cityAdapter is assigned a few lines later. This is still in time, because the
                // listener runs only on a tap, after bindViewAndEvent has finished.
                cityBeans.clear();
                cityBeans.addAll(o.getCityList());
                cityAdapter.notifyDataSetChanged();
            }
        });
        rvProvince.setAdapter(provinceAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCity.setLayoutManager(linearLayoutManager1);
        cityAdapter = new CityAdapter(this, cityBeans);
        cityAdapter.setOnItemClickListener(new CityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CityBean o) {
                for (CityBean bean : cityBeans) {
                    bean.setSelect(false);
                }
                o.setSelect(true);
                cityAdapter.notifyDataSetChanged();
                // Only the city name changes here; near is left as it is, and only the buttons set
                // it.
                selectCity = o.getName();
                city.setText("当前选择：" + o.getName());
            }
        });
        rvCity.setAdapter(cityAdapter);
        // Four trade items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rvGz.setLayoutManager(gridLayoutManager);
        adapter = new GongzhongAdapter(mContext, gzBeans);
        adapter.setOnItemClickListener(new GongzhongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GZBean o) {
                for (GZBean gzBean : gzBeans) {
                    gzBean.setSelect(false);
                }
                o.setSelect(true);
                selectGz = o.getWorktype();
                gz.setText("当前工种：" + o.getWorktype());
                adapter.notifyDataSetChanged();
            }
        });
        rvGz.setLayoutManager(gridLayoutManager);
        rvGz.setAdapter(adapter);
        // Fills gzBeans after the adapter is attached. This works because the adapter holds the
        // same list object.
        initData();
    }

    /**
     * Puts all three city buttons back to grey, so the caller can then highlight exactly one.
     */
    private void initCityBtn() {
        fj.setBackgroundResource(R.drawable.drawable_grey_radius_4);
        fj.setTextColor(getResources().getColor(R.color.text_black_333));
        nowCity.setBackgroundResource(R.drawable.drawable_grey_radius_4);
        nowCity.setTextColor(getResources().getColor(R.color.text_black_333));
        other.setBackgroundResource(R.drawable.drawable_grey_radius_4);
        other.setTextColor(getResources().getColor(R.color.text_black_333));
    }

    private void initSortBtn() {
        latest.setBackgroundResource(R.drawable.drawable_grey_radius_4);
        latest.setTextColor(getResources().getColor(R.color.text_black_333));
        wage.setBackgroundResource(R.drawable.drawable_grey_radius_4);
        wage.setTextColor(getResources().getColor(R.color.text_black_333));
    }

    /**
     * These defaults are overwritten by the intent extras in bindViewAndEvent.
     */
    private String selectCity = "天津市";
    private Boolean near = false;
    private String selectGz = "所有";
    /**
     * 1 stands for the latest option and 2 for the wage option, as set by their buttons.
     */
    private int selectSort = 1;

    @OnClick({R.id.fj, R.id.now_city, R.id.other, R.id.latest, R.id.wage, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fj://附近
                initCityBtn();
                fj.setBackgroundResource(R.drawable.drawable_red_radius_4);
                fj.setTextColor(getResources().getColor(R.color.white));
                rvProvince.setVisibility(View.GONE);
                rvCity.setVisibility(View.GONE);
                // The two buttons both set selectCity to ConstDefine.city and differ only in the
                // near flag they store.
                selectCity = ConstDefine.city;
                near = true;
                city.setText("当前选择：" + selectCity);
                break;
            case R.id.now_city://当前城市
                initCityBtn();
                nowCity.setBackgroundResource(R.drawable.drawable_red_radius_4);
                nowCity.setTextColor(getResources().getColor(R.color.white));
                rvProvince.setVisibility(View.GONE);
                rvCity.setVisibility(View.GONE);
                selectCity = ConstDefine.city;
                near = false;
                city.setText("当前选择：" + selectCity);
                break;
            // selectCity is not changed here; it keeps its earlier value until a city in rvCity is
            // tapped.
            case R.id.other://其它城市
                initCityBtn();
                other.setBackgroundResource(R.drawable.drawable_red_radius_4);
                other.setTextColor(getResources().getColor(R.color.white));
                rvProvince.setVisibility(View.VISIBLE);
                rvCity.setVisibility(View.VISIBLE);
                near = false;
                break;
            case R.id.latest://最新
                initSortBtn();
                selectSort = 1;
                latest.setBackgroundResource(R.drawable.drawable_red_radius_4);
                latest.setTextColor(getResources().getColor(R.color.white));
                sort.setText("当前选择：最新");
                break;
            case R.id.wage://工资高
                initSortBtn();
                selectSort = 2;
                wage.setBackgroundResource(R.drawable.drawable_red_radius_4);
                wage.setTextColor(getResources().getColor(R.color.white));
                sort.setText("当前选择：工资高");
                break;
            // The extra keys mirror those read in bindViewAndEvent, so the caller can pass the
            // result straight back in next time.
            case R.id.sure:
                Intent data = new Intent();
                data.putExtra("selectCity", selectCity);
                data.putExtra("near", near);
                data.putExtra("selectGz", selectGz);
                data.putExtra("selectSort", selectSort);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    private CityAdapter cityAdapter;

    private void initCity() {
        // Loading is attempted only while the shared CityUtils.listBeans is empty, so later visits
        // reuse whatever it already holds. The list is then copied into provinces.
        if (CityUtils.listBeans.size() == 0) {
            CityUtils.getCityBeas("BRCity.json", this);
        }
        provinces.clear();
        provinces.addAll(CityUtils.listBeans);
    }

    private GongzhongAdapter adapter;
    private ProvinceAdapter provinceAdapter;

    /**
     * Rebuilds the trade list: an all-trades entry, then the entries for type, with the current
     * choice marked.
     */
    public void initData() {
        gzBeans.clear();
        GZBean gzBean = new GZBean();
        gzBean.setWorktype("所有");
        gzBeans.add(gzBean);
        gzBeans.addAll(ConstDefine.getGzBeans(type));
        // The loop stops at the first name equal to selectGz. The default value matches the entry
        // added first; a name found nowhere leaves nothing selected.
        for (GZBean gzBean1 : gzBeans) {
            if (gzBean1.getWorktype().equals(selectGz)) {
                gzBean1.setSelect(true);
                break;
            }
        }
    }

}
