/*
 * Collects company name, credit code, contact name and phone, and posts them to the server as an
 * enterprise verification request. bindViewAndEvent sets the title and pre-fills the phone from
 * the shared user info, so ConstDefine.userInfo must be set before this screen opens. onClick
 * checks the four fields and builds the request from their trimmed text plus the user id. When the
 * server reports success, it shows a notice and closes the screen.
 */
package com.altalia.craftsmen.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.request.EnterpriseAuthenticationRequest;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 企业认证
 */
public class EnterpriseAuthenticationActivity extends BaseActivity {
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.credit_code)
    EditText creditCode;
    @BindView(R.id.contact_name)
    EditText contactName;
    @BindView(R.id.phone)
    EditText phone;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_enterprise_authentication;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("企业认证");
        phone.setText(ConstDefine.userInfo.getTelno());
    }

    @OnClick(R.id.submit)
    public void onClick(View v) {
        // Fields are checked top to bottom, and only the first empty one is reported. Text made
        // only of spaces counts as empty because of trim.
        if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
            showSnackBar("请输入企业名称");
            return;
        } else if (TextUtils.isEmpty(creditCode.getText().toString().trim())) {
            showSnackBar("请输入统一社会信用代码");
            return;
        } else if (TextUtils.isEmpty(contactName.getText().toString().trim())) {
            showSnackBar("请输入联系人");
            return;
        } else if (TextUtils.isEmpty(phone.getText().toString().trim())) {
            showSnackBar("请输入联系电话");
            return;
        }
        // Values are read and trimmed again here, so the request carries exactly what passed the
        // checks.
        EnterpriseAuthenticationRequest request = new EnterpriseAuthenticationRequest();
        request.setUserid(ConstDefine.userInfo.getId());
        request.setCompanyname(companyName.getText().toString().trim());
        request.setCreditcode(creditCode.getText().toString().trim());
        request.setContactname(contactName.getText().toString().trim());
        request.setTelno(phone.getText().toString().trim());
        // The call runs on an IO thread and delivers on the main thread. It is disposed when the
        // activity reaches ON_DESTROY, so no callback touches a destroyed screen.
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).newinfoforapp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                        showSnackBar("提交成功，请等待审核");
                        // Waiting 1500 ms before finish leaves the success message on screen for a
                        // moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1500);
                    }
                });
    }
}
