package com.obvovik.app.feature.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obvovik.app.feature.lantaren.activity.RoomCrateNoVerifyActivity;
import com.obvovik.app.feature.verify.activity.PartyVerifyHumanActivity;
import com.obvovik.app.feature.verify.activity.PartyVerifyHumanResultActivity;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;

/**
 * Party verification (job 27): the party-application page's verify entry opens the party verify
 * page, its start button the result page, which shows the result the stand-in server holds.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PartyVerifyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void verifyEntryLeadsToTheResultTheServerHolds() throws Exception {
        String me = session.signIn("party-");
        // A selfie the user uploaded (as VerificationJobTest's page does); the face check done elsewhere
        // (user-auth-check/v2) on it makes the user verified on the server.
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        server.Store.Blob selfie = new server.Store.Blob();
        selfie.owner = me;
        selfie.bytes = jpeg.toByteArray();
        server.StandInServer.get().store.blobs.put("media/verify/" + me + "/face.jpg", selfie);
        String face = "https://localhost/media/verify/" + me + "/face.jpg";
        session.call(ApiUrls.userAuthCheckV2Url, "unverifiedAvatar", face);
        Application app = RuntimeEnvironment.getApplication();

        RoomCrateNoVerifyActivity noVerify = Robolectric.buildActivity(RoomCrateNoVerifyActivity.class).setup().get();
        noVerify.getViewBinding().goToVerifyLayout.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PartyVerifyHumanActivity.class.getName(), opened.getComponent().getClassName());

        PartyVerifyHumanActivity verify = Robolectric.buildActivity(PartyVerifyHumanActivity.class, opened).setup().get();
        verify.getViewBinding().startVerifyButton.performClick();
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(PartyVerifyHumanResultActivity.class.getName(), result.getComponent().getClassName());

        PartyVerifyHumanResultActivity page = Robolectric.buildActivity(PartyVerifyHumanResultActivity.class, result).setup().get();
        StandInSession.idleUntil(() -> page.getVerifyResult() != null);
        assertEquals("success", page.getVerifyResult().getResult());
        assertEquals(face, page.getVerifyResult().getImgUrl());
        assertEquals(app.getString(R.string.text_party_verify_success_tip), page.getViewBinding().tvTitle.getText().toString());
    }
}
