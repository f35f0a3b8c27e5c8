/*
 * Shows two bundled license images and opens a full-screen preview when either one is tapped.
 * bindViewAndEvent turns each mipmap into a URI string in photos. The order matters, because the
 * first and second tappable views open the preview at index 0 and 1.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.system.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/*
平台资质
 */
public class BusinessLicenseActivity extends BaseActivity {

    private CraftsmenServices retrofitpublic;
    /**
     * List order is the preview index: item 0 is license 1 and item 1 is license 2.
     */
    private List<String> photos  = new ArrayList<>();
    /*为activity提供layout资源id*/
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_business_license;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("平台资质");
        retrofitpublic = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);

        // Added in this order to match the setIndex values in onClick.
        photos.add(getMipmapToUri(R.mipmap.icon_business_license1));
        photos.add(getMipmapToUri(R.mipmap.icon_business_license2));

    }

    @OnClick({R.id.business_license1, R.id.business_license2})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.business_license1:
                // Starts the preview at the first image and hides the download button.
                ImagePreview.getInstance()
                        // 上下文
                        .setContext(mContext)

                        // 从第几张图片开始，索引从0开始
                        .setIndex(0)

                        // 数据源
                        .setImageList(photos)

                        // 是否显示下载按钮
                        .setShowDownButton(false)

                        // 开启预览
                        .start();

                break;
            case R.id.business_license2:
                // Starts at the second image of the same list.
                ImagePreview.getInstance()
                        // 上下文
                        .setContext(mContext)

                        // 从第几张图片开始，索引从0开始
                        .setIndex(1)

                        // 数据源
                        .setImageList(photos)

                        // 是否显示下载按钮
                        .setShowDownButton(false)

                        // 开启预览
                        .start();

                break;

        }
    }

    /**
     * Decodes the resource and inserts it into the shared image store with an empty title and
     * description, then returns the resulting content URI. Each call adds a new store entry.
     */
    private String getMipmapToUri(int drawableId) {
        String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), drawableId), "", "");
        if (inserted == null) {
            return "android.resource://" + getPackageName() + "/" + drawableId;
        }
        Uri uri = Uri.parse(inserted);
        //生成的uri是图片在媒体库中的content地址
        return uri.toString();
    }
}
