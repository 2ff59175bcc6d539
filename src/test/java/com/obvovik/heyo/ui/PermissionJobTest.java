package com.obvovik.heyo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.obvovik.app.feature.recruit.activity.RecruitInfoActivity;
import com.obvovik.app.feature.verify.activity.AuthenticationActivity;
import com.obvovik.app.feature.verify.activity.VerifyFaceCaptureActivity;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.network.StandInSession;

/**
 * Job 35: the verification page (from the recruit form's verify button; the form is started from the
 * main screen, as no screen of this flavor opens it) asks the system for the camera before the face
 * capture (XYPermissionManager). Denied, it says so and opens nothing; granted, the capture screen
 * opens; once granted, the next tap opens it without asking the system again.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PermissionJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theCameraIsAskedForBeforeTheCapture() throws Exception {
        session.signIn("asked-");
        session.main.startActivity(new Intent(session.main, RecruitInfoActivity.class));
        StandInSession.next(RecruitInfoActivity.class).findViewById(R.id.tv_start).performClick();
        AuthenticationActivity page = StandInSession.next(AuthenticationActivity.class);
        TextView action = page.findViewById(R.id.tv_action);
        StandInSession.idleUntil(() -> action.getText().length() > 0);

        ShadowActivity.PermissionsRequest denied = tap(page, action);
        answer(page, PackageManager.PERMISSION_DENIED);
        assertEquals(page.getString(R.string.permission_toast_deny_correspond), ShadowToast.getTextOfLatestToast());
        assertFalse(started().contains(VerifyFaceCaptureActivity.class.getName()));

        ShadowActivity.PermissionsRequest granted = tap(page, action);
        assertNotSame(denied, granted);
        answer(page, PackageManager.PERMISSION_GRANTED);
        assertCaptureOpened();

        assertSame(granted, tap(page, action));
        assertCaptureOpened();
    }

    /** Taps the page's action (after the click guard's interval); returns the system's last permission request. */
    private static ShadowActivity.PermissionsRequest tap(AuthenticationActivity page, TextView action) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(600);
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertNotNull("the system was asked", request);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        return request;
    }

    /** The user's answer in the system's permission dialog, which the system hands back to the page. */
    private static void answer(AuthenticationActivity page, int result) {
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        Intent dialog = null;
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) dialog = i;
        }
        assertNotNull("the system's permission dialog", dialog);
        shadowOf(page).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertCaptureOpened() {
        List<String> started = started();
        assertTrue(started.toString(), started.contains(VerifyFaceCaptureActivity.class.getName()));
    }

    /** The screens started since the last look (the system's permission dialog among them). */
    private static List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (i.getComponent() != null) names.add(i.getComponent().getClassName());
        }
        return names;
    }
}
