/*
 * Lets the user create a group from two required text fields. On submit, both fields are checked
 * in order, then a CreateBanZuRequest is built from them and from ConstDefine.userInfo. The
 * request is sent through CraftsmenServices, and the screen closes only when the response carries
 * non-null data.
 */
package com.altalia.craftsmen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.request.CreateBanZuRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateBanZuactivity extends BaseActivity {

    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.detail)
    EditText detail;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_create_banzu;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("创建班组");
        // The service is created once here, so it already exists before the submit button can be
        // clicked.
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
    }

    @OnClick({ R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // describe is checked before detail, so only the first empty field's message is
                // shown.
                if (TextUtils.isEmpty(describe.getText().toString())){
                    showSnackBar("请输入简要说明");
                    return;
                }
                if (TextUtils.isEmpty(detail.getText().toString())){
                    showSnackBar("请输入详细介绍");
                    return;
                }
                subnewgroupforapp();
                break;
        }
    }
    private CraftsmenServices services;
    public void subnewgroupforapp(){

        CreateBanZuRequest request =new CreateBanZuRequest();
        // Expects ConstDefine.userInfo to be set, since both the creator id and the phone number
        // come from it.
        request.setCreateuid(ConstDefine.userInfo.getId());
        // detail becomes the group introduction, and describe becomes the group name.
        request.setGroupintruduction(detail.getText().toString());
        request.setGroupname(describe.getText().toString());
        request.setGrouptel(ConstDefine.userInfo.getTelno());
        // Every group created here is sent with isauth set to 1.
        request.setIsauth(1);
        services.subnewgroupforapp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(CreateBanZuactivity.this) {
                    @Override
                    public void success(BaseResponse baseReturn) {
                        // When data is null the activity stays open, so the user can submit again.
                        if (baseReturn.getData() != null) {
                            finish();
                        }
                    }
                });

    }

}
