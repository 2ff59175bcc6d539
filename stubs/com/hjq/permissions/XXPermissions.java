// Stand-in for XXPermissions (com.hjq.permissions, getActivity/XXPermissions), which no registry here
// serves. Checks permissions with the platform and asks for the missing ones through the host
// Activity's own runtime-permission request (ActivityResultRegistry of a ComponentActivity). The
// overlay permission (SYSTEM_ALERT_WINDOW) and, before API 33, notifications are not runtime
// permissions: for those the system settings screen is opened and the state read on return.
// Results: all granted -> onGranted(all, true); otherwise onDenied(denied, never) and, when some
// were granted, onGranted(granted, false).
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            add(p);
        }
        return this;
    }

    public XXPermissions permission(Collection<String> permissions) {
        if (permissions != null) {
            for (String p : permissions) {
                add(p);
            }
        }
        return this;
    }

    private void add(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the overlay permission and, below API 33, notifications count as special here.
     * XXPermissions sends others, such as WRITE_SETTINGS or MANAGE_EXTERNAL_STORAGE, to a settings
     * page; here they go through checkSelfPermission and the runtime dialog instead.
     */
    private static boolean isSpecial(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || (Build.VERSION.SDK_INT < 33 && "android.permission.POST_NOTIFICATIONS".equals(permission));
    }

    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        if (Build.VERSION.SDK_INT < 33 && "android.permission.POST_NOTIFICATIONS".equals(permission)) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return nm == null || nm.areNotificationsEnabled();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * No check is made that the requested permissions are declared in the manifest. XXPermissions
     * makes that check in debuggable builds and throws when one is missing.
     */
    public void request(final OnPermissionCallback callback) {
        final List<String> all = new ArrayList<>(permissions);
        final List<String> special = new ArrayList<>();
        final List<String> runtime = new ArrayList<>();
        for (String p : all) {
            if (!isGranted(context, p)) {
                (isSpecial(p) ? special : runtime).add(p);
            }
        }
        if (special.isEmpty() && runtime.isEmpty()) {
            if (callback != null) {
                callback.onGranted(all, true);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (!(activity instanceof ComponentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            // Nothing can be asked without a live host Activity: report the current state.
            finish(null, all, callback);
            return;
        }
        final ComponentActivity host = (ComponentActivity) activity;
        final Runnable askRuntime = new Runnable() {
            @Override
            public void run() {
                if (runtime.isEmpty()) {
                    finish(host, all, callback);
                    return;
                }
                final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
                holder[0] = host.getActivityResultRegistry().register(
                        "xxpermissions#" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                holder[0].unregister();
                                finish(host, all, callback);
                            }
                        });
                holder[0].launch(runtime.toArray(new String[0]));
            }
        };
        if (special.isEmpty()) {
            askRuntime.run();
            return;
        }
        final List<String> pending = new ArrayList<>(special);
        new Runnable() {
            @Override
            public void run() {
                if (pending.isEmpty()) {
                    askRuntime.run();
                    return;
                }
                final Runnable next = this;
                String permission = pending.remove(0);
                final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
                holder[0] = host.getActivityResultRegistry().register(
                        "xxpermissions#" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                holder[0].unregister();
                                next.run();
                            }
                        });
                holder[0].launch(settingsIntent(host, permission));
            }
        }.run();
    }

    private static Intent settingsIntent(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        }
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }

    private void finish(Activity activity, List<String> all, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : all) {
            if (isGranted(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (activity != null && !isSpecial(p) && !activity.shouldShowRequestPermissionRationale(p)) {
                    never = true;
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        callback.onDenied(denied, never);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
