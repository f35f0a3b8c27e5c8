/*
 * Hosts the cart list and the order list as two pages of a FragmentPager, with the cart and order
 * text views as tab headers. Tapping a header moves the pager to page 0 or 1. The pager reports
 * page changes through onItemChanged, which stores currIndex and restyles the headers through
 * setTab.
 */
package com.altalia.craftsmen.activity.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.fragment.ShoppingCartListFragment;
import com.altalia.craftsmen.fragment.ShoppingOrderListFragment;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.system.BaseActivity;

/**
 * 购物车订单
 */
public class ShoppingCartActivity extends BaseActivity implements FragmentPager.FragmentPagerListener {
    //tab
    @BindView(R.id.cart)
    TextView cart;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.iv_header_cursor1)
    ImageView ivHeaderCursor1;
    @BindView(R.id.iv_header_cursor2)
    ImageView ivHeaderCursor2;
    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;
    private FragmentTab fragmentTab;
    private FragmentTab[] majorTabs;
    /**
     * 主体
     */
    private Class<? extends Fragment>[] fragments;

    /**
     * Index of the page most recently reported by onItemChanged.
     */
    public int currIndex = 0;
    private float offset = 0;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("购物车");

        //基本数据
        fragmentTab = new FragmentTab(this);
        // Both slots hold the same FragmentTab instance. The order of the fragments array below
        // sets the page indices: 0 is the cart and 1 is the orders.
        majorTabs = new FragmentTab[]{fragmentTab, fragmentTab};

        fragments = new Class[]{ShoppingCartListFragment.class,
                ShoppingOrderListFragment.class};


        fragmentPager.init(getSupportFragmentManager(), this).setTabAndFragmentData(majorTabs,
                fragments).setCanScroll(true);
        fragmentPager.setOffscreenPageLimit(1);
        fragmentPager.setCurrentItem(0);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shopping_cart;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.cart, R.id.order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cart:
                // Header taps only move the pager. The tab styling changes later, in
                // onItemChanged.
                fragmentPager.setCurrentItem(0);
                break;
            case R.id.order:
                fragmentPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * tab切换事件
     *
     * @param lastIndex
     * @param index
     */
    private void setTab(int lastIndex, int index) {
        // Only indices 0 and 1 change the headers, and lastIndex is not read.
        if (index == 0) {
            // initTab resets both headers to the default colour first, so only the selected header
            // ends up green.
            initTab();
            cart.setTextColor(getResources().getColor(R.color.text_green2));
            ivHeaderCursor1.setVisibility(android.view.View.VISIBLE);
            ivHeaderCursor2.setVisibility(android.view.View.GONE);
        } else if (index == 1) {
            initTab();
            order.setTextColor(getResources().getColor(R.color.text_green2));
            ivHeaderCursor1.setVisibility(android.view.View.GONE);
            ivHeaderCursor2.setVisibility(android.view.View.VISIBLE);
        }
    }

    private void initTab() {
        cart.setTextColor(getResources().getColor(R.color.text_black_333));
        order.setTextColor(getResources().getColor(R.color.text_black_333));
    }

    @Override
    public void onItemChanged(int i, int index, String s) {
        currIndex = index;
        setTab(i, index);
    }

    @Override
    public boolean boforeItemChangedItemEnable(int i) {
        // Returning true lets every page change go ahead.
        return true;
    }

    @Override
    public void controlItemEnable(int i, boolean b) {

    }
}
