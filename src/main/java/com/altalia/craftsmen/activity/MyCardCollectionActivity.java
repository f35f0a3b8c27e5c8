/*
 * Hosts a two-page pager of the user's card collections, with two text tabs above it kept in step
 * with the current page. bindViewAndEvent registers the activity as the pager's listener, gives
 * the pager parallel arrays of tab objects and fragment classes, and opens page 0. A tab click
 * styles the tabs and switches the page. A page change reported through onItemChanged restyles the
 * tabs again and records the new index in currIndex.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.fragment.MyCardCollectionFragmentTab01;
import com.altalia.craftsmen.fragment.MyCardCollectionFragmentTab02;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.system.BaseActivity;

/**
 * Describe: 名片收藏
 */
public class MyCardCollectionActivity extends BaseActivity implements FragmentPager.FragmentPagerListener {

    @BindView(R.id.tab01)
    TextView tab01;
    @BindView(R.id.tab02)
    TextView tab02;
    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;
    private CraftsmenServices services;
    /**
     * Index of the page the pager last reported: 0 for the first fragment, 1 for the second.
     */
    public int currIndex = 0;
    private float offset = 0;
    private FragmentTab fragmentTab; // fragment选项卡
    /**
     * Both entries are the same FragmentTab object, and entry i pairs with fragments[i].
     */
    private FragmentTab[] majorTabs; // fragment选项卡
    /**
     * Page i shows an instance of fragments[i]: MyCardCollectionFragmentTab01 at 0 and
     * MyCardCollectionFragmentTab02 at 1.
     */
    private Class<? extends Fragment>[] fragments; // fragment类型

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_collection_card;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我的收藏");
        fragmentTab = new FragmentTab(this);
        majorTabs = new FragmentTab[]{
                fragmentTab,
                fragmentTab,};
        fragments = new Class[]{MyCardCollectionFragmentTab01.class,
                MyCardCollectionFragmentTab02.class
        };

        // The pager gets its fragment manager, its listener and the tab and fragment arrays here,
        // before any page is selected, which is why setCurrentItem comes after this call.
        fragmentPager.init(this.getSupportFragmentManager(), this).setTabAndFragmentData(majorTabs, fragments).setCanScroll(true);
        fragmentPager.setOffscreenPageLimit(2);
        fragmentPager.setCurrentItem(0);
        init();
    }

    private void init() {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
    }

    @OnClick({R.id.tab01, R.id.tab02})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                startActivity(new Intent(this,CreateBanZuactivity.class));
                break;
            // Each tab click restyles both tabs and then switches the page. Swipes restyle the
            // tabs in onItemChanged.
            case R.id.tab01:
                tab01.setBackgroundResource(R.drawable.drawable_craftsman_top_select);
                tab01.setTextColor(getResources().getColor(R.color.text_green_deep));
                tab02.setBackgroundResource(R.drawable.drawable_craftsman_top_normal);
                tab02.setTextColor(getResources().getColor(R.color.text_black_666));
                fragmentPager.setCurrentItem(0);
                break;
            case R.id.tab02:
                tab02.setBackgroundResource(R.drawable.drawable_craftsman_top_select);
                tab02.setTextColor(getResources().getColor(R.color.text_green_deep));
                tab01.setBackgroundResource(R.drawable.drawable_craftsman_top_normal);
                tab01.setTextColor(getResources().getColor(R.color.text_black_666));
                fragmentPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onItemChanged(int currentPosition, int oldPosition, String tag) {
        currIndex = currentPosition;
        // Position 0 highlights tab01, and any other position highlights tab02. That covers both
        // pages, because the pager holds only two.
        TextView selected = currentPosition == 0 ? tab01 : tab02;
        TextView normal = currentPosition == 0 ? tab02 : tab01;
        selected.setBackgroundResource(R.drawable.drawable_craftsman_top_select);
        selected.setTextColor(getResources().getColor(R.color.text_green_deep));
        normal.setBackgroundResource(R.drawable.drawable_craftsman_top_normal);
        normal.setTextColor(getResources().getColor(R.color.text_black_666));
    }

    /**
     * No per-page enable logic is applied: this callback does nothing for any position.
     */
    @Override
    public void controlItemEnable(int position, boolean enable) {

    }

    @Override
    public boolean boforeItemChangedItemEnable(int position) {
        return true;
    }
}
