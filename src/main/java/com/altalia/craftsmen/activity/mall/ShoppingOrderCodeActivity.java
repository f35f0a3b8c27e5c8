/*
 * Shows a QR code that QRCodeUtil makes from the "orderId" intent extra, under the title 展示码, and
 * recycles that bitmap when the activity is destroyed.
 */
package com.altalia.craftsmen.activity.mall;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.QRCodeUtil;
import com.altalia.craftsmen.system.BaseActivity;

/**
 * 类：ShoppingOrderCodeActivity
 * 用途：展示码
 */
public class ShoppingOrderCodeActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    private String orderId;
    /**
     * Kept as a field so onDestroy can recycle it.
     */
    private Bitmap bitmap;

    @Override
    public void bindViewAndEvent(final Bundle savedInstanceState) {
        initTitle("展示码");
        orderId = getIntent().getStringExtra("orderId");
        bitmap = QRCodeUtil.createQRCode(orderId);
        iv.setImageBitmap(bitmap);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shopping_order_code;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips recycling when no bitmap was stored. Once recycled, the bitmap must not be drawn
        // again.
        if (bitmap != null)
            bitmap.recycle();
    }
}
