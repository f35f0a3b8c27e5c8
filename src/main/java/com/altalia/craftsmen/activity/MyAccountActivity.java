/*
 * Shows a two-page account screen: a pager whose first page is AccountClosedFragment and whose
 * second is AccountPayFragment, with two header tabs and a cursor image that slides under them.
 * Setup runs in bindViewAndEvent. It loads the saved user into the shared ConstDefine.userInfo and
 * leaves for MainActivity if none is stored; otherwise it configures the pager, places the cursor
 * and builds the API client. Tab clicks select a page, and the pager reports each page change back
 * through onItemChanged, which restyles the tabs and slides the cursor between multiples of
 * offset. When destroyed, it starts MainActivity unless one is already in the application's
 * activity list.
 */
package com.altalia.craftsmen.activity;

import android.app.Activity;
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

import com.altalia.craftsmen.MainActivity;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.fragment.AccountClosedFragment;
import com.altalia.craftsmen.fragment.AccountPayFragment;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.ScreenUtils;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.system.BaseActivity;
import com.altalia.craftsmen.system.MyApplication;

/**
 * 我的账号
 */
public class MyAccountActivity extends BaseActivity  implements FragmentPager.FragmentPagerListener {
    /**
     * Indicator image under the tabs; its horizontal position is set only by initCursor and anim.
     */
    @BindView(R.id.iv_header_cursor)
    ImageView ivCursor;
    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;
    private FragmentTab fragmentTab;
    /**
     * One entry per page, with both entries pointing at the same FragmentTab instance.
     */
    private FragmentTab[] majorTabs;
    private Class<? extends Fragment>[] fragments;

    /**
     * Index of the page last reported by onItemChanged; it starts at 0 to match the initial
     * setCurrentItem(0).
     */
    public int currIndex = 0;
    /**
     * Half the screen width in pixels, set in initCursor; the cursor for page n sits n * offset to
     * the right of its starting place.
     */
    private float offset = 0;// 动画图片偏移量

    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;


    private CraftsmenServices services;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_account;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我的账号");
        ConstDefine.userInfo= SpUtils.getUserInfo(this);
        // With no stored user the method returns before the pager, cursor and services are set up,
        // so all of them stay unset.
        if (ConstDefine.userInfo==null){
            startActivity(new Intent(this,MainActivity.class));
            return;
        }
        fragmentTab=new FragmentTab(this);
        majorTabs=new FragmentTab[]{
                fragmentTab,fragmentTab
        };
        fragments=new Class[]{
                AccountClosedFragment.class, AccountPayFragment.class
        };
        fragmentPager.init(getSupportFragmentManager(),this).setTabAndFragmentData(majorTabs,fragments).setCanScroll(true);
        //初始化滑动指针
        initCursor();
        // initCursor has already run at this point, so if selecting page 0 reports a page change,
        // the cursor animation uses the real offset and not 0.
        fragmentPager.setOffscreenPageLimit(2);
        fragmentPager.setCurrentItem(0);

        init();



    }

    private void init() {
        services=RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);

    }


    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.tab1,R.id.tab2})
    public void onClick(View view){
        // tab1 selects page 0 and tab2 selects page 1; the resulting page change comes back
        // through onItemChanged, which does the restyling.
        switch (view.getId()){
            case R.id.tab1:
                fragmentPager.setCurrentItem(0);
                break;
            case R.id.tab2:
                fragmentPager.setCurrentItem(1);
                break;
        }
    }


    /**
     * 根据选中的 tab 设置对应的样式
     */
    private void setTab(int arg0,int arg1) {
        // Only targets 0 and 1 are restyled; any other value leaves the tab styles as they are but
        // still animates the cursor.
        if(arg1==0){
            initTab();
            tab1.setTextColor(getResources().getColor(R.color.text_green2));
            tab1.setTextSize(ScreenUtils.sp2px(this,6));
        }else if(arg1==1){
            initTab();
            tab2.setTextColor(getResources().getColor(R.color.text_green2));
            tab2.setTextSize(ScreenUtils.sp2px(this,6));
        }
        anim(arg0,arg1);

    }
    /**
     * 初始化tab 颜色和字体大小
     */
    private void initTab() {
        tab1.setTextColor(getResources().getColor(R.color.text_black_333));
        tab1.setTextSize(ScreenUtils.sp2px(this,5));
        tab2.setTextColor(getResources().getColor(R.color.text_black_333));
        tab2.setTextSize(ScreenUtils.sp2px(this,5));
    }
    /**
     * 滑块平移动画
     * @param one
     * @param two
     */
    private void anim(int one, int two) {
        // Moves from the old page's slot to the new one: with offset 540, going from page 0 to 1
        // runs from 0 to 540 px, and going back runs from 540 to 0.
        Animation animation = new TranslateAnimation(one * offset, two * offset,
                0, 0);// 平移动画

        animation.setFillAfter(true);// 图片停在动画结束位置

        animation.setDuration(200);//设置动画时间
        ivCursor.startAnimation(animation);
    }

    /**
     * 初始化 根据手机像素对指针长度 动态设定
     */
    private void initCursor() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is halved as an int before it becomes a float, so a 1080 px and a 1081 px
        // screen both give 540.
        offset =dm.widthPixels/2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        ivCursor.setImageMatrix(matrix);// 设置动画初始位置

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        // The left margin centres the cursor inside the first half of the screen: offset 540 and a
        // 100 px wide cursor give (540 - 100) / 2 = 220.
        params.setMargins((int)(offset-params.width)/2, 0, 0, 0);//设置指针当前位置
        ivCursor.setLayoutParams(params);
    }

    @Override
    public boolean boforeItemChangedItemEnable(int position) {
        // Allows every page change.
        return true;
    }

    @Override
    public void onItemChanged(int i, int i1, String s) {
        // i is the page being left and i1 the page being entered, as passed on to setTab and anim.
        currIndex=i1;
        setTab(i,i1);
    }

    @Override
    public void controlItemEnable(int position, boolean isEnable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Boolean isMainActivity=false;
        // Scans the activities the application tracks for any MainActivity instance.
        for (Activity activity:MyApplication.getInstance().getmActivityList()
        ) {
            if (activity instanceof MainActivity)
                isMainActivity=true;

        }

        // Starts MainActivity when none is tracked, so leaving this screen lands on the main
        // screen.
        if (!isMainActivity){
            startActivity(new Intent(this,MainActivity.class));
        }
    }
}
