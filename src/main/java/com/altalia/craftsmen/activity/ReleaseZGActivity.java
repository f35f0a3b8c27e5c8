/*
 * Lets the user compose a posting of one of four kinds and submit it to the backend. The selected
 * kind, stored in type, decides which form sections initType shows and which work-type list the
 * picker offers. The address comes from ConstDefine at start-up or from SelectZGAddressActivity's
 * result. An optional photo is picked after a permission grant, compressed off the main thread
 * when large, and uploaded so that photoUrl holds the returned value. Submit validates the form,
 * then sends kind 3 through newinfo and every other kind through newinventforapp. Each success
 * path opens ReleaseZGSuccessactivity with the new id and closes this screen.
 */
package com.altalia.craftsmen.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.entity.BaseResponse;
import com.altalia.craftsmen.entity.GZBean;
import com.altalia.craftsmen.entity.ZhaoGongBean;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.FileUtils;
import com.altalia.craftsmen.public_store.GlideEngine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.ImageUtils;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements PermissionInterface so that PermissionHelper can read the request code and permission
 * list, and can call back into the success and failure hooks below.
 */
public class ReleaseZGActivity extends BaseActivity implements PermissionInterface {

    @BindView(R.id.iv_type1)
    ImageView ivType1;
    @BindView(R.id.iv_type2)
    ImageView ivType2;
    @BindView(R.id.iv_type3)
    ImageView ivType3;
    @BindView(R.id.iv_type4)
    ImageView ivType4;
    @BindView(R.id.separated01)
    TextView separated01;
    @BindView(R.id.separated02)
    TextView separated02;
    @BindView(R.id.gz)
    TextView gz;
    @BindView(R.id.wage)
    EditText wage;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.disc)
    TextView disc;
    @BindView(R.id.town)
    TextView town;
    @BindView(R.id.detail)
    EditText detail;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.exchange)
    TextView exchange;
    @BindView(R.id.ll_gz)
    LinearLayout llGz;
    @BindView(R.id.ll_address_detail)
    LinearLayout llAddressDetail;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.no_address)
    TextView noAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    /**
     * The Retrofit API proxy, created once in bindViewAndEvent and used by both submit calls and
     * by the image upload.
     */
    private CraftsmenServices services;
    private PermissionHelper mPermissionHelper;
    /**
     * Posting kind, from 1 to 4. It drives the visible sections, the work-type list and which
     * endpoint submit calls.
     */
    private int type;
    /**
     * Held as a field because the custom layout's confirm button, wired inside the builder, must
     * reach the built picker later.
     */
    private OptionsPickerView typeOptions;
    private List<GZBean> gzBeans = new ArrayList<>();
    /**
     * Null until the user picks from the picker, and reset to null whenever the kind changes.
     */
    private GZBean selectGz;
    /**
     * Coordinates stay 0 until an address is known, and submit rejects a longitude of 0 or less.
     * They therefore double as the "address chosen" flag.
     */
    private double gps_lng = 0;
    private double gps_lat = 0;
    /**
     * Filled asynchronously by uploadImage, so it holds whatever the last finished upload
     * returned. Only newinfo sends it.
     */
    private String photoUrl = "";

    /**
     * Runs at set-up. It falls back to kind 1 when the launching intent carries no "type" extra,
     * then applies that kind to the views before filling the address and phone fields.
     */
    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("发布招工");
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);
        mPermissionHelper = new PermissionHelper(this, this);
        type = getIntent().getIntExtra("type", 1);
        initType();

        // A non-empty cached address shows the address block and copies its parts and coordinates.
        // Otherwise the "no address" prompt stays visible and the coordinates remain 0.
        if (!TextUtils.isEmpty(ConstDefine.address)){
            address.setText(ConstDefine.address);
            city.setText(ConstDefine.city);
            disc.setText(ConstDefine.district);
            town.setText(ConstDefine.town);
            gps_lat = ConstDefine.gps_lat;
            gps_lng = ConstDefine.gps_lng;
            noAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
        }else{
            noAddress.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
        }
        phone.setText(ConstDefine.userInfo.getTelno());
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_release_zhaogong;
    }

    /**
     * A single handler for the kind tabs, the photo controls, the work-type row, submit and both
     * address rows. Tapping either the photo or the exchange label re-runs the permission request
     * and therefore the picker.
     */
    @OnClick({R.id.ll_type1, R.id.ll_type2, R.id.ll_type3, R.id.ll_type4, R.id.exchange, R.id.photo, R.id.ll_gz, R.id.submit, R.id.no_address, R.id.ll_address})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_type1:
                type = 1;
                initType();
                break;
            case R.id.ll_type2:
                type = 2;
                initType();
                break;
            case R.id.ll_type3:
                type = 3;
                initType();
                break;
            case R.id.ll_type4:
                type = 4;
                initType();
                break;
            case R.id.ll_gz:
                gzSelect();
                break;
            case R.id.photo:
            case R.id.exchange:
                mPermissionHelper.requestPermissions();
                break;
            case R.id.submit:
                // Checks run in a fixed order and stop at the first failure. The order is: empty
                // requirements text, text under 10 characters, no address (longitude not above 0),
                // then empty phone. For example, 9 characters of text with no address only reports
                // the length error.
                if (TextUtils.isEmpty(detail.getText().toString())) {
                    showSnackBar("请输入招工要求");
                    return;
                } else if (detail.getText().toString().length() < 10) {
                    showSnackBar("输入招工要求必须大于10个字符");
                    return;
                }else if (gps_lng <= 0){
                    showSnackBar("请选择地址");
                    return;
                }
                else if (TextUtils.isEmpty(phone.getText().toString())){
                    showSnackBar("请输入联系电话");
                    return;
                }

                // Kind 3 goes to the endpoint that takes a photo. Kinds 1, 2 and 4 share the other
                // endpoint and send type as a field.
                if (type == 3){
                    newinfo();
                }else{
                    newinventforapp();
                }

                break;
            case R.id.no_address:
            case R.id.ll_address:
                // Request code 101 is the one onActivityResult matches to read the chosen address
                // back.
                intent.setClass(this, SelectZGAddressActivity.class);
                startActivityForResult(intent,101);
                break;
        }
    }

    /**
     * Resets all four tab icons, then highlights the current one. It toggles the work-type row,
     * the address-detail row and the photo row per kind: kinds 1 and 4 show only work type, kind 2
     * shows work type and address detail, kind 3 shows address detail and photo. Any other value
     * leaves every icon unselected and the sections unchanged.
     */
    public void initType(){
        ivType1.setImageResource(R.mipmap.icon_shopping_normal);
        ivType2.setImageResource(R.mipmap.icon_shopping_normal);
        ivType3.setImageResource(R.mipmap.icon_shopping_normal);
        ivType4.setImageResource(R.mipmap.icon_shopping_normal);
        if (type == 1) {
            ivType1.setImageResource(R.mipmap.icon_shopping_select);
            separated01.setVisibility(View.VISIBLE);
            llGz.setVisibility(View.VISIBLE);
            separated02.setVisibility(View.GONE);
            llAddressDetail.setVisibility(View.GONE);
            llPhoto.setVisibility(View.GONE);
            detail.setHint("请输入招工要求，说明工作时间，工作地点、工作内容、人数要求，工资多少怎么结算等。（限10-200字）");
        } else if (type == 2) {
            ivType2.setImageResource(R.mipmap.icon_shopping_select);
            separated01.setVisibility(View.VISIBLE);
            llGz.setVisibility(View.VISIBLE);
            separated02.setVisibility(View.VISIBLE);
            llAddressDetail.setVisibility(View.VISIBLE);
            llPhoto.setVisibility(View.GONE);
            detail.setHint("请输入装修的要求。（限10-200字）");
        } else if (type == 3) {
            ivType3.setImageResource(R.mipmap.icon_shopping_select);
            separated01.setVisibility(View.GONE);
            llGz.setVisibility(View.GONE);
            separated02.setVisibility(View.VISIBLE);
            llAddressDetail.setVisibility(View.VISIBLE);
            llPhoto.setVisibility(View.VISIBLE);
            detail.setHint("请输入要维修的内容，如厨房下水道漏水，地面渗水。(限10-200字）");
        } else if (type == 4) {
            ivType4.setImageResource(R.mipmap.icon_shopping_select);
            separated01.setVisibility(View.VISIBLE);
            llGz.setVisibility(View.VISIBLE);
            separated02.setVisibility(View.GONE);
            llAddressDetail.setVisibility(View.GONE);
            llPhoto.setVisibility(View.GONE);
            detail.setHint("请输入工厂招工的具体内容(限10-200字）。");
        }

        // Reloading the list and clearing the selection keeps selectGz from pointing at an entry
        // of a previous kind's list. The picker indexes into gzBeans by position.
        gzBeans.clear();
        gzBeans.addAll(ConstDefine.getGzBeans(type));
        selectGz = null;
        gz.setText("(点击选择)");
    }

    /**
     * Builds a new single-column picker on each call from the current gzBeans. The chosen row
     * index maps straight back to the same position in gzBeans.
     */
    public void gzSelect() {
        typeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index in the first column. Because the picker's strings were
                // built in gzBeans order, index 2 means gzBeans.get(2).
                selectGz = gzBeans.get(options1);
                gz.setText(selectGz.getWorktype());
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("选择工种");

                TextView sure = (TextView) v.findViewById(R.id.sure);
                // The custom layout replaces the default buttons. Confirm therefore has to call
                // returnData itself, which fires onOptionsSelect, and then dismiss. Outside taps
                // are disabled, so this is the picker's closing path shown here.
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeOptions.returnData();
                        typeOptions.dismiss();
                    }
                });
            }
        }).setOutSideCancelable(false)
                .setTextColorCenter(getResources().getColor(R.color.text_black_333))
                .setTextColorOut(getResources().getColor(R.color.text_black_666))
                .build();

        ArrayList<String> list = new ArrayList<>();
        for (GZBean bean : gzBeans) {
            list.add(bean.getWorktype());
        }
        // Only the first column gets data. Passing null for the second and third leaves a
        // one-level picker.
        typeOptions.setNPicker(list, null, null);
        typeOptions.show();
    }

    /**
     * Builds the JSON body for kinds 1, 2 and 4 from the form fields.
     */
    public void newinventforapp(){
        JsonObject jsonObject = new JsonObject();
        // disstr is a short summary. For 25 characters of text it takes characters 0 to 9. Text of
        // exactly 10 characters is sent whole, which gives the same result.
        if (detail.getText().toString().length() > 10){
            jsonObject.addProperty("disstr",detail.getText().toString().substring(0, 10));
        }else{
            jsonObject.addProperty("disstr",detail.getText().toString());
        }

        jsonObject.addProperty("info",detail.getText().toString());
        jsonObject.addProperty("createuid",ConstDefine.userInfo.getId());
        // An empty wage is sent as 0. Otherwise the text is parsed as a double, so "150" becomes
        // 150.0.
        if (TextUtils.isEmpty(wage.getText().toString())){
            jsonObject.addProperty("daysalary",0);
        }else{
            jsonObject.addProperty("daysalary",Double.valueOf(wage.getText().toString()));
        }
        jsonObject.addProperty("city",city.getText().toString());
        jsonObject.addProperty("disc",disc.getText().toString());
        jsonObject.addProperty("town",town.getText().toString());
        jsonObject.addProperty("address",address.getText().toString());
        jsonObject.addProperty("telno",phone.getText().toString());
        // worktypeid and worktype are left out of the body when nothing was picked, rather than
        // sent as null.
        if(selectGz != null) {
            jsonObject.addProperty("worktypeid", selectGz.getId());
            jsonObject.addProperty("worktype", selectGz.getWorktype());
        }
        jsonObject.addProperty("gps_lng",gps_lng);
        jsonObject.addProperty("gps_lat",gps_lat);
        jsonObject.addProperty("level",0);
        jsonObject.addProperty("type",type);

        // The request runs on the IO scheduler and delivers on the main thread. AutoDispose ends
        // the subscription at ON_DESTROY, so the callback cannot touch a destroyed activity.
        // ProgressSubscriber receives this activity as its context.
        services.newinventforapp(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<ZhaoGongBean>>(this) {
                    @Override
                    public void success(BaseResponse<ZhaoGongBean> response) {
                        // The success screen is opened, and this one finished, only when the
                        // response carries data. Otherwise the form stays open.
                        if (response.getData() != null){
                            Intent intent = new Intent(ReleaseZGActivity.this, ReleaseZGSuccessactivity.class);
                            intent.putExtra("id",response.getData().getId());
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Builds the kind-3 body, which uses different field names from newinventforapp, for example
     * create_useid, describe, wages and district. It adds the uploaded photo value and sends no
     * work type or kind.
     */
    public void newinfo(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("create_useid",ConstDefine.userInfo.getId());
        jsonObject.addProperty("describe",detail.getText().toString());
        jsonObject.addProperty("photos",photoUrl);
        if (TextUtils.isEmpty(wage.getText().toString())){
            jsonObject.addProperty("wages",0);
        }else{
            jsonObject.addProperty("wages",Double.valueOf(wage.getText().toString()));
        }
        jsonObject.addProperty("telno",phone.getText().toString());
        jsonObject.addProperty("city",city.getText().toString());
        jsonObject.addProperty("district",disc.getText().toString());
        jsonObject.addProperty("town",town.getText().toString());
        jsonObject.addProperty("address",address.getText().toString());
        jsonObject.addProperty("gps_lng",gps_lng);
        jsonObject.addProperty("gps_lat",gps_lat);

        // The response data is a raw JsonObject, so the id is read through GsonHelper instead of a
        // typed bean.
        services.newinfo(jsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ProgressSubscriber<BaseResponse<JsonObject>>(this) {
                    @Override
                    public void success(BaseResponse<JsonObject> response) {
                        if (response.getData() != null){
                            Intent intent = new Intent(ReleaseZGActivity.this, ReleaseZGSuccessactivity.class);
                            intent.putExtra("id",GsonHelper.joAsInt(response.getData(),"id"));
                            startActivity(intent);
                            finish();

                        }
                    }
                });
    }

    /**
     * Wraps the file in a multipart part named "file" under its own file name. On success it
     * stores the returned string in photoUrl for a later kind-3 submit.
     */
    private void uploadImage(String path) {
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                file.getName(), fileBody);
        services.uploadImage(part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new DefaultSubscriber<BaseResponse<String>>(this) {
                    @Override
                    public void success(BaseResponse<String> response) {
                        photoUrl = response.getData();
                    }
                });
    }

    /**
     * Only code 101 with RESULT_OK is handled. A cancelled address pick leaves the earlier address
     * and coordinates untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK){
            // Missing coordinate extras default to 0. A returned longitude of 0 would therefore
            // still fail the submit address check.
            gps_lat =  data.getDoubleExtra("gps_lat",0);
            gps_lng =  data.getDoubleExtra("gps_lng",0);
            city.setText(data.getStringExtra("city"));
            disc.setText(data.getStringExtra("disc"));
            town.setText(data.getStringExtra("town"));
            address.setText(data.getStringExtra("address"));
            noAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getPermissionsRequestCode() {
        // Fixed request code that PermissionHelper matches in onRequestPermissionsResult.
        return 999;
    }

    @Override
    public String[] getPermissions() {
        // Storage read/write and camera are requested together, because the album is opened with
        // its camera button enabled.
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        return permissions;
    }

    /**
     * Opens the album for a single photo with puzzle and clear menus hidden. The file-provider
     * authority string lets the camera option share a captured file.
     */
    @Override
    public void requestPermissionsSuccess() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据，图片加载引擎
                .setFileProviderAuthority("com.altalia.craftsmen.FileProvider")
                .setCount(1)//选择的图片数量
                .setPuzzleMenu(false)//是否显示拼图
                .setCleanMenu(false)//是否显示清空按钮
                .start(new SelectCallback() {
                    @Override
                    public void onResult(final ArrayList<Photo> photos, boolean isOriginal) {//photos：返回已选择的图片数据集合。isOriginal：是否选中原图

                        // Shows the picked image at once and reveals the exchange label, while
                        // compression and upload continue in the background.
                        Glide.with(mContext).load(photos.get(0).path)
                                .error(R.mipmap.loading)
                                .placeholder(R.mipmap.loading)
                                .into(photo);
                        exchange.setVisibility(View.VISIBLE);

                        // The target path is built before the thread starts. It reuses the photo's
                        // name inside the app's compress directory.
                        String compressPath = FileUtils.getCompressFilePath(ReleaseZGActivity.this)+ "/" + photos.get(0).name;

                        // Compression runs on a plain thread to keep it off the UI thread. Both
                        // branches then switch back with runOnUiThread before calling uploadImage,
                        // which subscribes an RxJava chain tied to this activity.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Photos whose reported size is above 2 * 1024 are compressed to
                                // compressPath with that same figure as the limit, then the
                                // compressed copy is uploaded. Smaller ones are uploaded from
                                // their original path.
                                if (photos.get(0).size > 2 * 1024){
                                    File file  = new File(photos.get(0).path);
                                    ImageUtils.compressBmp(ReleaseZGActivity.this, file, compressPath, 2 * 1024);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadImage(compressPath);
                                        }
                                    });
                                }else{
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            uploadImage(photos.get(0).path);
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
        // A true result means the helper recognised and handled this request. Any other result is
        // passed to the superclass.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
