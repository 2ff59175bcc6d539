package com.obvovik.heyo.start;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.obvovik.app.app.AppHelper;
import com.srain.cube.request.JsonData;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import app.config2.ApiUrls;
import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Job 1 with a stored sign-in: a user who signed in before and has a profile (name, sex, birthday
 * on the server) starts the app from its launcher and lands on the main screen at its tab 2, with
 * the deep link the app was opened with handed on to it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SignedInStartJobTest {

    private static final String MAIN = "com.obvovik.heyo.feature.main.MainActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aStoredSignInWithAProfileLandsOnMainAtTab2() throws Exception {
        String account = "returning-" + System.nanoTime();
        JsonData first = login(account);
        Store.User user = StandInServer.get().store.users.get(first.optJson("user").optString("id"));
        user.name = "Mia";
        user.sex = "WOMAN";
        user.birthday = "1998-05-04";
        // The app's own sign-in, now answered with the profile set: it stores the token and the profile flag.
        AppHelper.INSTANCE.afterLogin(login(account), "google");

        Uri link = Uri.parse("https://localhost/conversation?chat_id=1");
        List<ScreenWalk.Screen> screens = new ScreenWalk(null, 2).launch(link);
        assertEquals(ScreenWalk.launcher().getClassName(), screens.get(0).name());
        ScreenWalk.Screen main = screens.get(1);
        assertEquals(MAIN, main.name());
        assertEquals(2, main.activity.getIntent().getIntExtra("index", -1));
        assertEquals(link, main.activity.getIntent().getData());
    }

    private JsonData login(String account) throws Exception {
        return session.call(ApiUrls.overseasThirdPartyLoginUrl, "type", "google", "thirdPartyId", account,
                "token", "vendor-id-token", "deviceId", "test-device");
    }
}
