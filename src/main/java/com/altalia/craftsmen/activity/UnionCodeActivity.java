/*
 * Shows a QR code that encodes the logged-in user's labid, and releases the bitmap on destroy. The
 * code is built once in bindViewAndEvent, which reads ConstDefine.userInfo directly, so a user
 * must already be set when the screen opens.
 */
package com.altalia.craftsmen.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.QRCodeUtil;
import com.altalia.craftsmen.system.BaseActivity;

public class UnionCodeActivity extends BaseActivity {

    @BindView(R.id.code)
    ImageView code;

    private Bitmap bitmap;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_union_welfare_code;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        // String concatenation turns labid into text before it is encoded.
        bitmap = QRCodeUtil.createQRCode(""+ ConstDefine.userInfo.getLabid());
        code.setImageBitmap(bitmap);
    }

    @OnClick(R.id.share)
    public void onClick() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers the case where no bitmap was assigned. recycle runs after
        // super.onDestroy.
        if (null != bitmap){
            bitmap.recycle();
        }
    }
}
