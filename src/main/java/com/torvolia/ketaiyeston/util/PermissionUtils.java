/*
 * Gates an action on runtime permissions. If every permission is already held, the action runs at
 * once. Otherwise, unless the caller's state records an earlier ignore, an explanation dialog is
 * shown. Confirming it asks the system through a headless fragment added to the hosting activity,
 * and that fragment runs the action only when every permission comes back granted. Ignoring the
 * dialog marks the state, so later calls that pass the same state return without prompting.
 */
package com.torvolia.ketaiyeston.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torvolia.ketaiyeston.util.dialogbulder.PermissionBuilder;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogCallback;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;

/**
 * Runs an action that needs permissions: at once when they are held, otherwise after a dialog
 * that explains them and the system's request, when the user grants them all.
 */
public class PermissionUtils {
    /**
     * The fragment is looked up again by this tag, so repeated requests in one activity reuse it
     * instead of adding more fragments.
     */
    private static final String FRAGMENT_TAG = "permission_request";

    /**
     * Stops at the first permission that is not granted; an empty list gives true.
     */
    public static boolean checkHasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(View view, String permission, String function,
                                         PermissionDialogState state, Runnable granted) {
        requestPermission(view, new String[]{permission}, function, state, granted);
    }

    public static void requestPermission(View view, String[] permissions, String function,
                                         PermissionDialogState state, Runnable granted) {
        Context context = view.getContext();
        if (checkHasPermission(context, permissions)) {
            granted.run();
            return;
        }
        // Without a FragmentActivity behind the view there is nowhere to attach the request
        // fragment, so nothing is asked and the action does not run.
        FragmentActivity activity = findActivity(context);
        // An ignored state skips the dialog entirely, and the action does not run.
        if (activity == null || (state != null && state.isIgnored())) {
            return;
        }
        PermissionBuilder builder = new PermissionBuilder()
                .setContent("使用" + function + "需要您授予相应的权限")
                .setCallback(new PermissionDialogCallback() {
                    @Override
                    public void onIgnore() {
                        if (state != null) {
                            state.setIgnored(true);
                        }
                    }

                    @Override
                    public void onSure() {
                        // The system request starts only after the user confirms the explanation.
                        request(activity, permissions, granted);
                    }
                });
        DialogUtil.getInstance().showPermissionDialog(activity, builder);
    }

    private static void request(FragmentActivity activity, String[] permissions, Runnable granted) {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNowAllowingStateLoss attaches the fragment synchronously, so
            // requestPermissions below runs on an attached fragment, and it does not throw if the
            // activity's state has already been saved.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        fragment.request(permissions, granted);
    }

    public static void showCannotRequestPermissionDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // Opens this app's details page in system settings, where the user can turn
                    // permissions on by hand.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                })
                .show();
    }

    public static boolean isGPSOpen(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS provider or the network provider being enabled counts as open.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    private static FragmentActivity findActivity(Context context) {
        // Walks the wrapper chain, because a view's context can wrap the activity, for example a
        // themed wrapper. A context that is not a wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A headless fragment that asks the system and hears its answer. */
    public static class RequestFragment extends Fragment {
        /**
         * The fragment ignores results carrying any other request code.
         */
        private static final int REQUEST_CODE = 0x5A;
        private Runnable granted;

        void request(String[] permissions, Runnable granted) {
            // Only the latest action is kept, so a second request made before the answer replaces
            // the first.
            this.granted = granted;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // A null action means nothing is pending or the action has already run.
            if (requestCode != REQUEST_CODE || granted == null) {
                return;
            }
            // A single denied permission returns without running the action, and the action stays
            // stored.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // The field is cleared before the action runs, so a repeated result cannot run it
            // twice.
            Runnable action = granted;
            granted = null;
            action.run();
        }
    }
}
