/*
 * Sends the user's feedback text and a contact phone to the server. bindViewAndEvent sets the
 * title and pre-fills the phone from ConstDefine.userInfo, which must be set beforehand. onClick
 * requires non-empty content and builds a FeedbackRequest from the user id and the trimmed fields.
 * After a successful reply it shows a notice and closes the screen after a short delay.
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
import com.altalia.craftsmen.entity.request.FeedbackRequest;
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
 * @Desc 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.phone)
    EditText phone;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("意见反馈");
        phone.setText(ConstDefine.userInfo.getTelno());
    }

    @OnClick(R.id.submit)
    public void onClick(View v) {
        // Only the content is required; a cleared phone field is sent as an empty string.
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            showSnackBar("请输入反馈内容");
            return;
        }
        FeedbackRequest request = new FeedbackRequest();
        request.setUserid(ConstDefine.userInfo.getId());
        // Trimmed, so surrounding spaces are not sent.
        request.setContent(content.getText().toString().trim());
        request.setTelno(phone.getText().toString().trim());
        // The work runs on an IO thread, the result arrives on the main thread, and the
        // subscription is dropped at ON_DESTROY.
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).subnewfeedbackforapp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                        showSnackBar("提交成功");
                        // The 1500 ms delay keeps the notice visible before finish closes the
                        // screen.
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
