package com.obvovik.app.feature.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvovik.app.feature.lantaren.PartySteps;
import com.obvovik.app.feature.lantaren.activity.PartyLobbyActivity;
import com.obvovik.app.feature.lantaren.activity.RoomCrateNoVerifyActivity;
import com.obvovik.app.feature.verify.activity.PartyVerifyHumanActivity;
import com.obvovik.app.feature.verify.activity.PartyVerifyHumanResultActivity;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Party verification (job 27): the party-application page's verify entry opens the party verify
 * page; the photo picked there is uploaded and sent to the server, and the start button opens the
 * result page, which shows the result the server holds for it.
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
    public void thePickedPhotoIsVerifiedAndTheResultPageShowsIt() throws Exception {
        Store.User me = StandInServer.get().store.users.get(session.signIn("party-"));
        PartyLobbyActivity lobby = PartySteps.lobby(session.main);
        // No screen of the app opens the party-application page: it opens over the lobby.
        lobby.startActivity(new Intent(lobby, RoomCrateNoVerifyActivity.class));
        RoomCrateNoVerifyActivity application = StandInSession.next(RoomCrateNoVerifyActivity.class);

        application.getViewBinding().goToVerifyLayout.performClick();
        PartyVerifyHumanActivity verify = StandInSession.next(PartyVerifyHumanActivity.class);
        verify.getViewBinding().uploadPhotoText.performClick();
        PartySteps.pick(PartySteps.photo("face.jpg"));
        StandInSession.idleUntil(() -> me.profile.containsKey("realPersonPhoto"));
        String photo = (String) me.profile.get("realPersonPhoto");
        assertTrue(photo, photo.contains("/media/"));

        verify.getViewBinding().startVerifyButton.performClick();
        PartyVerifyHumanResultActivity page = StandInSession.next(PartyVerifyHumanResultActivity.class);
        StandInSession.idleUntil(() -> page.getVerifyResult() != null);
        assertEquals("success", page.getVerifyResult().getResult());
        assertEquals(photo, page.getVerifyResult().getImgUrl());
        assertEquals(page.getString(R.string.text_party_verify_success_tip), page.getViewBinding().tvTitle.getText().toString());
    }
}
