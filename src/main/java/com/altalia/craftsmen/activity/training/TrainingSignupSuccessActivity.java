/*
 * Success screen shown after a training payment; tapping the sure view closes it. bindViewAndEvent
 * only builds a CraftsmenServices client against the shared base address.
 */
package com.altalia.craftsmen.activity.training;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.system.BaseActivity;

public class TrainingSignupSuccessActivity extends BaseActivity {
    @BindView(R.id.describe)
    TextView describe;
    private CraftsmenServices services;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_training_signup_pay_success;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
    }

    @OnClick({R.id.sure})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.sure:
                // finish returns to the pay activity, which started this screen without finishing
                // itself.
                finish();
                break;
        }
    }

}
