package com.obvovik.app.feature.verify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.net.Uri;

import com.obvovik.app.event.verify.VerifyFaceConfirmEvent;
import com.obvovik.app.feature.verify.activity.AuthenticationActivity;
import com.obvovik.heyo.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import android.widget.TextView;
import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Face verification (job 27): the authentication page starts from the server's task status; the
 * confirmed selfie is uploaded, submitted for the check, and once the polled status says verified the
 * page moves on (phone binding) and closes. The server holds the uploaded selfie as the user's photo.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VerificationJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Before
    public void join() throws Exception {
        StandInSession.joinUploads();
    }

    @Test
    public void aConfirmedSelfieIsUploadedCheckedAndThePageMovesOn() throws Exception {
        String me = session.signIn("selfie-");
        Store.User user = StandInServer.get().store.users.get(me);
        AuthenticationActivity page = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        TextView action = page.findViewById(R.id.tv_action);
        StandInSession.idleUntil(() -> action.getText().length() > 0);
        assertEquals(page.getString(R.string.authentication_action_next_text), action.getText().toString());

        // The capture screen confirms a selfie.
        File selfie = new File(RuntimeEnvironment.getApplication().getCacheDir(), "selfie.jpg");
        try (FileOutputStream out = new FileOutputStream(selfie)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        new VerifyFaceConfirmEvent(Uri.fromFile(selfie).toString()).post();
        StandInSession.idleUntil(page::isFinishing);

        assertEquals("success", user.profile.get("verify"));
        String photo = String.valueOf(user.profile.get("realPersonPhoto"));
        Store.Blob blob = StandInServer.get().store.blobs.get(photo.substring(photo.indexOf("/media/") + 1));
        assertNotNull(photo, blob);
        assertEquals(me, blob.owner);
        assertArrayEquals(Files.readAllBytes(selfie.toPath()), blob.bytes);
    }
}
