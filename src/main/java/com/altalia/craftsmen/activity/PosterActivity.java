/*
 * Shows an invitation poster with a name, an invitation code and a QR code made from that code.
 * The name and code come from intent extras when present. Otherwise they come from
 * ConstDefine.userInfo and, for the code, from a server request. showCode is the single place that
 * fills both the code text and the QR image.
 */
package com.altalia.craftsmen.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.QRCodeUtil;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Desc 邀请海报：姓名、邀请码及其二维码
 */
public class PosterActivity extends BaseActivity {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.qr_code)
    ImageView qrCode;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_poster;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("海报分享");
        String posterName = getIntent().getStringExtra("name");
        // The extra takes priority. The stored user's wname is used only when the extra is absent
        // and user info exists; otherwise the name is set to null.
        if (posterName == null && ConstDefine.userInfo != null) {
            posterName = ConstDefine.userInfo.getWname();
        }
        name.setText(posterName);
        // 从首页进入时没有邀请码，向服务器查询
        if (!TextUtils.isEmpty(getIntent().getStringExtra("code"))) {
            showCode(getIntent().getStringExtra("code"));
        } else if (ConstDefine.userInfo != null) {
            getinvitecode();
        }
    }

    private void showCode(String inviteCode) {
        code.setText("邀请码：" + inviteCode);
        // The QR bitmap encodes the bare code, without the label prefix used in the text.
        qrCode.setImageBitmap(QRCodeUtil.createQRCode(inviteCode));
    }

    private void getinvitecode() {
        JsonObject dataMap = new JsonObject();
        dataMap.addProperty("uid", ConstDefine.userInfo.getId());
        RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress).getinvitecode(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        // A null data object or an empty invite_code skips showCode, leaving the
                        // poster without a code.
                        if (response.getData() != null && !TextUtils.isEmpty(GsonHelper.joAsString(response.getData(), "invite_code"))) {
                            showCode(GsonHelper.joAsString(response.getData(), "invite_code"));
                        }
                    }
                });
    }
}
