/*
 * Lists what a permission request needs and its two outcome callbacks.
 */
package com.altalia.craftsmen.permission;

public interface PermissionInterface {
    int getPermissionsRequestCode();

    String[] getPermissions();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}
