/*
 * Registers the app's default notification group and its high-importance message channel when warm
 * is called, through the shared INSTANCE. Below Android 8.0 it returns at once, since notification
 * channels and groups only exist from that API level. The group is created before the channel so
 * that the channel's group id names a group already registered with the system. The context
 * argument is not used; both system lookups go through the application context from AppResources.
 */
package app.adapter;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.engine.AppResources;
import startup.ContextWarmer;

import com.obvovik.heyo.R;

public final class NotificationChannelInitializer implements ContextWarmer {
    public static final NotificationChannelInitializer INSTANCE;
    public static final long[] VIBRATION_PATTERN;

    @Override
    public final void warm(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        NotificationManager manager = AppResources.getAppContext()
                .getSystemService(NotificationManager.class);
        NotificationChannelGroup group = new NotificationChannelGroup(
                "notification_group_id_default",
                AppResources.getStringRes(R.string.notification_group_name_default));

        manager.createNotificationChannelGroup(group);

        String channelName = AppResources.getStringRes(
                R.string.notification_channel_name_default);
        String description = AppResources.getStringRes(
                R.string.notification_channel_description_default);

        NotificationChannel channel = new NotificationChannel(
                "channel_id_default_message",
                channelName,
                NotificationManager.IMPORTANCE_HIGH);

        // VISIBILITY_PRIVATE shows the notification on a secure lock screen with its contents
        // hidden.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setVibrationPattern(VIBRATION_PATTERN);
        channel.setDescription(description);
        channel.setGroup("notification_group_id_default");

        AppResources.getAppContext().getSystemService(NotificationManager.class)
                .createNotificationChannel(channel);
    }

    static {
        NotificationChannelInitializer initializer = new NotificationChannelInitializer();
        INSTANCE = initializer;
        // Android reads this as alternating off and on durations in milliseconds, starting with an
        // off period: no wait, buzz 400, pause 200, buzz 400.
        VIBRATION_PATTERN = new long[]{0L, 400L, 200L, 400L};
    }
}
