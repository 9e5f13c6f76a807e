// Stand-in for the MPermissions library (com.zhy.m.permission): asks for permissions through
// ActivityCompat and hands the outcome (granted, denied, or a rationale due) to the host's
// generated Host$$PermissionProxy class. A host without a proxy gets no calls.
package com.zhy.m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class MPermissions {

    private MPermissions() {
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Object> findProxy(Object host) {
        try {
            Class<?> proxy = Class.forName(host.getClass().getName() + "$$PermissionProxy");
            return (PermissionProxy<Object>) proxy.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Grants at once when every permission is held, or else asks the user. */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        PermissionProxy<Object> proxy = findProxy(activity);
        if (proxy != null) {
            proxy.grant(activity, requestCode);
        }
    }

    /** True, after calling the host's rationale method, when the code has one and the system says it is due. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission, int requestCode) {
        PermissionProxy<Object> proxy = findProxy(activity);
        if (proxy == null || !proxy.needShowRationale(requestCode)
                || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return false;
        }
        proxy.rationale(activity, requestCode);
        return true;
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionProxy<Object> proxy = findProxy(activity);
        if (proxy == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            proxy.grant(activity, requestCode);
        } else {
            proxy.denied(activity, requestCode);
        }
    }
}
