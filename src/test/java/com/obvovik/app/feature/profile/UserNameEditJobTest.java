package com.obvovik.app.feature.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovik.app.feature.profile.activity.AmoUserProfileActivity;
import com.obvovik.app.feature.profile.activity.UserNameEditActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.heyo.feature.mine.MineFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;
import server.StandInServer;

/**
 * Edit profile name (job 21): UserNameEditActivity (no screen of the app opens it: it opens over the
 * edit-profile screen of the mine tab's edit button) shows the signed-in user's name with its length,
 * and its save item posts the typed name to setProfileUrl; the screen closes on success and the
 * server's profile holds the new name.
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
        String me = session.signIn("renamer-", u -> u.name = "Lena");
        MineFragment mine = MainScreen.tab(session.main, R.id.bottom_button_mine, MineFragment.class);
        mine.getViewBinding().imgEdit.performClick();
        AmoUserProfileActivity profile = StandInSession.next(AmoUserProfileActivity.class);
        profile.startActivity(new Intent(profile, UserNameEditActivity.class));
        UserNameEditActivity page = StandInSession.next(UserNameEditActivity.class);

        EditText name = page.findViewById(R.id.edit_text);
        assertEquals("Lena", name.getText().toString());
        assertEquals("4/10", ((TextView) page.findViewById(R.id.length_desc)).getText().toString());

        name.setText("Marisol");
        shadowOf(page).clickMenuItem(R.id.save);
        StandInSession.idleUntil(page::isFinishing);
        assertEquals("Marisol", StandInServer.get().store.users.get(me).name);
    }
}
