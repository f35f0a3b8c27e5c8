/*
 * Runs once at process start. It stores itself in a static field, copies three server addresses
 * from string resources into ConstDefine, and runs the map and location SDK privacy setup only
 * when the stored PrivacyRemark flag is false. It also owns the list of live activities, and
 * removeAllActivity finishes every entry in that list. Code elsewhere reaches all of this through
 * getInstance, which returns null until onCreate has run.
 */
package com.altalia.craftsmen.system;

import android.app.Activity;
import android.app.Application;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.public_store.ConstDefine;
import com.altalia.craftsmen.public_store.SpUtils;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    private static MyApplication instance;
    //存活的Activity，BaseActivity创建时加入、销毁时移除
    private List<Activity> mActivityList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of onCreate, so getInstance already works for any code these steps
        // reach.
        instance = this;
        ConstDefine.HttpAdress = getString(R.string.http_address);
        ConstDefine.HttpAdressAttendance = getString(R.string.http_address_attendance);
        ConstDefine.ShareHttpAdress = getString(R.string.share_http_address);
        // 已同意隐私政策才初始化第三方SDK，首次启动在HomeFragment同意后调用
        if (!(Boolean) SpUtils.get(this, "PrivacyRemark", true)) {
            // Reached only when PrivacyRemark is stored as false. With no stored value the default
            // of true skips this call, and the setup waits for an explicit initSDK call.
            initSDK();
        }
    }

    public void initSDK() {
        // Reports the privacy notice as shown and agreed, first to the location client and then to
        // the map SDK, passing the application as context.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
    }

    public List<Activity> getmActivityList() {
        return mActivityList;
    }

    public void removeAllActivity() {
        // Loops over a copy, so any activity that removes itself from mActivityList while
        // finishing cannot break the loop.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        // Cleared here as well, because finish only schedules destruction and any removal on
        // destroy happens later.
        mActivityList.clear();
    }
}
