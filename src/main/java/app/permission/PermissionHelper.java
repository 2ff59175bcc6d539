/*
 * Checks and requests Android runtime permissions. The static checks ask ContextCompat about each
 * permission, and checkMediaPermission picks the media-read permissions on API 33 and above and
 * external-storage read below that. requestPermissions, reached through the lazily created
 * singleton, narrows the request to the permissions not yet granted. If any remain, it stores the
 * callback on the PermissionFragment before asking the system. Otherwise it calls onGranted at
 * once.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import helper.ActivityUtils;
import ui.PermissionFragment;

/**
 * 标题:  PermissionHelper
 * 描述: 权限帮助类
 *
 */
public final class PermissionHelper {

    public static PermissionHelper instance;

    /**
     * 描述: 获取单例
     *
     */
    public static PermissionHelper getInstance() {
        // The outer check skips locking once the instance exists, and the inner check under the
        // class lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Check permission
     *
     * @param permissions permissions
     * @param context  context
     * @return check result
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // A null or empty array returns true because nothing is missing, and the first permission
        // that is not granted ends the loop with false.
        if (null != permissions) {
            for (String permission : permissions) {
                int result = ContextCompat.checkSelfPermission(context.getApplicationContext(), permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Check if you have the authority for multimedia
     *
     * @param mediaType media type: 1 images, 2 videos, 3 audios, other values images and videos
     * @param context   As context
     * @return Permission Check result
     */
    public static boolean checkMediaPermission(int mediaType,
                                                Context context) {
        boolean isGranted = false;
        final int VERSION_MIN = 33;
        // API 33 or higher maps to case 1, and anything older goes to the default branch.
        switch (Build.VERSION.SDK_INT >= VERSION_MIN ? 1 : 0) {
            case 1:
                String[] images = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                String[] videos = new String[]{"android.permission.READ_MEDIA_VIDEO"};
                String[] audios = new String[]{"android.permission.READ_MEDIA_AUDIO"};
                if (mediaType == 1) {
                    isGranted = hasPermissions(context, images);
                } else if (mediaType == 2) {
                    isGranted = hasPermissions(context, videos);
                } else if (mediaType == 3) {
                    isGranted = hasPermissions(context, audios);
                } else {
                    // Any other mediaType, such as 0, needs both the image and the video
                    // permission, and audio is not checked.
                    isGranted = hasPermissions(context, images) && hasPermissions(context, videos);
                }
                break;
            default:
                String[] permission = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                isGranted = hasPermissions(context, permission);
        }

        return isGranted;
    }


    /**
     * 请求权限
     *
     * @param fragment fragment
     * @param list     list
     * @param callback 回调接口
     */
    public final void requestPermissions(Fragment fragment, String[] list, final PermissionCallback callback) {

        // The single array is wrapped in a list, so the loop below walks one group.
        List<String[]> toApplyList = new ArrayList<>();
        toApplyList.add(list);

        // This return and the next one skip the callback entirely, so the caller gets neither
        // onGranted nor onDenied when the activity is invalid or the fragment is not a
        // PermissionFragment.
        if (ActivityUtils.isInvalid(fragment.getActivity())) {
            return;
        }
        if (!(fragment instanceof PermissionFragment)) {
            return;
        }
        // Below API 23 permissions are granted at install time, so success is reported straight
        // away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onGranted();
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        List<String> deniedList = new ArrayList<>();
        for (String[] permission : toApplyList) {
            for (String per : permission) {
                int val = ContextCompat.checkSelfPermission(activity, per);
                if (val != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(per);
                }
            }
        }
        if (deniedList.size() > 0) {
            final PermissionFragment permissionFragment = (PermissionFragment) fragment;
            // The callback is kept on the fragment, so the fragment's own result handling can
            // answer it once the user responds.
            permissionFragment.callback = callback;
            final int requestCode = 10086;
            // Only the permissions still missing are passed on, so the request leaves out anything
            // already granted.
            String[] newPer = new String[deniedList.size()];
            deniedList.toArray(newPer);
            fragment.requestPermissions(newPer, requestCode);
            ActivityCompat.requestPermissions(activity, newPer, requestCode);
        } else {
            // Every permission is already held, so the callback runs synchronously and no dialog
            // is shown.
            callback.onGranted();
        }
    }
}
