package app.util;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

/** Check whether the notification is turned on */
public final class NotificationUtils {

    public static boolean areChannelsEnabled(Context context, @NonNull String... channels) {
        // Below Android O channels don't exist, so only the O+ checks apply.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }

        // A globally disabled app fails every channel check up front.
        if (!androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Group blocking is only queryable from Android P on.
            List<NotificationChannelGroup> groupList = notificationManager.getNotificationChannelGroups();
            for (NotificationChannelGroup group : groupList) {
                // 'call' 是我们自己项目内的分组ID
                if (TextUtils.equals(group.getId(), "notification_group_id_call")
                        && group.isBlocked()) {
                    return false;
                }
            }
        }

        for (String channelId : channels) {
            NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
            // Unknown channel IDs (null) count as enabled; only an explicit IMPORTANCE_NONE fails.
            if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assert that the current thread is not the main thread. If the thread is the main thread, an
     * exception is thrown.
     */
    public static void assertNotOnMainThread() {
        // Compares thread identity, so code posted to the main looper from elsewhere still trips
        // this.
        boolean b = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (b) {
            throw new IllegalStateException(
                            "Method call should not happen from the main thread.");
        }
    }

    /**
     * Checks whether any activity on the device can handle the given intent.
     *
     * @param context Application context
     * @param intent The intent required to resolve the activity
     * @return Whether or not the intent is supported
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // MATCH_DEFAULT_ONLY limits results to activities accepting CATEGORY_DEFAULT, the ones
        // startActivity can reach.
        return infos.size() > 0;
    }
}
