/*
 * Offers one static hook taking a listener, permission list and all-granted flag.
 */
package app.permission2;

import com.obvovik.push.OnRequestPermissionListener;

import java.util.List;

public final class PermissionUtils {

    public static void notifyPermissionResult(OnRequestPermissionListener event, List permission, boolean allGranted) {

    }


}
