/*
 * Sets up a two-page FragmentPager inside this fragment, with page 0 as CraftsmanFragmentTab01 and
 * page 1 as CraftsmanSearchResultTab02, and pager scrolling turned off. The two header TextViews
 * switch pages through onClick, which also swaps their background and text color. A third control
 * opens CraftsmanSearchActivity. The fragment registers itself as the pager listener, but its
 * callbacks do nothing beyond allowing every page.
 */
package com.altalia.craftsmen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.altalia.craftsmen.activity.CraftsmanSearchActivity;
import com.altalia.craftsmen.fragment.CraftsmanSearchResultTab02;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.system.BaseFragment;

/**
 * 工匠名片：工匠 / 突击队 两个选项卡，搜索进入 CraftsmanSearchActivity。
 */
public class CraftsmanFragment extends BaseFragment implements FragmentPager.FragmentPagerListener {

    @BindView(R.id.tab01)
    TextView tab01;
    @BindView(R.id.tab02)
    TextView tab02;
    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_craftsman, container, false);
        // Binding must come before the fragmentPager calls below, because that field stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, view);
        FragmentTab fragmentTab = new FragmentTab(getActivity());
        // Both arrays hold two entries, one for each page index (0 and 1) that onClick selects.
        // The same FragmentTab object fills both slots.
        FragmentTab[] majorTabs = new FragmentTab[]{fragmentTab, fragmentTab};
        Class<? extends Fragment>[] fragments = new Class[]{CraftsmanFragmentTab01.class, CraftsmanSearchResultTab02.class};
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than the activity.
        fragmentPager.init(getChildFragmentManager(), this).setTabAndFragmentData(majorTabs, fragments).setCanScroll(false);
        fragmentPager.setOffscreenPageLimit(2);
        fragmentPager.setCurrentItem(0);
        return view;
    }

    @OnClick({R.id.tab01, R.id.tab02, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab case gives its own header the selected drawable and green text, gives the
            // other header the normal drawable and grey text, then shows its page.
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
            case R.id.search:
                startActivity(new Intent(getActivity(), CraftsmanSearchActivity.class));
                break;
        }
    }

    /**
     * Left empty, so the headers are restyled only by onClick and not by page changes made any
     * other way.
     */
    @Override
    public void onItemChanged(int prevIndex, int nowIndex, String title) {

    }

    @Override
    public boolean boforeItemChangedItemEnable(int pos) {
        return true;
    }

    @Override
    public void controlItemEnable(int pos, boolean enable) {

    }
}
