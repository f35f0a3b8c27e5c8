/*
 * Shows an order list spread across three pages held by a FragmentPager, with three status labels
 * above the pages and a cursor image under the labels. init builds the pager from a tab array and
 * three fragment classes, measures the cursor step as a third of the screen width, and opens page
 * 0. A tap on a label only asks the pager for a page. The pager then reports the change through
 * onItemChanged, which records currIndex, recolours the labels and slides the cursor from the old
 * slot to the new one.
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
import com.altalia.craftsmen.fragment.AlreadyOrder0Fragment;
import com.altalia.craftsmen.fragment.AlreadyOrder1Fragment;
import com.altalia.craftsmen.fragment.AlreadyOrder2Fragment;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.system.BaseActivity;

public class AlreadyOrderListActivity extends BaseActivity implements FragmentPager.FragmentPagerListener {
    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;
    @BindView(R.id.iv_header_cursor)
    ImageView ivCursor;
    @BindView(R.id.status1)
    TextView status1;
    @BindView(R.id.status2)
    TextView status2;
    @BindView(R.id.status3)
    TextView status3;

    /**
     * Page classes in page order: index i belongs to label status(i+1) and to cursor slot i.
     */
    private Class<? extends Fragment>[] fragments;
    private FragmentTab fragmentTab;
    private FragmentTab[] majorTabs;
    public int currIndex = 0;
    /**
     * Width of one cursor slot in pixels. It stays zero until initCursor sets it.
     */
    private float offset = 0;
    private CraftsmenServices services;
    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        fragmentTab = new FragmentTab(this);
        // One FragmentTab instance fills all three tab slots.
        majorTabs = new FragmentTab[]{fragmentTab, fragmentTab, fragmentTab};
        fragments = new Class[]{AlreadyOrder0Fragment.class, AlreadyOrder1Fragment.class, AlreadyOrder2Fragment.class};
        fragmentPager.init(getSupportFragmentManager(), this).setTabAndFragmentData(majorTabs, fragments).setCanScroll(true);
        // Runs before setCurrentItem so that offset is already set if opening page 0 reaches
        // onItemChanged and starts an animation.
        initCursor();
        fragmentPager.setOffscreenPageLimit(3);
        fragmentPager.setCurrentItem(0);
    }

    @OnClick({R.id.status1, R.id.status2 ,R.id.status3})
    public void onClick(View v) {
        // Each label maps to a fixed page index. Recolouring and cursor movement come from the
        // pager callback, not from here.
        switch (v.getId()) {
            case R.id.status1:
                fragmentPager.setCurrentItem(0);
                break;
            case R.id.status2:
                fragmentPager.setCurrentItem(1);
                break;
            case R.id.status3:
                fragmentPager.setCurrentItem(2);
                break;
        }
    }

    private void setTab(int prevIndex, int nowIndex) {
        // Each branch first resets all three labels to black, so exactly one ends up green. An
        // index outside 0 to 2 leaves the colours as they were but still moves the cursor.
        if (nowIndex == 0) {
            initTab();
            status1.setTextColor(getResources().getColor(R.color.text_green));
        } else  if (nowIndex == 1) {
            initTab();
            status2.setTextColor(getResources().getColor(R.color.text_green));
        } else  if (nowIndex == 2) {
            initTab();
            status3.setTextColor(getResources().getColor(R.color.text_green));
        }
        anim(prevIndex, nowIndex);
    }

    /**
     * 初始化tab状态
     */
    private void initTab() {
        status1.setTextColor(getResources().getColor(R.color.text_black_333));
        status2.setTextColor(getResources().getColor(R.color.text_black_333));
        status3.setTextColor(getResources().getColor(R.color.text_black_333));
    }

    /**
     * 移动游标图像
     */
    private void anim(int prevIndex, int nowIndex) {
        // Slides from prevIndex * offset to nowIndex * offset. With offset 360, going from page 0
        // to page 2 moves from 0 to 720 pixels. The start point matches where the previous
        // animation stopped, because the end position is kept.
        Animation animation = new TranslateAnimation(prevIndex * offset, nowIndex * offset, 0, 0);
        animation.setFillAfter(true);// True:图片停在动画结束位置
        animation.setDuration(200);
        ivCursor.startAnimation(animation);
    }

    /**
     * 初始化背景图偏移量
     */
    private void initCursor() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The division is done on ints before the result is stored as a float, so a width of 1080
        // or of 1081 both give 360.
        offset = dm.widthPixels / 3;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        ivCursor.setImageMatrix(matrix);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        // The cast covers the difference, and the division by 3 is integer division. With offset
        // 360 and a 120-pixel-wide image the left margin is 80.
        param.setMargins((int) (offset - param.width) / 3, 0, 0, 0);
        ivCursor.setLayoutParams(param);
    }

    @Override
    public void onItemChanged(int prevIndex, int nowIndex, String title) {
        currIndex = nowIndex;
        setTab(prevIndex, nowIndex);
    }

    @Override
    public boolean boforeItemChangedItemEnable(int pos) {
        // Returning true lets every page change go ahead.
        return true;
    }

    @Override
    public void controlItemEnable(int pos, boolean enable) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_already_order_list;
    }
}
