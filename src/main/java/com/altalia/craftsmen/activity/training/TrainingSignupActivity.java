/*
 * Shows the signup screen for a training course, using the JSON passed in the "tcinfo" extra to
 * load the course's main photo. The customer-service button first asks for the CALL_PHONE
 * permission through PermissionHelper. The system's answer comes back through
 * onRequestPermissionsResult, and the helper then calls requestPermissionsSuccess, which opens the
 * customer-service popup, or requestPermissionsFail. The signup button passes the same tcinfo on
 * to TrainingSignupPayActivity and closes this screen.
 */
package com.altalia.craftsmen.activity.training;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;
import com.altalia.craftsmen.R;
import com.altalia.craftsmen.dialog.CustomerServicePopWindow;
import com.altalia.craftsmen.permission.PermissionHelper;
import com.altalia.craftsmen.permission.PermissionInterface;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.GsonHelper;
import com.altalia.craftsmen.public_store.retrofit.CraftsmenServices;
import com.altalia.craftsmen.public_store.retrofit.RetrofitUtils;
import com.altalia.craftsmen.system.BaseActivity;

/*
 * Description : 报名
 */
public class TrainingSignupActivity extends BaseActivity implements PermissionInterface {
    private PermissionHelper mPermissionHelper;
    @BindView(R.id.image)
    ImageView imageView;

    private JsonObject tcinfo;
    private CraftsmenServices services;

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {
        initTitle("报名");
        mPermissionHelper = new PermissionHelper(this, this);
        services = RetrofitUtils.createApi(CraftsmenServices.class, ConstDefine.HttpAdress);

        // If the extra is missing or doesn't parse to an object, tcinfo is null and the method
        // returns before loading any image.
        tcinfo = GsonHelper.fromObject(getIntent().getStringExtra("tcinfo"));

        if (tcinfo == null) return;

        // The placeholder is shown both while loading and on failure, and DiskCacheStrategy.ALL
        // caches the photo on disk.
        Glide.with(this)
                .load(GsonHelper.joAsString(tcinfo, "main_photo"))
                .placeholder(R.mipmap.bg_placeholder).error(R.mipmap.bg_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @OnClick({R.id.connect_kefu, 2131231572, 2131231578})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.connect_kefu:
                mPermissionHelper.requestPermissions();
                break;
            case R.id.signup:
                Intent intent = new Intent(this, TrainingSignupPayActivity.class);
                // Passes on the original extra string rather than the parsed object, so the
                // payment screen gets exactly the JSON this screen received.
                intent.putExtra("tcinfo", getIntent().getStringExtra("tcinfo"));
                startActivity(intent);
                // Finishing here means going back from the payment screen skips this one.
                finish();
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_training_signup;
    }

    @Override
    public int getPermissionsRequestCode() {
        // The helper uses this request code to recognise the answer to its own permission request
        // in onRequestPermissionsResult.
        return 999;
    }

    @Override
    public String[] getPermissions() {

        return new String[]{
                Manifest.permission.CALL_PHONE
        };
    }

    @Override
    public void requestPermissionsSuccess() {
        CustomerServicePopWindow customerServicePopWindow = new CustomerServicePopWindow(this);
        customerServicePopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void requestPermissionsFail() {
        showSnackBar("权限被拒绝");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper returns true when the result belongs to its request and it has already called
        // the success or fail callback; any other result goes to the superclass.
        if (mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
