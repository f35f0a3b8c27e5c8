/*
 * Shows a two-page team screen: page 0 is MyBanzuNewFragment, selected by the create tab, and page
 * 1 is JoinBanzuFragment, selected by the join tab, with a cursor image that slides under the
 * selected tab. bindViewAndEvent configures the pager, sizes and places the cursor, then builds
 * the API client. Tab clicks select pages, and the right_text view opens CreateBanZuactivity. Each
 * page change reported through onItemChanged restyles the tabs and animates the cursor between
 * multiples of offset.
 */
package com.altalia.craftsmen.activity;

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
import com.altalia.craftsmen.fragment.JoinBanzuFragment;
import com.altalia.craftsmen.fragment.MyBanzuNewFragment;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.ScreenUtils;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.system.BaseActivity;

/**
 * 我的班组
 */
public class MyBanZuActivity extends BaseActivity  implements FragmentPager.FragmentPagerListener {
    @BindView(R.id.iv_header_cursor)
    ImageView ivCursor;
    @BindView(R.id.fragment_continer)
    FragmentPager fragmentPager;
    private FragmentTab fragmentTab;
    private FragmentTab[] majorTabs;
    private Class<? extends Fragment>[] fragments;

    /**
     * Last page index reported by onItemChanged.
     */
    public int currIndex = 0;
    /**
     * Half the screen width in pixels; the cursor for page n sits at n * offset.
     */
    private float offset = 0;// 动画图片偏移量

    @BindView(R.id.join)
    TextView join;
    @BindView(R.id.create)
    TextView create;

    private CraftsmenServices services;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_banzu;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我的班组");
        fragmentTab=new FragmentTab(this);
        // One entry per page, with both entries being the same FragmentTab instance.
        majorTabs=new FragmentTab[]{
                fragmentTab,fragmentTab
        };
        fragments=new Class[]{
                MyBanzuNewFragment.class, JoinBanzuFragment.class
        };
        fragmentPager.init(getSupportFragmentManager(),this).setTabAndFragmentData(majorTabs,fragments).setCanScroll(true);
        //初始化滑动指针
        initCursor();
        fragmentPager.setOffscreenPageLimit(2);
        // Runs after initCursor, so offset is already set if this selection reports a page change.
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
    @OnClick({R.id.create, R.id.join,R.id.right_text})
    public void onClick(View view){
        // The create tab maps to page 0 and join maps to page 1; right_text does not touch the
        // pager.
        switch (view.getId()){
            case R.id.create:
                fragmentPager.setCurrentItem(0);
                break;
            case R.id.join:
                fragmentPager.setCurrentItem(1);
                break;
            case R.id.right_text:
                startActivity(new Intent(this,CreateBanZuactivity.class));
                break;
        }
    }



    /**
     * 根据选中的 tab 设置对应的样式
     */
    private void setTab(int arg0,int arg1) {
        // Only indices 0 and 1 get the highlight color and the larger size; anim runs for any
        // value.
        if(arg1==0){
            initTab();
            create.setTextColor(getResources().getColor(R.color.text_green2));
            create.setTextSize(ScreenUtils.sp2px(this,6));
        }else if(arg1==1){
            initTab();
            join.setTextColor(getResources().getColor(R.color.text_green2));
            join.setTextSize(ScreenUtils.sp2px(this,6));
        }
        anim(arg0,arg1);

    }
    /**
     * 初始化tab 颜色和字体大小
     */
    private void initTab() {
        create.setTextColor(getResources().getColor(R.color.text_black_333));
        create.setTextSize(ScreenUtils.sp2px(this,5));
        join.setTextColor(getResources().getColor(R.color.text_black_333));
        join.setTextSize(ScreenUtils.sp2px(this,5));
    }
    /**
     * 滑块平移动画
     * @param one
     * @param two
     */
    private void anim(int one, int two) {
        // Slides from the old page's slot to the new one: with offset 540, moving from page 0 to 1
        // goes from 0 to 540 px. Fill-after keeps the cursor at that end point, where the next
        // animation starts.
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
        // The width is halved as an int, so an odd width loses half a pixel: 1081 gives 540.
        offset =dm.widthPixels/2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        ivCursor.setImageMatrix(matrix);// 设置动画初始位置

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivCursor.getLayoutParams();
        // Centres the cursor within the first tab's half: a width of 1080 and a 100 px cursor give
        // (540 - 100) / 2 = 220.
        params.setMargins((int)(offset-params.width)/2, 0, 0, 0);//设置指针当前位置
        ivCursor.setLayoutParams(params);
    }

    @Override
    public boolean boforeItemChangedItemEnable(int position) {
        return true;
    }

    @Override
    public void onItemChanged(int i, int i1, String s) {
        // i is the page being left and i1 the page being entered.
        currIndex=i1;
        setTab(i,i1);
    }

    @Override
    public void controlItemEnable(int position, boolean isEnable) {

    }
}
