/*
 * Shows the current user's share code image. On start it asks the server for the image URL by user
 * id and loads it into the code view, or shows a snackbar when the URL is empty.
 * ConstDefine.userInfo must be set before this screen opens, because its id is read right away.
 */
package com.altalia.craftsmen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.ImageUtils;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 我的分享码
 */
public class ShareCodeActivity extends BaseActivity {
    @BindView(R.id.code)
    ImageView code;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_share_code;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("我的分享码");
        // Fetched on io, handled on the main thread and disposed at ON_DESTROY, so a slow response
        // cannot update a destroyed view.
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).queryqrcodeurlbyuid(ConstDefine.userInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<String>>(this) {
                    @Override
                    public void success(BaseResponse<String> response) {
                        // TextUtils.isEmpty treats both null and an empty string as no code.
                        if (TextUtils.isEmpty(response.getData())) {
                            showSnackBar("暂无分享码");
                        } else {
                            ImageUtils.imgUrl(code, response.getData());
                        }
                    }
                });
    }
}
