/*
 * Static helpers around runtime permissions. Each call goes straight to the Context or Activity
 * methods, which exist from API level 23. The methods check one permission, request a group, or
 * filter a group down to the permissions not yet granted.
 */
package com.altalia.craftsmen.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    // 检查一个权限
    public static boolean hasPermission(Context context, String perms) {
        int result = context.checkSelfPermission(perms);
        if (PackageManager.PERMISSION_GRANTED == result)
            return true;
        else
            return false;
    }

    // 申请一组权限
    public static void requestPermissions(Activity activity, String[] perms, int requestCode) {
        activity.requestPermissions(perms, requestCode);
    }

    // 检查一组权限，并返回未同意的权限组
    public static String[] getDeniedPermissions(Context context, String[] perms) {
        List<String> deniedPermissionList = new ArrayList<>();
        for (String perm : perms) {
            if (PackageManager.PERMISSION_GRANTED != context.checkSelfPermission(perm))
                deniedPermissionList.add(perm);
        }
        // When every permission is granted the result is null, not an empty array. For example,
        // {CAMERA} with CAMERA granted gives null, so callers must check for null before using the
        // result.
        if (deniedPermissionList.size() > 0)
            return deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
        else
            return null;
    }
}
