/*
 * Shows the insufficient-points screen, whose only button opens IntegralCZActivity.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity;

/*
打电话失败页面
 */
public class CallPhoneFailureactivity extends BaseActivity {

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_call_phone_failure;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("积分不足");
    }

    /**
     * Takes no View argument because the screen has a single bound button.
     */
    @OnClick(R.id.integral_cz)
    public void onClick() {
        startActivity(new Intent(this,IntegralCZActivity.class));
    }
}
