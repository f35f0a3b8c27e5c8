/*
 * Runs a two-page screen: a pager holds a team-list fragment and a blacklist fragment, with two
 * header texts above it and a cursor image under the active header. bindViewAndEvent fills the
 * pager, places the cursor, then selects page 0. A header tap only changes the pager page. The
 * pager then reports the change through onItemChanged, which records the index, restyles the
 * headers and slides the cursor. The slide distance comes from offset, so initCursor has to run
 * before any page change is animated.
 */
package com.altalia.craftsmen.activity;

import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.fragment.FirmBanzuBlackListFragment;
import com.altalia.craftsmen.fragment.FirmBanzuFragment;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.ScreenUtils;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.system.BaseActivity;

public class FirmBanZuActivity extends BaseActivity implements FragmentPager.FragmentPagerListener {
    @BindView(R.id.iv_header_cursor)
    ImageView ivCursor;
    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;
    @BindView(R.id.firm)
    TextView firm;
    @BindView(R.id.blacklist)
    TextView blacklist;
    /**
     * Tab entries passed to the pager, one slot per entry in fragments, in the same order.
     */
    private FragmentTab[] majorTabs; // 主导航页面的标志
    private Class<? extends Fragment>[] fragments;
    private FragmentTab fragmentTab;
    /**
     * Updated from onItemChanged, so it follows the pager rather than header taps directly.
     */
    public int currIndex = 0; // 当前页卡编号
    /**
     * Horizontal distance in pixels between the two cursor positions (half the screen width); it
     * stays 0 until initCursor runs, and until then the cursor does not move.
     */
    private float offset = 0.0f;
    private CraftsmenServices services;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_firm_banzu;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle(" 企业班组");
        fragmentTab=new FragmentTab(this);
        // Both slots reuse one FragmentTab instance; position in the array, not the object, tells
        // the pages apart.
        majorTabs = new FragmentTab[]{fragmentTab, fragmentTab};
        fragments=new Class[]{FirmBanzuFragment.class, FirmBanzuBlackListFragment.class};
        fragmentPager.init(getSupportFragmentManager(), this)
                .setTabAndFragmentData(majorTabs, fragments)
                .setCanScroll(true);
        // Must come after the pager setup so offset is set before the pager can report a page
        // change.
        initCursor();

        // With two pages, a limit of 2 covers every page in the pager.
        fragmentPager.setOffscreenPageLimit(2);
        fragmentPager.setCurrentItem(0);
        init();
    }

    private void init() {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
    }

    @OnClick({R.id.firm, R.id.blacklist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.firm:
                fragmentPager.setCurrentItem(0);
                break;
            case R.id.blacklist:
                fragmentPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Resets both headers to the plain style, then highlights the one at postion. Positions other
     * than 0 or 1 get no highlight but the cursor still animates.
     */
    private void setTab(int lastpostion, int postion) {
        if (postion == 0) {
            initTab();
            firm.setTextColor(getResources().getColor(R.color.text_green2));
            firm.setTextSize(ScreenUtils.sp2px(this,6));
        } else if (postion == 1) {
            initTab();
            blacklist.setTextColor(getResources().getColor(R.color.text_green2));
            blacklist.setTextSize(ScreenUtils.sp2px(this,6));
        }
        anim(lastpostion, postion);
    }

    private void initTab() {
        firm.setTextColor(getResources().getColor(R.color.text_black_333));
        firm.setTextSize(ScreenUtils.sp2px(this,5));
        blacklist.setTextColor(getResources().getColor(R.color.text_black_333));
        blacklist.setTextSize(ScreenUtils.sp2px(this,5));
    }

    /**
     * Moves the cursor from offset*lastpostion to offset*postion. For example, with a 1080 px wide
     * screen offset is 540, so going from page 0 to page 1 slides it from 0 to 540 px in 200 ms.
     */
    private void anim(int lastpostion, int postion) {
        // Each animation starts from the old position's absolute x, because fillAfter only holds
        // the last frame and does not move the view itself.
        Animation animation = new TranslateAnimation(offset * lastpostion, offset * postion, 0f, 0f);
        animation.setFillAfter(true);//True:图片停在动画结束位置
        animation.setDuration(200);
        ivCursor.startAnimation(animation);
    }

    /**
     * Splits the screen width between the two tabs and centres the cursor in the first half.
     */
    private void initCursor() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // Half the width because there are two tabs; each tab's cursor position is one offset
        // further right.
        offset = screenW / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        ivCursor.setImageMatrix(matrix);// 设置动画初始位置

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        int width = layoutParams.width;
        // Centres the cursor within its half. For example, offset 540 and a 100 px wide cursor
        // give a left margin of (540-100)/2 = 220 px.
        layoutParams.setMargins((int)(offset-width)/2,0,0,0);
        ivCursor.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemChanged(int lastPosition, int currPosition, String tabName) {
        currIndex = currPosition;
        setTab(lastPosition, currPosition);
    }

    @Override
    public boolean boforeItemChangedItemEnable(int position) {
        return true;
    }

    @Override
    public void controlItemEnable(int position, boolean enable) {
    }
}
