/*
 * Runnable singleton that stops the voice-call notification through the notification utility's
 * shared instance, passing false.
 */
package app.tasks;

import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController;
import com.obvovik.app.feature.voicecall.util.VoiceCallNotificationUtils;

public final class VoiceCallStopTask implements Runnable {

    /**
     * 关闭语音通知
     */
    @Override
    public final void run() {
        int dummy = VoiceCallViewController.sDummyIndex;
        VoiceCallNotificationUtils.Companion.getInstance().stopCallNotification(false);
    }

    /**
     * run() keeps no state, so this one shared object can serve every caller.
     */
    public static final VoiceCallStopTask instance = new VoiceCallStopTask();
}
