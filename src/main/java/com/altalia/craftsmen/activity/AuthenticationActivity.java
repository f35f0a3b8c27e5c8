/*
 * Runs ID-card verification. Tapping the front or back image records the side and requests storage
 * and camera permissions. Once they are granted, a one-photo album opens. The chosen photo is
 * shown on that side, compressed on a background thread if large, uploaded, and its returned URL
 * sent to recognition with the card side. Recognition fills the shared info request: the front
 * gives the personal fields, and the back gives its URL and validity date. Next requires both
 * URLs, checks the ID number for duplicates, and only then submits, saves the returned user and
 * moves on to WorkerRegisterActivity.
 */
package com.altalia.craftsmen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.activity.attendance.WorkerRegisterActivity;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.Faceid;
import com.altalia.craftsmen.entity.UserInfo;
import com.altalia.craftsmen.entity.request.FaceidRequest;
import com.altalia.craftsmen.entity.request.IsRepeatRequest;
import com.altalia.craftsmen.entity.request.UserEditeRequest;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.FileUtils;
import com.altalia.craftsmen.public_store.GlideEngine;
import com.altalia.craftsmen.public_store.ImageUtils;
import com.altalia.craftsmen.public_store.LogUtils;
import com.altalia.craftsmen.public_store.SpUtils;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.public_store.rx.DefaultSubscriber;
import com.altalia.craftsmen.public_store.rx.ProgressSubscriber;
import com.altalia.craftsmen.system.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationActivity extends BaseActivity implements PermissionInterface {
    /**
     * Asks for the getPermissions list under request code 999 and calls back
     * requestPermissionsSuccess or requestPermissionsFail.
     */
    private PermissionHelper mPermissionHelper;
    @BindView(R.id.positive)
    ImageView positive;
    @BindView(R.id.reverse)
    ImageView reverse;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.national)
    TextView national;
    @BindView(R.id.idcard)
    TextView idcard;
    /**
     * This flag is read when the photo comes back, and that side is carried through upload and
     * recognition. It decides which side a result fills.
     */
    private Boolean isPositive = true;
    private CraftsmenServices services;
    /**
     * Holds the latest recognition result and is overwritten by each side.
     */
    private Faceid faceid;
    /**
     * Collects the submission across both card sides. Only the uid is set up front, and every
     * other field comes from recognition results.
     */
    private UserEditeRequest info;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("实名认证");
        // info must exist before any click, because the Next branch of onClick reads it.
        // ConstDefine.userInfo must already be set when the screen opens.
        info = new UserEditeRequest();
        info.setUid(ConstDefine.userInfo.getId());
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        mPermissionHelper = new PermissionHelper(this, this);
    }

    @OnClick({2131231218, 2131231444, 2131231445, 2131231492, 2131231494, 2131231391})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_data:
                showSnackBar("不需要填写信息，点击下方照相机拍照或\n上传身份证照片即可");
                break;
            // The side is recorded before the permission request, because the album result
            // callback reads isPositive to decide where the photo goes.
            case R.id.positive:
                isPositive = true;
                mPermissionHelper.requestPermissions();
                break;
            case R.id.reverse:
                isPositive = false;
                mPermissionHelper.requestPermissions();
                break;
            case R.id.next:
                // Both URLs are stored only after a recognition call returns data. A photo that
                // uploaded but was not recognised still blocks this step, and the front is checked
                // before the back.
                if (TextUtils.isEmpty(info.getFrontsfzurl())) {
                    showSnackBar("请上传正确的身份证正面");
                    return;
                } else if (TextUtils.isEmpty(info.getBacksfzurl())) {
                    showSnackBar("请上传正确的身份证反面");
                    return;
                }
                // The ID number comes only from front recognition, so it is present whenever the
                // front URL check has passed.
                querysfzrepeatfromapp(info.getSfzid());
                break;
        }
    }

    private void uploadImage(String path, final boolean front) {
        File file = new File(path);
        // 创建 RequestBody，用于封装请求RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part 的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        services.uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<String>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<String>>(AuthenticationActivity.this) {
                    @Override
                    public void success(BaseResponse<String> response) {
                        // The response data is taken as the stored image URL and passed on to
                        // recognition with the same side flag.
                        faceid(response.getData(), front);
                    }
                });
    }

    private void faceid(final String imgurl, final boolean front) {
        FaceidRequest request = new FaceidRequest();
        request.setImgurl(imgurl);
        if (front) {
            // The side string tells the recognition service which face of the card the image
            // shows.
            request.setCardSide("FRONT");
        } else{
            request.setCardSide("BACK");
        }
        services.faceid(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<Faceid>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<Faceid>>(AuthenticationActivity.this) {
                    @Override
                    public void success(BaseResponse<Faceid> response) {
                        // When data is null, only the message is shown and info is left as it was,
                        // so that side still counts as missing for Next.
                        if (response.getData() != null) {
                            faceid = response.getData();
                            if (front) {
                                name.setText(faceid.getName());
                                sex.setText(faceid.getSex());
                                national.setText(faceid.getNation());
                                idcard.setText(faceid.getIdNum());
                                info.setWname(faceid.getName());
                                info.setAddress(faceid.getAddress());
                                info.setFrontsfzurl(imgurl);
                                info.setGender(faceid.getSex());
                                info.setNation(faceid.getNation());
                                info.setSfzid(faceid.getIdNum());
                                // The computed age is turned into a string with an empty-string
                                // concatenation.
                                info.setWage("" + idCardToAge(faceid.getIdNum()));
                            } else {
                                info.setBacksfzurl(imgurl);
                                // The back side contributes only its URL and validity date; the
                                // personal fields all come from the front.
                                info.setSfzenddate(faceid.getValidDate());
                            }
                        } else {
                            showSnackBar(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 判断身份证是否重复
     */
    private void querysfzrepeatfromapp(String sfzId) {
        IsRepeatRequest request = new IsRepeatRequest();
        request.setSfzid(sfzId);
        services.querysfzrepeatfromapp(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<UserInfo>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<UserInfo>>(this) {
                    @Override
                    public void success(BaseResponse<UserInfo> response) {
                        // A null user means no account holds this ID number yet, so submission
                        // goes ahead. Otherwise the returned user replaces ConstDefine.userInfo
                        // and the flow stops on this screen.
                        if (response.getData() == null) {
                            subsfzinfoforapp();
                        } else {
                            // 重复
                            ConstDefine.userInfo = response.getData();
                            showSnackBar("身份证重复，不能继续申请");
                        }
                    }
                });
    }

    /**
     * 提交实名认证
     */
    private void subsfzinfoforapp() {
        LogUtils.e("TAG", info.toString());
        services.subsfzinfoforapp(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.<BaseResponse<UserInfo>>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<UserInfo>>(this) {
                    @Override
                    public void success(BaseResponse<UserInfo> response) {
                        // The returned user is saved through SpUtils and also set as
                        // ConstDefine.userInfo, so later screens read the new state either way.
                        SpUtils.putUserInfo(AuthenticationActivity.this, response.getData());
                        ConstDefine.userInfo = response.getData();
                        Intent intent = new Intent();
                        intent.setClass(AuthenticationActivity.this, WorkerRegisterActivity.class);
                        startActivity(intent);
                        // Finishing keeps the back button from returning to this screen after a
                        // successful submission.
                        AuthenticationActivity.this.finish();
                    }
                });
    }

    /**
     * 根据身份证号获取年龄（按出生年份计算）
     */
    public Integer idCardToAge(String idCard) {
        // Reads the 18-digit card layout: characters 6 to 9 are the birth year, 10 to 11 the
        // month, and 12 to 13 the day. A number shorter than 14 characters throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        Integer birthDateY = Integer.valueOf(idCard.substring(6,10));
        Integer birthDateM = Integer.valueOf(idCard.substring(10,12));
        Integer birthDateD = Integer.valueOf(idCard.substring(12,14));
        Calendar ca = Calendar.getInstance();
        // The result is the plain difference of years, so someone whose birthday falls later this
        // year counts one year more than their completed years.
        Integer age = ca.get(Calendar.YEAR)-birthDateY;
        // Calendar.MONTH counts from zero, so 1 is added to compare it with the card's month.
        Integer am = ca.get(Calendar.MONTH)+1-birthDateM;
        Integer ad = ca.get(Calendar.DAY_OF_MONTH)-birthDateD;
        // 以下分支的结果不影响返回值
        if (age < 0) {
                Integer.valueOf(0);
        }else if (age == 0) {
                Integer.valueOf(0);
        }else if (age > 0) {
                if (am == 0) {
                        if (ad < 0) {
                                Integer.valueOf(age - 1);
                        }
                } else if (am > 0) {
                        Integer.valueOf(age + 1);
                }
        }
        return age;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_authentication;
    }

    @Override
    public String[] getPermissions() {
        // All three permissions are requested together: storage to read and write the photos, and
        // the camera for the album's camera button.
        return new String[] {
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
    }

    @Override
    public void requestPermissionsSuccess() {
        // Opens the album with a camera button and without width and height data, limited to one
        // photo. The FileProvider authority lets the camera write its picture.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高将为0），图片加载引擎
                .setFileProviderAuthority("com.altalia.craftsmen.FileProvider")
                .setCount(1)//参数说明：最大可选数
                .setPuzzleMenu(false) //参数说明：是否显示拼图按钮
                .setCleanMenu(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(final ArrayList<Photo> photos, boolean isOriginal) {
                        if (isPositive) {
                            // setCount(1) allows only one pick, so index 0 is the chosen photo.
                            Glide.with(mContext).load(photos.get(0).path).error(R.mipmap.loading).placeholder(R.mipmap.loading).into(positive);
                        } else {
                            Glide.with(mContext).load(photos.get(0).path).error(R.mipmap.loading).placeholder(R.mipmap.loading).into(reverse);
                        }
                        // The compressed copy keeps the photo's original file name inside the
                        // app's compression folder.
                        final String compressPath = FileUtils.getCompressFilePath(AuthenticationActivity.this) + "/" + photos.get(0).name;
                        // The side is copied now, so a later tap on the other side cannot change
                        // where this upload's result goes.
                        final boolean front = isPositive;
                        // Compression runs off the UI thread, and the upload is posted back to it
                        // afterwards.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Photos whose size field is above 2 * 1024 (2048) are compressed
                                // before upload; smaller ones are sent unchanged.
                                if (photos.get(0).size > 2 * 1024) {
                                    File file = new File(photos.get(0).path);
                                    ImageUtils.compressBmp(AuthenticationActivity.this, file, compressPath, 2 * 1024);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadImage(compressPath, front);
                                        }
                                    });
                                } else {
                                    // A small photo is uploaded as it is, from the UI thread like
                                    // the compressed one (the lifecycle scope must be bound there).
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadImage(photos.get(0).path, front);
                                        }
                                    });
                                }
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper consumes results for its own request code, and any other code falls through
        // to the base class.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getPermissionsRequestCode() {
        //设置权限请求requestCode，只要不跟onRequestPermissionsResult方法中的其他请求码冲突即可。
        return 999;
    }
}
