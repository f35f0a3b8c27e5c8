/*
 * Lets the user view, add and delete the photos of one group, identified by the groupId intent
 * extra. At start it loads the group's photos into a three-column grid. Tapping the add area first
 * asks for storage and camera permission. Once granted, an album picker returns the chosen photos,
 * a background thread compresses each one into the app's compress directory, and then, on the main
 * thread, each file is uploaded. Every upload's returned path is attached to the group through
 * addphotos, which reloads the list. Requests are disposed at ON_DESTROY.
 */
package com.altalia.craftsmen.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.adapter.BanzuPhotoAdapter;
import com.altalia.craftsmen.custom_view.GridItemDecoration;
import com.altalia.craftsmen.entity.BanzuPhotoBean;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.card.CardBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.FileUtils;
import com.altalia.craftsmen.public_store.GlideEngine;
import com.altalia.craftsmen.public_store.ImageUtils;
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

public class UploadBanzuPhotoActivity extends BaseActivity implements PermissionInterface {
    @BindView(R.id.rv)
    RecyclerView rv;

    private PermissionHelper mPermissionHelper;

    private CraftsmenServices services;
    private BanzuPhotoAdapter adapter;
    /**
     * Rows shown by the adapter. getphptolist replaces them and deletion shrinks them.
     */
    private List<BanzuPhotoBean> list = new ArrayList<>();
    private CardBean cardBean;
    /**
     * Output paths for the current pick. They are cleared at the start of each compression pass
     * and read on the UI thread once that pass ends.
     */
    private ArrayList<String> compressFiles = new ArrayList<>();
    /**
     * Sent as group_id when loading and adding photos. It is null if the intent has no groupId
     * extra.
     */
    private String groupId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_upload_banzu_photo;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("上传照片");
        groupId = getIntent().getStringExtra("groupId");
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        // The helper gets this activity both as host and as the PermissionInterface that supplies
        // the permission list, the request code and the success and failure callbacks.
        mPermissionHelper = new PermissionHelper(this, this);
        initView();
        getphptolist();
    }

    private void initView(){
        // Three columns. The decoration adds bv_divider3 spacing both horizontally and vertically
        // in a fully transparent colour, so only the gaps are visible.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        rv.setLayoutManager(layoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.bv_divider3)
                .setVerticalSpan(R.dimen.bv_divider3)
                .setColor(Color.parseColor("#00000000"))
                .build();
        rv.addItemDecoration(gridItemDecoration);
        adapter = new BanzuPhotoAdapter(list,this);
        adapter.setOnItemClickListener(new BanzuPhotoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BanzuPhotoBean url, int position) {
                // The preview receives every photo URL, with the tapped position as the start
                // index, so the user can swipe through the whole group. The download button is
                // hidden.
                List<String> urls = new ArrayList<>();
                for (BanzuPhotoBean bean : list) {
                    urls.add(bean.getPhoto_url());
                }
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(position)
                        .setImageList(urls)
                        .setShowDownButton(false)
                        .start();
            }

            @Override
            public void onDeleteClick(BanzuPhotoBean photo) {
                // A photo with an id above 0 goes through deletephoto and leaves the list only
                // after the server succeeds. Any other id is removed locally at once.
                if (photo.getId()>0){
                    deletephoto(photo);
                }else {
                    list.remove(photo);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rv.setAdapter(adapter);
    }

    @OnClick(R.id.ll_add)
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_add:
                // Picking starts only through the permission flow; requestPermissionsSuccess opens
                // the album.
                mPermissionHelper.requestPermissions();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the group's photos. A null or empty result leaves the current list unchanged;
     * otherwise the list is replaced wholesale.
     */
    private void getphptolist(){
        JsonObject object = new JsonObject();
        object.addProperty("group_id",groupId);
        services.getphptolist(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(UploadBanzuPhotoActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<List<BanzuPhotoBean>>>(this) {
                    @Override
                    public void success(BaseResponse<List<BanzuPhotoBean>> response) {
                        if (null != response.getData() && response.getData().size() > 0){
                            list.clear();
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Sends one file as a multipart part named file. On success the returned string is handed to
     * addphotos as the photo path. With N picked files this runs N times, and the list is reloaded
     * N times.
     */
    private void uploadImage(String path){
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        services.uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(UploadBanzuPhotoActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<String>>(this) {
                    @Override
                    public void success(BaseResponse<String> response) {
                        addphotos(response.getData());
                    }
                });
    }

    private void addphotos(String path){
        JsonObject object = new JsonObject();
        object.addProperty("group_id",groupId);
        // photos is a JSON array, though each call carries exactly one path.
        JsonArray photos = new JsonArray();
        photos.add(path);
        object.add("photos",photos);
        services.addphotos(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(UploadBanzuPhotoActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                        // Reloads the grid from the server instead of inserting the new photo
                        // locally.
                        getphptolist();
                    }
                });
    }

    private void deletephoto(BanzuPhotoBean photo){
        JsonObject object = new JsonObject();
        // userid comes from ConstDefine.userInfo.getId, so a user must be logged in before
        // deleting.
        object.addProperty("userid", ConstDefine.userInfo.getId());
        object.addProperty("photoid", photo.getId());
        services.deletephoto(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(UploadBanzuPhotoActivity.this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse>(this) {
                    @Override
                    public void success(BaseResponse response) {
                        // The photo leaves the list only after success, so a failed request leaves
                        // it on screen.
                        list.remove(photo);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public String[] getPermissions() {
        // All three are requested together, and success is reported through
        // requestPermissionsSuccess.
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };
    }

    @Override
    public int getPermissionsRequestCode() {
        // The request code for this permission request; onRequestPermissionsResult passes it back
        // to the helper for matching.
        return 999;
    }

    @Override
    public void requestPermissionsSuccess() {
        // Runs only after permissions are granted. The callback below receives the picked photos
        // in selection order.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.altalia.craftsmen.FileProvider")
                .setCount(10)//参数说明：最大可选择图片数量
                .setPuzzleMenu(false)//选择 -- 是否显示拼图选项
                .setCleanMenu(false)//选择 -- 是否显示清空选择数量选项
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        String compressPath = FileUtils.getCompressFilePath(UploadBanzuPhotoActivity.this) + "/" + photos.get(0).name;
                        // Compression decodes and rewrites images, so it runs on a new thread
                        // rather than on the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                compressFiles.clear();
                                for (Photo photo : photos) {
                                    File file = new File(photo.path);
                                    // Each output keeps its source file name inside the compress
                                    // directory, so two sources with the same name share one
                                    // output path.
                                    String compressPath = FileUtils.getCompressFilePath(UploadBanzuPhotoActivity.this) + "/" + file.getName();
                                    compressFiles.add(compressPath);
                                    ImageUtils.compressBmp(UploadBanzuPhotoActivity.this,
                                            file,
                                            compressPath,
                                            2048);
                                }
                                // Uploads are started back on the UI thread, only after every
                                // photo in the pick has gone through compressBmp.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // One upload per compressed path, started in pick order.
                                        // The requests are independent, so they may finish in any
                                        // order.
                                        for (int i = 0;i < compressFiles.size();i++){
                                            uploadImage(compressFiles.get(i));
                                        }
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
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        // If the helper handles the result, the framework default is skipped; otherwise the call
        // falls through to super.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permission, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
    }
}
