/*
 * Hosts the four bottom pages (home, 学证, craftsman card and my) in a FragmentPager with scrolling
 * off. The page is chosen by the "index" intent extra at creation and in onNewIntent, or by the
 * tab TextViews. At startup the activity loads the saved user and fetches the work-type list into
 * ConstDefine statics. Once the window has focus and the privacy flag is false, it asks for
 * location permission once; on success it tells any attached HomeFragment to start locating.
 * onItemChanged recolors the tabs after each page change.
 */
package com.altalia.craftsmen;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.GZBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.fragment.FragmentPager;
import com.altalia.craftsmen.public_store.fragment.FragmentTab;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 主页：底部 首页 / 学证 / 工匠名片 / 我的 四个选项卡。
 */
public class MainActivity extends BaseActivity implements FragmentPager.FragmentPagerListener, PermissionInterface {

    @BindView(R.id.fragment_visitor)
    public FragmentPager fragmentVisitor;
    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_xuezheng)
    TextView tabXuezheng;
    @BindView(R.id.tab_craftsman)
    TextView tabCraftsman;
    @BindView(R.id.tab_my)
    TextView tabMy;

    //底部栏高度，弹窗的y偏移
    public int bottomH;
    /**
     * Bottom tabs in pager order, indexed by page number in onItemChanged.
     */
    private TextView[] tabs;
    private PermissionHelper mPermissionHelper;
    /**
     * Limits the location request to at most once per activity instance, even though window focus
     * can return many times.
     */
    private boolean locationAsked = false;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // Loads the saved user into a global; isshowphone runs only when a user is stored.
        ConstDefine.userInfo = SpUtils.getUserInfo(this);
        if (ConstDefine.userInfo != null) {
            ConstDefine.isshowphone(this);
        }
        bottomH = getResources().getDimensionPixelSize(R.dimen.main_bottom_height);
        // This order must match the fragments array below, because onItemChanged colors tabs[i]
        // for page i.
        tabs = new TextView[]{tabHome, tabXuezheng, tabCraftsman, tabMy};
        FragmentTab fragmentTab = new FragmentTab(this);
        FragmentTab[] majorTabs = new FragmentTab[]{fragmentTab, fragmentTab, fragmentTab, fragmentTab};
        Class<? extends Fragment>[] fragments = new Class[]{HomeFragment.class, XueZhengFragment.class,
                CraftsmanFragment.class, MyFragment.class};
        fragmentVisitor.init(getSupportFragmentManager(), this).setTabAndFragmentData(majorTabs, fragments).setCanScroll(false);
        // An offscreen limit of 4 covers all three pages besides the current one.
        fragmentVisitor.setOffscreenPageLimit(4);
        mPermissionHelper = new PermissionHelper(this, this);
        // Opens the page given by the "index" extra, defaulting to 0 (home). For example, index 3
        // opens MyFragment.
        fragmentVisitor.setCurrentItem(getIntent().getIntExtra("index", 0));
        getlistonepageforapp();
    }

    //工种列表：发布招工、筛选等页面从 ConstDefine.gzBeans 读取
    private void getlistonepageforapp() {
        // The request runs on the IO scheduler and its result arrives on the main thread.
        // AutoDispose cancels it at ON_DESTROY, so success does not fire after that point.
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).getlistonepageforapp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<List<GZBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<List<GZBean>>>(this) {
                    @Override
                    public void success(BaseResponse<List<GZBean>> response) {
                        // Only this success path writes gzBeans, so readers see its previous value
                        // until a response arrives.
                        ConstDefine.gzBeans = response.getData();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // started the activity.
        setIntent(intent);
        fragmentVisitor.setCurrentItem(intent.getIntExtra("index", 0));
    }

    @OnClick({R.id.tab_home, R.id.tab_xuezheng, R.id.tab_craftsman, R.id.tab_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                fragmentVisitor.setCurrentItem(0);
                break;
            case R.id.tab_xuezheng:
                fragmentVisitor.setCurrentItem(1);
                break;
            case R.id.tab_craftsman:
                fragmentVisitor.setCurrentItem(2);
                break;
            case R.id.tab_my:
                fragmentVisitor.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 隐私政策弹窗关闭且已同意后才申请定位
        if (hasFocus && !locationAsked && !(Boolean) SpUtils.get(this, "PrivacyRemark", true)) {
            locationAsked = true;
            mPermissionHelper.requestPermissions();
        }
    }

    @Override
    public void onItemChanged(int prevIndex, int nowIndex, String title) {
        // 选中的底部选项卡高亮
        for (int i = 0; i < tabs.length; i++) {
            // For nowIndex 2, tabCraftsman gets text_green2 and the other three tabs get
            // text_black_666.
            tabs[i].setTextColor(getResources().getColor(i == nowIndex ? R.color.text_green2 : R.color.text_black_666));
        }
    }

    @Override
    public boolean boforeItemChangedItemEnable(int pos) {
        return true;
    }

    @Override
    public void controlItemEnable(int pos, boolean enable) {

    }

    @Override
    public int getPermissionsRequestCode() {
        // Request code for this pair of location permissions; onRequestPermissionsResult hands the
        // results to the helper.
        return 100;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
    }

    @Override
    public void requestPermissionsSuccess() {
        // Only fragments attached to the activity's fragment manager are searched; if no
        // HomeFragment is attached, nothing starts.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).startLocaion();
            }
        }
    }

    @Override
    public void requestPermissionsFail() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When the helper reports it handled the result, the base class is skipped; otherwise the
        // base class receives the call.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
