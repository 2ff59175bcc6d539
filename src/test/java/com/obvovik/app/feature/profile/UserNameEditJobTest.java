package com.obvovik.app.feature.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.obvovik.app.feature.profile.activity.UserNameEditActivity;
import com.obvovik.base.model.User;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.support.ApiRequest;

/**
 * Edit profile name (job 21): UserNameEditActivity shows the signed-in user's name with its
 * length, and its save item posts the typed name to setProfileUrl; the screen closes on success
 * and the server's profile holds the new name.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserNameEditJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theSavedNameReachesTheProfileAndTheScreenCloses() throws Exception {
        session.signIn("renamer-");
        // As AppHelper.afterLogin keeps the signed-in user.
        ApiRequest.instance.user = User.fromJson(session.call(ApiUrls.setProfileUrl, "name", "Lena").optJson("user"));

        UserNameEditActivity page = Robolectric.buildActivity(UserNameEditActivity.class).setup().get();
        EditText name = page.findViewById(R.id.edit_text);
        assertEquals("Lena", name.getText().toString());
        assertEquals("4/10", ((TextView) page.findViewById(R.id.length_desc)).getText().toString());

        name.setText("Marisol");
        shadowOf(page).clickMenuItem(R.id.save);
        StandInSession.idleUntil(page::isFinishing);
        assertEquals("Marisol", session.call(ApiUrls.userProfileUrl).optString("name"));
    }
}
