/*
 * Shows the user's gold and silver point balances and a two-page pager of point-earning and
 * point-spending lists. Tapping a header calls setCurrentItem on the pager; the pager reports the
 * new page through onItemChanged, which records currIndex and restyles the two headers and their
 * cursor images. The pager is set up once in bindViewAndEvent and this activity acts as its
 * listener.
 */
package com.altalia.craftsmen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.fragment.GetIntegralFragment;
import com.altalia.craftsmen.fragment.UseIntegralFragment;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.ScreenUtils;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.system.BaseActivity;

public class IntegralDetailActivity extends BaseActivity implements FragmentPager.FragmentPagerListener {


    @BindView(R.id.integral_01)
    TextView integral01;
    @BindView(R.id.integral_02)
    TextView integral02;
    @BindView(R.id.get)
    TextView get;
    @BindView(R.id.spending)
    TextView spending;
    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;
    @BindView(R.id.iv_header_cursor1)
    ImageView ivHeaderCursor1;
    @BindView(R.id.iv_header_cursor2)
    ImageView ivHeaderCursor2;

    /**
     * Holds the last page index reported by the pager, starting at the first page.
     */
    public int currIndex = 0;
    private FragmentTab fragmentTab;
    private FragmentTab[] majorTabs;
    private Class<? extends Fragment>[] fragments;

    private float offset = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_integral_detial;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我的积分");

        // Both labels are set only when the cached balance is non-empty; the gold value is always
        // shown as 0 and the cached balance is shown as silver.
        if (!TextUtils.isEmpty(ConstDefine.userIntegral)){
            integral01.setText("金分：0");
            integral02.setText("银分："+ConstDefine.userIntegral);

        }

        fragmentTab = new FragmentTab(this);
        // The same FragmentTab is used for both pages; the tab and fragment arrays are matched by
        // index, so index 0 is GetIntegralFragment and index 1 is UseIntegralFragment.
        majorTabs = new FragmentTab[]{fragmentTab, fragmentTab};
        fragments = new Class[]{GetIntegralFragment.class, UseIntegralFragment.class};
        fragmentPager.init(getSupportFragmentManager(), this).setTabAndFragmentData(majorTabs, fragments).setCanScroll(true);
        // One page on each side of the current one is kept alive, which with two pages keeps both
        // in memory.
        fragmentPager.setOffscreenPageLimit(1);
        // Opens on the earning page, matching the first header.
        fragmentPager.setCurrentItem(0);
    }

    @OnClick({R.id.get, R.id.right_text, R.id.spending})
    public void onClick(View view) {
        // Clicks only ask the pager to change page; header styling follows later through
        // onItemChanged.
        switch (view.getId()) {
            case R.id.get:
                fragmentPager.setCurrentItem(0);
                break;
            case R.id.spending:
                fragmentPager.setCurrentItem(1);
                break;
        }
    }


    private void setTab(int position, int index_s) {

        // Index 0 highlights the earning header and shows the first cursor, index 1 the spending
        // header and the second; any other index leaves the headers as they were.
        if (index_s == 0) {
            initTab();
            get.setTextColor(getResources().getColor(R.color.red));
            // The highlighted header gets a size from sp2px of 6, one step above the 5 that
            // initTab sets.
            get.setTextSize(ScreenUtils.sp2px(this, 6));
            ivHeaderCursor1.setVisibility(View.VISIBLE);

            ivHeaderCursor2.setVisibility(View.GONE);



        } else if (index_s == 1) {
            initTab();
            spending.setTextColor(getResources().getColor(R.color.red));
            spending.setTextSize(ScreenUtils.sp2px(this, 6));
            ivHeaderCursor1.setVisibility(View.GONE);

            ivHeaderCursor2.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Puts both headers back to the plain color and smaller size, so that after setTab only one
     * header stays red.
     */
    private void initTab() {
        get.setTextColor(getResources().getColor(R.color.text_black_333));
        get.setTextSize(ScreenUtils.sp2px(this, 5));
        spending.setTextColor(getResources().getColor(R.color.text_black_333));
        spending.setTextSize(ScreenUtils.sp2px(this, 5));

    }

    @Override
    public void onItemChanged(int position, int index_s, String tabText) {
        // Called by the pager on each page change; currIndex is stored before the headers are
        // restyled.
        currIndex = index_s;
        setTab(position, index_s);
    }

    @Override
    public void controlItemEnable(int position, boolean enable) {

    }

    @Override
    public boolean boforeItemChangedItemEnable(int itemIndex) {
        // Returns true for every index.
        return true;
    }
}
