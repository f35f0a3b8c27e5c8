/*
 * Runs the withdrawal screen: it shows the balance passed in the "totalPrice" extra, lets the user
 * pick where the money goes through a popup, and submits the request through ProjectServices. The
 * selected destination is kept in brankBean, which the popup callback writes and
 * newwithdrawdepositapply reads when it builds the request. Tapping the submit button checks the
 * amount first, so a request is only sent for a non-empty amount that is no larger than the
 * balance. After a successful response the screen shows a message and closes itself 1.5 seconds
 * later.
 */
package com.altalia.craftsmen.activity.project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.TixianTypePopWindow;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.BrankBean;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.NumUtil;
import com.altalia.craftsmen.public_store.retrofit.ProjectServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

public class WithdrawalActivity extends BaseActivity {

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.total_money)
    TextView totalMoney;
    /**
     * Raw balance string from the intent; it is formatted for display, copied unformatted by the
     * "all" button and parsed again for the balance check.
     */
    private String totalPrice;
    private BrankBean brankBean;
   private ProjectServices services;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("提现");
        services = RetrofitUtils.createApi(ProjectServices.class, ConstDefine.HttpAdress);
        totalPrice = getIntent().getStringExtra("totalPrice");
        totalMoney.setText(ConstDefine.conversionPrice(totalPrice));
        // Starts as an empty bean with no card number, so a user who never opens the popup is sent
        // down the WeChat path (deal_type 1).
        brankBean = new BrankBean();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_withdrawal;
    }


    @OnClick({R.id.ll_type, R.id.all, R.id.tixian})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_type:
                TixianTypePopWindow tixianTypePopWindow = new TixianTypePopWindow(this);
                tixianTypePopWindow.setOnSureListener(new TixianTypePopWindow.OnSureListener() {
                    @Override
                    public void onItemClick(BrankBean brankBean) {
                        // Replaces the shared selection; an empty card number is treated as WeChat
                        // change and anything else as a bank card.
                        WithdrawalActivity.this.brankBean = brankBean;
                        if (TextUtils.isEmpty(WithdrawalActivity.this.brankBean.getCard_no())) {
                            type.setText("微信零钱");
                        } else {
                            type.setText("银行卡" + WithdrawalActivity.this.brankBean.getCard_no());
                        }

                    }
                });
                tixianTypePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.all:
                // Copies the unformatted balance string, so the amount field holds exactly what
                // the balance check compares against.
                money.setText(totalPrice);
                break;
            case R.id.tixian:
                if (TextUtils.isEmpty(money.getText().toString())) {
                    showSnackBar("请输入提现金额");
                } else {
                    // The amount and the balance are compared as doubles and an equal amount
                    // passes: with a balance of "100", "100" submits but "100.01" shows the
                    // insufficient-balance message.
                    if (NumUtil.getDouble(money.getText().toString()) > NumUtil.getDouble(totalPrice)) {
                        showSnackBar("余额不足");
                    } else {
                        newwithdrawdepositapply();
                    }
                }

                break;
        }
    }

    private void newwithdrawdepositapply() {
        // TreeMap keeps the keys in alphabetical order (card_id, deal_type, money, openid, userid)
        // no matter what order they are put in.
        Map<String, Object> map = new TreeMap<>();
        // openid is only sent when the user info has a non-empty one.
        if (!TextUtils.isEmpty(ConstDefine.userInfo.getOpenid())) {
            map.put("openid", ConstDefine.userInfo.getOpenid());
        }
        map.put("userid", ConstDefine.userInfo.getId());
        map.put("money", money.getText().toString());
        // No card number gives deal_type 1 with no card_id; a chosen card gives deal_type 2 plus
        // that card's id.
        if (TextUtils.isEmpty(brankBean.getCard_no())) {
            map.put("deal_type", 1);
        } else {
            map.put("deal_type", 2);
            map.put("card_id", brankBean.getId());
        }
        // The call runs on the IO scheduler and delivers on the main thread, and the subscription
        // is disposed at ON_DESTROY so the callbacks don't run on a destroyed activity.
        services.newwithdrawdepositapply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        showSnackBar("提交成功");
                        // The 1500 ms delay leaves the success message visible before finish()
                        // closes the screen.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                finish();
                            }
                        }, 1500);

                    }
                });
    }
}
