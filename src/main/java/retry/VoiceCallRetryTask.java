package retry;

import androidx.fragment.app.FragmentActivity;

import com.obvovik.app.feature.voicecall.CallFloatWindowManager;

import app.engine.AppEngine;
import floatwindow.PermissionUtil;

/**
 * Second look at the overlay permission after the user came back from its settings screen (the
 * system may report the grant a moment late): once it is granted, the in-app float view of the
 * screen in front is removed, as the call screen does when the grant is seen at once. Stateless,
 * so the shared instance can be posted repeatedly.
 */
public final class VoiceCallRetryTask implements Runnable {

    public static final VoiceCallRetryTask instance = new VoiceCallRetryTask();

    @Override
    public void run() {
        FragmentActivity activity = AppEngine.getInstance().getActivity();
        if (activity != null && PermissionUtil.hasPermission(activity)) {
            CallFloatWindowManager.Companion.getInstance().removeFloatWindow(activity);
        }
    }
}
