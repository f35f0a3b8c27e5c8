/*
 * Runs one runtime-permission round for an Activity. requestPermissions asks only for what is
 * still denied. The Activity must pass its onRequestPermissionsResult on to
 * requestPermissionsResult, which reports success or failure through the same PermissionInterface.
 */
package com.altalia.craftsmen.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * 申请 PermissionInterface 给出的权限，并把结果回调给它。
 */
public class PermissionHelper {

    private Activity mActivity;
    private PermissionInterface mPermissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }

    /**
     * 已全部授权时直接回调成功，否则只申请未授权的权限
     */
    public void requestPermissions() {
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
        // Null from getDeniedPermissions is taken to mean nothing is left to ask for; any array,
        // even an empty one, goes to the system request.
        if (deniedPermissions == null) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode());
        }
    }

    /**
     * 结果属于本次申请时回调成功或失败并返回 true，否则返回 false
     */
    public boolean requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mPermissionInterface.getPermissionsRequestCode()) {
            return false;
        }
        // An empty grantResults, as when the request is interrupted, counts as failure, and so
        // does a single denied entry: {GRANTED, DENIED} fails.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            mPermissionInterface.requestPermissionsFail();
        }
        return true;
    }
}
