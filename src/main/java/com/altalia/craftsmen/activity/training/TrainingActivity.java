/*
 * Hosts two training pages (TrainingListFragment and TrainingSignupFragment) in a FragmentPager
 * under two text tabs. Tapping a tab only moves the pager; the pager then calls back
 * onItemChanged, which restyles the tabs and slides the cursor image from the old page's slot to
 * the new one. initCursor has to set offset, half the screen width, before any page change reaches
 * anim, otherwise the cursor would be moved by zero.
 */
package com.altalia.craftsmen.activity.training;

import android.content.Intent;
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
import com.altalia.craftsmen.activity.CreateBanZuactivity;
import com.altalia.craftsmen.fragment.TrainingListFragment;
import com.altalia.craftsmen.fragment.TrainingSignupFragment;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.ScreenUtils;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.system.BaseActivity;

/*
 * Description : 报名学证
 */
public class TrainingActivity extends BaseActivity implements FragmentPager.FragmentPagerListener {

    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;
    @BindView(R.id.iv_header_cursor)
    ImageView ivCursor;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;

    private FragmentTab[] majorTabs;
    private FragmentTab fragmentTab;
    /**
     * Page classes in tab order: index 0 is the list page and index 1 the signup page, matching
     * the indices used by setTab and onClick.
     */
    private Class<? extends Fragment>[] fragments;
    public int currIndex = 0;
    /**
     * Width of one tab slot in pixels, set by initCursor and multiplied by the page index in anim.
     */
    private float offset = 0;

    private CraftsmenServices services;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("报名学证");
        fragmentTab = new FragmentTab(this);
        // The same FragmentTab is given for both pages; only the array length has to match the
        // fragments array.
        majorTabs = new FragmentTab[]{fragmentTab, fragmentTab};
        fragments = new Class[]{TrainingListFragment.class, TrainingSignupFragment.class};
        fragmentPager.init(getSupportFragmentManager(), this).setTabAndFragmentData(majorTabs, fragments).setCanScroll(true);
        initCursor();
        // A limit of 2 keeps both pages alive while the user moves between them.
        fragmentPager.setOffscreenPageLimit(2);
        fragmentPager.setCurrentItem(0);

        init();
    }

    private void init() {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
    }

    @OnClick({R.id.tab1, R.id.tab2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_text:
                startActivity(new Intent(this, CreateBanZuactivity.class));
                break;
            case R.id.tab1:
                fragmentPager.setCurrentItem(0);
                break;
            case R.id.tab2:
                fragmentPager.setCurrentItem(1);
                break;

        }
    }

    /**
     * Both tabs are reset before the selected one is turned green and drawn at size 6 rather than
     * 5; an index other than 0 or 1 skips the styling but still moves the cursor.
     */
    private void setTab(int lastIndex, int i) {
        if (i == 0) {
            initTab();
            tab1.setTextColor(getResources().getColor(R.color.text_green2));
            tab1.setTextSize(ScreenUtils.sp2px(this, 6.0f));
        } else if (i == 1) {
            initTab();
            tab2.setTextColor(getResources().getColor(R.color.text_green2));
            tab2.setTextSize(ScreenUtils.sp2px(this, 6.0f));
        }
        anim(lastIndex, i);
    }

    private void initTab() {
        tab1.setTextColor(getResources().getColor(R.color.text_black_333));
        tab1.setTextSize(ScreenUtils.sp2px(this, 5.0f));
        tab2.setTextColor(getResources().getColor(R.color.text_black_333));
        tab2.setTextSize(ScreenUtils.sp2px(this, 5.0f));
    }

    private void anim(int lastIndex, int i) {
        // Moves from lastIndex * offset to i * offset: with a 1080 px wide screen, offset is 540,
        // so going from page 0 to 1 slides from 0 to 540 and back from 540 to 0; setFillAfter
        // keeps the cursor where it stops.
        Animation animation = new TranslateAnimation(lastIndex * offset, i * offset, 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(200);
        ivCursor.startAnimation(animation);
    }

    private void initCursor() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // widthPixels / 2 is integer division, so an odd width such as 1081 gives 540.
        offset = dm.widthPixels / 2;

        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        ivCursor.setImageMatrix(matrix);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        // The left margin centres the cursor in the first slot: with offset 540 and a 100 px wide
        // cursor the margin is (540 - 100) / 2 = 220.
        params.setMargins((int) (offset - params.width) / 2, 0, 0, 0);
        ivCursor.setLayoutParams(params);
    }

    @Override
    public void onItemChanged(int i, int i1, String previousTag) {
        // i is the page being left and i1 the page being shown; currIndex stores the new one.
        currIndex = i1;
        setTab(i, i1);
    }

    @Override
    public void controlItemEnable(int i, boolean b) {
    }

    @Override
    public boolean boforeItemChangedItemEnable(int i) {
        // Returning true lets every page change go ahead.
        return true;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_training;
    }


}
