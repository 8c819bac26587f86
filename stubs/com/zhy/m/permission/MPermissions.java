/*
 * Stand-in for the MPermissions library (com.zhy.m.permission), which no registry serves:
 * written here from its callers in this app.
 */
package com.zhy.m.permission;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * Asks for permissions from a fragment and hands the outcome to the fragment's
 * <class>$$PermissionProxy.
 */
public class MPermissions {

    public static void requestPermissions(Fragment fragment, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // Asks for the whole list once any one permission is missing, where the library
                // asks only for those not yet granted.
                fragment.requestPermissions(permissions, requestCode);
                return;
            }
        }
        proxyOf(fragment).grant(fragment, requestCode);
    }

    public static void onRequestPermissionsResult(Object source, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            proxyOf(source).grant(source, requestCode);
        } else {
            proxyOf(source).denied(source, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Object> proxyOf(Object source) {
        try {
            return (PermissionProxy<Object>) Class.forName(source.getClass().getName() + "$$PermissionProxy")
                    .newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No PermissionProxy for " + source.getClass().getName(), e);
        }
    }
}
