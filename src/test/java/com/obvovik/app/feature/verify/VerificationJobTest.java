package com.obvovik.app.feature.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;
import server.StandInServer;

/**
 * Face verification (job 27): the recruit form's verify button (the form is started from the main
 * screen, as no screen of this flavor opens it) opens the authentication page, which starts from the
 * server's task status (not verified yet); its action opens the face capture screen (the camera
 * allowed, the host given a front camera by FrontCamera), which starts in its capture state. Its capture
 * button takes the photo (CameraX) and shows it; confirm hands it back to the authentication page, which
 * uploads it for the server's face check (the user verified) and, verified, closes.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = {FrontCamera.Session.class, FrontCamera.Frame.class, FrontCamera.Window.class,
        FrontCamera.Decoder.class})
public class VerificationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aFacePhotoTakenOnTheCapturePageVerifiesTheUser() throws Exception {
        String me = session.signIn("selfie-");
        FrontCamera.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        session.main.startActivity(new Intent(session.main, RecruitInfoActivity.class));
        StandInSession.next(RecruitInfoActivity.class).findViewById(R.id.tv_start).performClick();
        AuthenticationActivity page = StandInSession.next(AuthenticationActivity.class);
        TextView action = page.findViewById(R.id.tv_action);
        StandInSession.idleUntil(() -> action.getText().length() > 0);
        assertEquals(page.getString(R.string.authentication_action_next_text), action.getText().toString());

        action.performClick();
        VerifyFaceCaptureActivity capture = StandInSession.next(VerifyFaceCaptureActivity.class);
        assertEquals(View.VISIBLE, capture.getBinding().cameraCaptureGroup.getVisibility());
        assertEquals(View.GONE, capture.getBinding().cameraCapturedGroup.getVisibility());

        StandInSession.idleUntil(() -> capture.getImageCapture() != null);
        capture.getBinding().cameraCaptureButton.performClick();
        StandInSession.idleUntil(() -> capture.getBinding().cameraCapturedGroup.getVisibility() == View.VISIBLE);
        capture.getBinding().cameraCaptureConfirmButton.performClick();
        StandInSession.idleUntil(page::isFinishing);
        assertEquals("success", StandInServer.get().store.users.get(me).profile.get("verify"));
    }
}
