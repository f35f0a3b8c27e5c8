/*
 * Shows the current user's saved images in a banner and lets the user pick, compress and upload up
 * to six new photos, then submit their URLs. On start it fetches the user's image URLs into
 * bannerEntities, the same list the banner shows and the full-screen preview opens. The add click
 * goes through PermissionHelper to the EasyPhotos picker; picks are compressed on a worker thread,
 * then inserted into arrs before its trailing empty ImageBean and uploaded on the UI thread. Each
 * upload writes its URL into its own bean, and submit joins those URLs with commas.
 */
package com.altalia.craftsmen.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.SelectPhotoAdapter;
import com.altalia.craftsmen.custom_view.GridItemDecoration;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.ImageBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.FileUtils;
import com.altalia.craftsmen.public_store.GlideEngine;
import com.altalia.craftsmen.public_store.ImageUtils;
import com.altalia.craftsmen.public_store.retrofit.CardServices;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPhotoActivity extends BaseActivity implements PermissionInterface {
    @BindView(R.id.rv)
    RecyclerView rv;
    private SelectPhotoAdapter adapter;
    @BindView(R.id.bga_banner)
    BGABanner bgaBanner;
    private CraftsmenServices services;
    private PermissionHelper mPermissionHelper;

    /**
     * Paths from the latest pick: cleared and filled on the worker thread, then read on the UI
     * thread to add and upload those files.
     */
    private ArrayList<String> compressFiles = new ArrayList<>();
    /**
     * Shared with the adapter: picked images followed by one url-less ImageBean added in initView,
     * whose empty url keeps it out of the submitted list.
     */
    ArrayList<ImageBean> arrs = new ArrayList<>();
    /**
     * URLs loaded from the server; the banner shows them and a banner tap previews the same list,
     * so the tapped position is also the preview index.
     */
    private List<String> bannerEntities = new ArrayList<>();

    /**
     * Loads the saved images only after initView, because the response writes into bgaBanner and
     * its adapter.
     */
    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("上传名片资料");
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        mPermissionHelper = new PermissionHelper(this, this);
        initView();
        getwcimgdatalistbyuserid();
    }

    /**
     * Builds the four-column picker grid and the banner; the banner's image loading and tap
     * handling are set before any data arrives.
     */
    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(manager);
        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.bv_divider3)
                .setVerticalSpan(R.dimen.bv_divider3)
                .setColor(Color.parseColor("#00000000"))
                .build();
        rv.addItemDecoration(decoration);
        adapter = new SelectPhotoAdapter(arrs, this);
        // arrs.size() counts the trailing entry: seven entries means six photos, so the picker is
        // refused; otherwise permissions are requested.
        adapter.setOnItemClickListener(new SelectPhotoAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                //添加点击
                if (arrs.size() > 6) {
                    showSnackBar("最多上传6张图片");
                } else
                    mPermissionHelper.requestPermissions();
            }

            @Override
            public void onDeleteClick(ImageBean data) {
                //删除点击
                arrs.remove(data);
                adapter.notifyDataSetChanged();
            }
        });
        rv.setAdapter(adapter);
        ImageBean imageBean = new ImageBean();
        arrs.add(imageBean);
        bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String path, int position) {
                // Each banner slot loads its URL with Glide, showing the placeholder while loading
                // and on error, with disk caching on.
                Glide.with(mContext).load(path).placeholder(R.mipmap.bg_placeholder)
                        .error(R.mipmap.bg_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate().into(itemView);
            }
        });
        bgaBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // Opens the preview at the tapped position over bannerEntities, with downloading
                // off.
                ImagePreview
                        .getInstance()
                        // 上下文
                        .setContext(mContext)

                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)

                        .setImageList(bannerEntities)

                        .setShowDownButton(false)
                        .start();
            }
        });
    }

    @OnClick({R.id.submit})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.submit:
                editwcdataphotoimg();
                break;

        }
    }

    /**
     * Uploads one compressed file as multipart field "file"; only success sets the bean's url, so
     * a failed or unfinished upload leaves that bean out of the submission.
     */
    private void uploadImage(String currPath, ImageBean imageBean) {
        File file = new File(currPath);
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        services.uploadImage(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new ProgressSubscriber<BaseResponse<String>>(this) {
                    @Override
                    public void success(BaseResponse<String> baseResponse) {
                        imageBean.url = baseResponse.getData();
                    }
                });
    }

    /**
     * Sends the user id and, under "url", every non-empty url from arrs in list order: urls a and
     * b give "a,b," trimmed to "a,b". Nothing is sent while no upload has returned a URL.
     */
    private void editwcdataphotoimg() {
        CardServices cardServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject object = new JsonObject();
        object.addProperty("userid", ConstDefine.userInfo.getId());
        String nurl = "";
        for (int i = 0; i < arrs.size(); i++) {
            if (!TextUtils.isEmpty(arrs.get(i).url))
                nurl += arrs.get(i).url + ",";
        }
        if (TextUtils.isEmpty(nurl)) {
            showSnackBar("请上传图片");
            return;
        }
        object.addProperty("url", nurl.substring(0, nurl.lastIndexOf(",")));
        cardServices.editwcdataphotoimg(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void success(BaseResponse baseResponse) {
                        showSnackBar("提交成功");
                        // Closes the screen 1500 ms after the success message, so the message is
                        // visible first.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1500);

                    }
                });
    }

    /**
     * Asks for the current user's saved image URLs; the subscription is dropped when the activity
     * is destroyed.
     */
    private void getwcimgdatalistbyuserid() {
        CardServices cardServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject object = new JsonObject();
        object.addProperty("userid", ConstDefine.userInfo.getId());
        cardServices.getwcimgdatalistbyuserid(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(mContext) {
                    @Override
                    public void success(BaseResponse<JsonObject> baseResponse) {
                        JsonArray photos;
                        // A null data object, or a missing or empty urls array, leaves
                        // bannerEntities and the banner as they were.
                        if (baseResponse.getData() != null) {
                            photos = baseResponse.getData().getAsJsonArray("urls");
                            if (photos != null && photos.size() > 0) {
                                // Cleared before refilling so a repeated load does not append
                                // duplicates; setData gets null tips.
                                bannerEntities.clear();
                                for (JsonElement r : photos) {
                                    bannerEntities.add(r.getAsString());
                                }
                                bgaBanner.setData(bannerEntities, null);
                            }
                        }

                    }
                });
    }


    /**
     * Storage and camera permissions are requested before the picker, which is opened with its
     * camera button on.
     */
    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//写的权限
                Manifest.permission.READ_EXTERNAL_STORAGE,//读的权限
                Manifest.permission.CAMERA//相机权限
        };
    }

    @Override
    public void requestPermissionsSuccess() {
        // 7 - arrs.size() picks are allowed because arrs includes the trailing entry: with three
        // photos, size is 4 and three more can be picked, six in total.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据，图片加载引擎
                .setFileProviderAuthority("com.altalia.craftsmen.FileProvider")
                .setCount(7-arrs.size())//参数说明：最大可选数
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {//photos：返回了选择的图片列表

                        String OkCompressPath = FileUtils.getCompressFilePath(UploadPhotoActivity.this) + "/"
                                + photos.get(0).name;
                        // Compression runs on a new thread; inserting into arrs, uploading and
                        // refreshing happen back on the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                compressFiles.clear();
                                for (Photo p : photos) {
                                    File f = new File(p.path);
                                    String compressPath = FileUtils.getCompressFilePath(UploadPhotoActivity.this) + "/"
                                            + f.getName();
                                    compressFiles.add(compressPath);
                                    // Each file is compressed to the compress directory under its
                                    // own name, and that path is then uploaded.
                                    ImageUtils.compressBmp(UploadPhotoActivity.this, f, compressPath, 2048);//压缩
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < compressFiles.size(); i++) {
                                            ImageBean imageBean = new ImageBean();
                                            imageBean.path = compressFiles.get(i);
                                            // Inserting before the trailing empty entry keeps pick
                                            // order and leaves that entry last.
                                            arrs.add(arrs.size() - 1, imageBean);
                                            // Each upload starts at once; results can arrive in
                                            // any order, each writing only its own bean.
                                            uploadImage(compressFiles.get(i), imageBean);
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public int getPermissionsRequestCode() {
        // Request code this screen reports to PermissionHelper through PermissionInterface.
        return 999;
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results the helper handles stop here; others go to the base activity.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_upload_photo;
    }
}
