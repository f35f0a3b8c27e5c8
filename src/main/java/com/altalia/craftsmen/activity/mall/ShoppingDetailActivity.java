/*
 * Shows one mall item and lets the user put a chosen spec in the local cart or buy it straight
 * away. bindViewAndEvent sets up the WebView and the service, then getinfobyid fetches the item by
 * the gid extra. Its success stores shoppingBean and calls initShopping, which fills the image
 * pager, price, title and HTML description and presets gslistBean. The spec popup opened from the
 * select row can replace gslistBean and call back into addCarts or buy. Both check points against
 * the user's balance: addCarts merges the line into the cart kept by SpUtils, while buy puts it
 * alone in ConstDefine.submitShopping and opens ShoppingSubmitOrderActivity.
 */
package com.altalia.craftsmen.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.CustomViewPager;
import com.altalia.craftsmen.dialog.SelectShoppingTypePopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.mall.ShoppingBean;
import com.altalia.craftsmen.entity.mall.ShoppingCartBean;
import com.altalia.craftsmen.public_store.ButtonUtils;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.retrofit.MallServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 类：ShoppingDetailActivity
 * 用途：商品详情
 */
public class ShoppingDetailActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.describe)
    WebView webview;

    /**
     * Item id from the "gid" intent extra, sent as the only field of the details request.
     */
    private String gid;
    /**
     * Item details from the server; null until getinfobyid succeeds, then read by initShopping,
     * the spec popup, addCarts and buy.
     */
    private ShoppingBean shoppingBean;
    /**
     * Spec currently chosen. initShopping presets it to the first spec with stock, or to a line of 1
     * with no spec id for goods without specs, and the popup's confirm replaces it. addCarts and
     * buy read its id and select_num.
     */
    private ShoppingBean.GslistBean gslistBean;
    private MallServices services;


    @Override
    public void bindViewAndEvent(final Bundle savedInstanceState) {
        // Created before getinfobyid runs at the end of this method, because that request goes
        // through it.
        services = RetrofitUtils.createApi(MallServices.class, ConstDefine.HttpAdress);
        gid = getIntent().getStringExtra("gid");

        // The description is HTML from the server shown with loadDataWithBaseURL, so scripts and
        // DOM storage are switched on before any content loads.
        WebSettings webSetting = webview.getSettings();
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否开启JavaScript执行。默认为false
        webSetting.setJavaScriptEnabled(true);
        //是否开启DOM storage API功能。默认为false。
        webSetting.setDomStorageEnabled(true);
        //设置是否阻止网络图像。默认为false。
        webSetting.setBlockNetworkImage(false);
        getinfobyid();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shopping_detail;
    }

    @OnClick({R.id.reduction, R.id.add, R.id.select, R.id.add_cart, R.id.buy})
    public void onClick(final View view) {
        // Returns before anything else when ButtonUtils reports a fast double click, so a quick
        // second tap does not run addCarts, buy or open a second popup.
        if (ButtonUtils.isFastDoubleClick())
            return;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.add_cart:
                addCarts();
                break;
            case R.id.buy:
                buy();
                break;
            case R.id.select:
                // onSelectClick reads the isSelect flags back from this same shoppingBean's
                // gslist, so the choice has to be recorded on those beans.
                SelectShoppingTypePopWindow shoppingTypePopWindow = new SelectShoppingTypePopWindow(this, shoppingBean);
                shoppingTypePopWindow.setOnSureListener(new SelectShoppingTypePopWindow.OnSureListener() {
                    @Override
                    public void onSelectClick() {
                        // Scans every spec. When more than one is flagged the last flagged one
                        // wins, and when none is flagged gslistBean and the label keep their old
                        // values. The label shows the bean's own select_num, while initShopping
                        // writes a fixed 1.
                        for (ShoppingBean.GslistBean bean : shoppingBean.getGslist()) {
                            if (bean.isSelect()) {
                                gslistBean = bean;
                                select.setText("已选：" + bean.getSpect_name() + ",  " + bean.getSelect_num() + "件   点击更换选择");
                            }
                        }
                    }

                    @Override
                    public void onAddCart() {
                        addCarts();
                    }

                    @Override
                    public void onBuy() {
                        buy();
                    }
                });
                // Anchored to the decor view at the bottom edge with no offset.
                shoppingTypePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    private void initShopping() {
        // The pager gets exactly one page, built from good_img; Glide shows the loading image
        // while fetching and on error.
        final List<View> viewList = new ArrayList<>();
        String icon = shoppingBean.getGood_img();
        View view = LayoutInflater.from(this).inflate(R.layout.item_detail_image, null);
        ImageView image = view.findViewById(R.id.image);
        Glide.with(this).load(icon).error(R.mipmap.loading).placeholder(R.mipmap.loading).into(image);
        viewList.add(view);

        final CustomViewPager viewPagerAdapter = new CustomViewPager(viewList, viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewpager.setAdapter(viewPagerAdapter);
        // Example: user_scores 200 and money 9.9 read "200积分 + 9.9元". Money is appended by plain
        // string concatenation, not passed through ConstDefine.conversionPrice as the order screen
        // does.
        price.setText(shoppingBean.getUser_scores() + "积分 + " + shoppingBean.getMoney() + "元");
        title.setText(shoppingBean.getTitle());

        // With specs, the first one in stock is preselected with quantity 1 and the quantity row
        // is hidden. Without specs, only the quantity row shows, and a line of 1 with no spec id
        // is chosen.
        if (shoppingBean.getGslist() != null && shoppingBean.getGslist().size() > 0) {
            select.setVisibility(View.VISIBLE);
            // Takes only the first spec with inventory_num above 0 and marks it selected on the
            // shared bean. If every spec has 0, gslistBean stays null and the select label keeps
            // whatever text it had.
            for (ShoppingBean.GslistBean bean : shoppingBean.getGslist()) {
                if (bean.getInventory_num() > 0) {
                    gslistBean = bean;
                    bean.setSelect(true);
                    gslistBean.setSelect_num(1);
                    break;
                }
            }
            if (gslistBean != null) {
                select.setText("已选：" + gslistBean.getSpect_name() + ",  1件   点击更换选择");
            }
            llNumber.setVisibility(View.GONE);
        } else {
            select.setVisibility(View.GONE);
            llNumber.setVisibility(View.VISIBLE);
            // This fresh GslistBean gets only select_num 1 here; its id and spect name keep the
            // bean's initial values, and those go into the cart or order line.
            gslistBean = new ShoppingBean.GslistBean();
            gslistBean.setSelect_num(1);
        }

        // Null base URL and history URL; the HTML is the item's content field.
        webview.loadDataWithBaseURL(null, shoppingBean.getContent(), "text/html", "utf-8", null);
    }

    /**
     * 商品详情
     */
    private void getinfobyid() {
        // Request body is a single-field JSON object {"gid": gid}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("gid", gid);
        // Runs on the IO scheduler, delivers on the main thread, and AutoDispose drops the
        // subscription at ON_DESTROY, so success does not reach a destroyed activity.
        services.getinfobyid(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<ShoppingBean>>(this) {
                    @Override
                    public void success(BaseResponse<ShoppingBean> response) {
                        // initShopping must follow storing the data, since it reads shoppingBean
                        // for every field it shows.
                        shoppingBean = response.getData();
                        initShopping();
                    }
                });
    }

    /**
     * 添加购物车
     */
    private void addCarts() {
        // As in the spec popup, nothing happens while no spec is chosen (all are out of stock).
        if (gslistBean == null) {
            return;
        }
        // Checks only the quantity being added against the balance parsed from
        // ConstDefine.userIntegral. Example: select_num 3 and user_scores 200 give 600, so a
        // balance of 500 shows 积分不足 and stops, while 600 or more passes.
        if (gslistBean.getSelect_num() * shoppingBean.getUser_scores() > NumUtil.getInt(ConstDefine.userIntegral)) {
            showSnackBar("积分不足");
            return;
        }
        ((BaseActivity) mContext).showSnackBar("添加成功，在购物车结算");
        ShoppingCartBean bean = new ShoppingCartBean();
        bean.setId(shoppingBean.getId());
        bean.setGood_img(shoppingBean.getGood_img());
        bean.setTitle(shoppingBean.getTitle());
        bean.setUser_scores(shoppingBean.getUser_scores());
        bean.setMoney(shoppingBean.getMoney());
        bean.setSpect_id(gslistBean.getId());
        bean.setSpect_name(gslistBean.getSpect_name());
        bean.setInventory_num(gslistBean.getInventory_num());
        bean.setNum(gslistBean.getSelect_num());
        // The whole cart list is read from storage, changed in memory and written back in full.
        List<ShoppingCartBean> shoppingCartBeans = SpUtils.getShoppingCartBean(mContext);
        for (ShoppingCartBean shoppingCartBean : shoppingCartBeans) {
            // A line matches on both item id and spec id. A match adds to its num and saves at
            // once, so the new bean is not appended. Example: a stored line with id 7, spec 3 and
            // num 2, plus a new line of 1, becomes num 3.
            if (shoppingCartBean.getId() == bean.getId() && shoppingCartBean.getSpect_id() == bean.getSpect_id()) {
                shoppingCartBean.setNum(shoppingCartBean.getNum() + bean.getNum());
                SpUtils.putShoppingCartBean(mContext, shoppingCartBeans);
                return;
            }
        }
        // No match was found, so the line is appended as a new cart entry.
        shoppingCartBeans.add(bean);
        SpUtils.putShoppingCartBean(mContext, shoppingCartBeans);
    }

    /**
     * 购买
     */
    private void buy() {
        // Also returns while the details are still loading, since gslistBean is set only by
        // initShopping or the popup.
        if (gslistBean == null) {
            return;
        }
        // Same points check as addCarts, on the quantity of this one line.
        if (gslistBean.getSelect_num() * shoppingBean.getUser_scores() > NumUtil.getInt(ConstDefine.userIntegral)) {
            showSnackBar("积分不足");
            return;
        }
        ShoppingCartBean bean = new ShoppingCartBean();
        bean.setId(shoppingBean.getId());
        bean.setGood_img(shoppingBean.getGood_img());
        bean.setTitle(shoppingBean.getTitle());
        bean.setUser_scores(shoppingBean.getUser_scores());
        bean.setMoney(shoppingBean.getMoney());
        bean.setSpect_id(gslistBean.getId());
        bean.setSpect_name(gslistBean.getSpect_name());
        bean.setInventory_num(gslistBean.getInventory_num());
        bean.setNum(gslistBean.getSelect_num());
        // submitShopping is shared state that ShoppingSubmitOrderActivity reads. Clearing it first
        // makes this line the whole order and drops whatever an earlier checkout left there.
        ConstDefine.submitShopping.clear();
        ConstDefine.submitShopping.add(bean);
        startActivity(new Intent(this, ShoppingSubmitOrderActivity.class));
    }

}
