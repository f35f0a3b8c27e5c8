/*
 * Settings screen with two actions, logout and closing the account, both refused while
 * ConstDefine.userInfo is null. Logout deletes the stored "UserInfo" entry, clears the in-memory
 * user and finishes. Closing the account first asks for confirmation, then calls the server, and
 * performs the same logout only from the success callback.
 */
package com.altalia.craftsmen.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.PromptDialog;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 设置：退出登录、注销账号
 */
public class SetActivity extends BaseActivity {

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_set;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("设置");
    }

    @OnClick({R.id.logout, R.id.close_account})
    public void onClick(View v) {
        // The login check runs before the switch, so neither branch can reach code that reads
        // userInfo.
        if (ConstDefine.userInfo == null) {
            showSnackBar("您还未登录");
            return;
        }
        switch (v.getId()) {
            case R.id.logout:
                logout();
                break;
            case R.id.close_account:
                // Nothing is sent until the dialog's onSure fires.
                PromptDialog promptDialog = new PromptDialog(this, "注销账号", "注销后该账号将无法再使用，确定注销吗？");
                promptDialog.setmOnItemClickListener(new PromptDialog.OnItemClickListener() {
                    @Override
                    public void onSure() {
                        disabledbyuseridforapp();
                    }
                });
                promptDialog.show();
                break;
        }
    }

    private void logout() {
        // Both the stored entry and the static field are cleared, so neither one keeps the old
        // user.
        SpUtils.remove(this, "UserInfo");
        ConstDefine.userInfo = null;
        finish();
    }

    private void disabledbyuseridforapp() {
        // Disposed at ON_DESTROY. The local logout runs only from the success callback.
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).disabledbyuseridforapp(ConstDefine.userInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                        logout();
                    }
                });
    }
}
