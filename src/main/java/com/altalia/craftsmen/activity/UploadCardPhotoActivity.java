/*
 * Lets the user pick up to six photos, compress and upload each one as soon as it is picked, then
 * submit the returned URLs with the text in content for the card passed in the launching intent.
 * The activity and the adapter share arrs, which ends with a url-less ImageBean added in initView;
 * picked photos are inserted in front of it. The add click goes through PermissionHelper, whose
 * success callback opens the EasyPhotos picker. Each pick is compressed on a worker thread, then
 * inserted and uploaded on the UI thread, and each upload writes its URL back into its own bean,
 * where submit reads it.
 */
package com.altalia.craftsmen.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.SelectPhotoAdapter;
import com.altalia.craftsmen.custom_view.GridItemDecoration;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.ImageBean;
import com.altalia.craftsmen.entity.card.CardBean;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadCardPhotoActivity extends BaseActivity implements PermissionInterface {
    @BindView(R.id.content)
    TextView content;
    /**
     * Card read from the intent extra "cardBean"; only its user id is used, sent as copyuserid on
     * submit.
     */
    private CardBean cardBean;
    @BindView(R.id.rv)
    RecyclerView rv;
    private SelectPhotoAdapter adapter;
    private PermissionHelper mPermissionHelper;
    private CraftsmenServices services;

    /**
     * Shared with the adapter: picked images followed by one url-less ImageBean added in initView.
     * New picks go in at size() - 1 so that entry stays last, and its empty url keeps it out of
     * the submitted list.
     */
    ArrayList<ImageBean> arrs = new ArrayList<>();

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("上传名片资料");
        cardBean = (CardBean) getIntent().getSerializableExtra("cardBean");
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        mPermissionHelper = new PermissionHelper(this, this);
        initView();
    }

    /**
     * Sets up a four-column grid with transparent spacing, wires add and delete clicks to arrs,
     * and seeds arrs with the trailing empty ImageBean; the adapter sees the seed through the
     * shared list even though it is added after setAdapter.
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
        // arrs.size() counts the trailing entry, so size() > 6 means six photos are already there
        // (seven entries) and the picker is refused; otherwise permissions are requested and the
        // picker opens from requestPermissionsSuccess.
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
    }

    @OnClick({R.id.submit})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.submit:
                savewcdataphoto();
                break;

        }
    }

    /**
     * Posts the compressed file as multipart field "file"; only success writes the returned string
     * into the bean's url, and that bean is already in arrs, so submit finds the URL there.
     */
    private void uploadImage(String currPath, ImageBean imageBean) {
        File file = new File(currPath);
        RequestBody fileRQ = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        // Upload runs on the io scheduler, the result comes back on the main thread, and
        // AutoDispose drops the subscription when the activity is destroyed.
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
     * Builds the request from the current user id, the card's user id and the text in content,
     * plus every non-empty url in arrs, in list order.
     */
    private void savewcdataphoto() {
        CardServices cardServices = RetrofitUtils.createApi(CardServices.class, ConstDefine.HttpAdress);
        JsonObject object = new JsonObject();
        object.addProperty("userid", ConstDefine.userInfo.getId());
        object.addProperty("copyuserid", cardBean.getUser_id());
        object.addProperty("interviewdoc", content.getText().toString());
        String nurl = "";
        // Example: beans with urls a and b plus the trailing empty one give nurl = "a,b,"; a bean
        // whose upload has not returned yet has no url and is skipped.
        for (int i = 0; i < arrs.size(); i++) {
            if (!TextUtils.isEmpty(arrs.get(i).url))
                nurl += arrs.get(i).url + ",";
        }
        // With no URL at all nothing has been uploaded, so no request is sent.
        if (TextUtils.isEmpty(nurl)) {
            showSnackBar("请上传图片");
            return;
        }
        // Drops the trailing comma: "a,b," becomes "a,b"; nurl is non-empty here, so lastIndexOf
        // finds a comma.
        object.addProperty("interviewphotos", nurl.substring(0, nurl.lastIndexOf(",")));
        cardServices.savewcdataphoto(object).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_upload_card_photo;
    }

    /**
     * Storage and camera permissions are requested before the picker, which is created with its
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
        // Allows 7 - arrs.size() picks because arrs includes the trailing entry: with two photos,
        // size is 3 and four more can be picked, six in total.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据，图片加载引擎
                .setFileProviderAuthority("com.altalia.craftsmen.FileProvider")
                .setCount(7-arrs.size())//参数说明：最大可选数
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {//photos：返回了选择的图片列表

                        String OkCompressPath = FileUtils.getCompressFilePath(UploadCardPhotoActivity.this) + "/"
                                + photos.get(0).name;
                        // Compression runs on a new thread; inserting, uploading and refreshing go
                        // back to the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Paths from this pick only, filled here and read on the UI
                                // thread.
                                final ArrayList<String> compressFiles = new ArrayList<>();
                                for (Photo p : photos) {
                                    File f = new File(p.path);
                                    String compressPath = FileUtils.getCompressFilePath(UploadCardPhotoActivity.this) + "/"
                                            + f.getName();
                                    compressFiles.add(compressPath);
                                    // Each file is compressed to the compress directory under its
                                    // own file name, and that path is then uploaded.
                                    ImageUtils.compressBmp(UploadCardPhotoActivity.this, f, compressPath, 2048);//压缩
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < compressFiles.size(); i++) {
                                            ImageBean imageBean = new ImageBean();
                                            imageBean.path = compressFiles.get(i);
                                            // Inserting at size() - 1 keeps pick order and leaves
                                            // the empty entry last.
                                            arrs.add(arrs.size() - 1, imageBean);
                                            // Each upload starts at once, so several can be in
                                            // flight and finish in any order; each writes only
                                            // into its own bean.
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
        return 999;
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    /**
     * Results the helper handles stop here; others go to the base activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
