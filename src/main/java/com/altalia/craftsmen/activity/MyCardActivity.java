/*
 * Shows the signed-in user's card: it loads the card image, fetches how many users collected the
 * card and how many evaluations it has, and lets the user flip the contact-availability switch.
 * Everything reads the card from the shared ConstDefine.userInfo, so bindViewAndEvent must run
 * first to fill the services and cardBean fields that the other methods use. The two count
 * requests and the toggle run on the io scheduler and deliver on the main thread. They are
 * disposed when the activity reaches ON_DESTROY, so their callbacks do not touch views after that.
 * Clicks on the image and on the count rows open bottom pop-up windows, and a click on the status
 * row sends the toggle request.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.CardCollectionPopWindow;
import com.altalia.craftsmen.dialog.CardEvaluationPopWindow;
import com.altalia.craftsmen.dialog.CardPhotoPopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:我的名片
 */
public class MyCardActivity extends BaseActivity {
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.collection_total)
    TextView collectionTotal;
    @BindView(R.id.evaluation_total)
    TextView evaluationTotal;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    /**
     * Retrofit service built once in bindViewAndEvent and used by both count requests.
     */
    private CardServices services;
    /**
     * Card taken from ConstDefine.userInfo at start. When it is null the user has no card, and
     * nothing after the status check is loaded.
     */
    private CardBean cardBean;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_card;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我的名片");
        services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        cardBean = ConstDefine.userInfo.getCardBean();
        if (cardBean != null) {
            // An is_can_contact value of 1 shows the open switch and the idle text. Any other
            // value, including 0, shows the closed switch and the working text.
            if (ConstDefine.userInfo.getCardBean().getIs_can_contact() == 1) ivStatus.setImageResource(R.mipmap.icon_switch_open);
            else ivStatus.setImageResource(R.mipmap.icon_switch_close);
            if (ConstDefine.userInfo.getCardBean().getIs_can_contact() == 1) status.setText("状态：空闲中");
            else status.setText("工作中");
        }
        // Without a card the image and both counts are never requested, so those views keep what
        // the layout gives them.
        if (cardBean == null) return;
        initView();
        getfollowcountbyworkeruserid();
        getworkevaluetercountbyworkeruserid();

    }

    private void initView() {
        // The loading image is shown while the card image loads, and it stays if the load fails.
        Glide.with(this).load(cardBean.getUser_image()).error(R.mipmap.loading).placeholder(R.mipmap.loading).into(ivCard);
    }

    @OnClick({R.id.ll_collection, R.id.ll_evaluation, R.id.ll_status, R.id.ll_share, R.id.ll_haibao, R.id.iv_card})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_card://封面
                new CardPhotoPopWindow(MyCardActivity.this, cardBean.getUser_id()).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_collection:
                // The collection pop-up gets the count text as it is currently shown, which is
                // still the layout's text until the count request has succeeded.
                new CardCollectionPopWindow(MyCardActivity.this, cardBean.getUser_id(), collectionTotal.getText().toString()).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_evaluation:
                new CardEvaluationPopWindow(MyCardActivity.this, cardBean.getUser_id()).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_status:
                // The switch only changes on screen when the server call succeeds, not at the
                // moment of the click.
                updateiscancontactbyuid();
                break;
            case R.id.ll_share:
                break;
            case R.id.ll_haibao:
                break;
        }
    }

    //我的名片收藏量
    private void getfollowcountbyworkeruserid() {
        JsonObject jsonObject = new JsonObject();
        // Counts are requested by the card's user id, while the status toggle uses the account id
        // from ConstDefine.userInfo.
        jsonObject.addProperty("workeruserid", cardBean.getUser_id());
        // The result is written into collectionTotal on the main thread. If the activity is
        // destroyed first, the subscription is disposed and the text is left as it is.
        services.getfollowcountbyworkeruserid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<Integer>>(this) {
                    @Override
                    public void success(BaseResponse<Integer> response) {
                        collectionTotal.setText(ConstDefine.valueString(NumUtil.getInt(response.getData())));
                    }
                });
    }

    //我的名片评价量
    private void getworkevaluetercountbyworkeruserid() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("workeruserid", cardBean.getUser_id());
        // Same flow as the collection count, but the result fills evaluationTotal.
        services.getworkevaluetercountbyworkeruserid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<Integer>>(this) {
                    @Override
                    public void success(BaseResponse<Integer> response) {
                        evaluationTotal.setText(ConstDefine.valueString(NumUtil.getInt(response.getData())));
                    }
                });
    }

    //状态切换
    public void updateiscancontactbyuid() {
        CardServices services = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject jsonObject = new JsonObject();
        // Unlike the count requests, the user is identified here by ConstDefine.userInfo.getId()
        // rather than by the card's user id.
        jsonObject.addProperty("userid", ConstDefine.userInfo.getId());
        // Sends the opposite of the cached flag. A cached 1 sends 0, and any other cached value
        // sends 1.
        jsonObject.addProperty("iscancontact", ConstDefine.userInfo.getCardBean().getIs_can_contact() == 1 ? 0 : 1);
        services.updateiscancontactbyuid(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                        // The cached flag still holds the pre-toggle value here, so 0 means the
                        // switch has just turned on. Example: the cache holds 1 and the request
                        // sent 0, so this branch sees 1 and shows the closed switch with the
                        // working text.
                        if (ConstDefine.userInfo.getCardBean().getIs_can_contact() == 0) {
                            ivStatus.setImageResource(R.mipmap.icon_switch_open);
                            status.setText("状态：空闲中");
                        } else {
                            ivStatus.setImageResource(R.mipmap.icon_switch_close);
                            status.setText("工作中");
                        }
                        // Flipping the cache after the view update keeps the check above reading
                        // the old value; moving this line first would invert the displayed state.
                        // Because it runs only in success, the cache follows what the server
                        // accepted.
                        ConstDefine.userInfo.getCardBean().setIs_can_contact(ConstDefine.userInfo.getCardBean().getIs_can_contact() == 1 ? 0 : 1);
                    }
                });
    }
}
