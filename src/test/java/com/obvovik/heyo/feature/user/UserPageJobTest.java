package com.obvovik.heyo.feature.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.photo.PhotoActivity;
import com.obvovik.app.feature.user.AmoUserActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.ui.binding.SlideCardBinding;
import server.StandInServer;
import server.Store;

/**
 * User home page (job 20): a tap on a row of the likes tab opens the heyo user page, which asks
 * home-page for that user and shows the card (id, name, age); a tap on its photo opens the photo, Say
 * hi opens the chat; Like on the card reaches the server as a like. From the shared user page's
 * menu, Block (confirmed) blocks the user on the server and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UserPageJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theHomePageShowsTheUserALikeReachesTheServerAndTheMenuBlocks() throws Exception {
        Store store = StandInServer.get().store;
        String target = StandInSession.peer("shown-", u -> {
            u.name = "Lena";
            u.birthday = "1999-03-02";
            u.avatar = "https://img.example/lena.jpg";
        });
        Store.User other = store.users.get(target);
        // A VIP member sees who liked them: a tap on the liker's row in the likes tab opens the page.
        String me = StandInSession.peer("viewer-", u -> u.vipUntil = Long.MAX_VALUE);
        StandInSession.actAs(target, ApiUrls.userRelationModifyUrl, "uid", me, "relation", "like");
        session.switchTo(me);
        UserActivity page = MainScreen.likerPage(session.main);

        StandInSession.idleUntil(() -> page.getSlideCardAdapter().getBindingRef() != null
                && page.getSlideCardAdapter().getBindingRef().get() != null);
        SlideCardBinding card = page.getSlideCardAdapter().getBindingRef().get();
        assertEquals("ID : " + target, card.tvUserId.getText().toString());
        assertEquals("Lena", card.tvNameAndSex.getText().toString());
        assertEquals("," + other.age(), card.tvAge.getText().toString());

        // A tap on the photo opens it full screen; the say-hi button opens the chat with the user.
        card.ivMain.performClick();
        Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(other.avatar, photo.getStringExtra("key_photo_selected_image_url"));
        card.btnSayHi.performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(target, chat.getStringExtra("uid"));

        card.btnLike.performClick();
        StandInSession.idleUntil(() -> "like".equals(store.relation(me, target)));

        // No screen of the heyo app opens the shared user page: it opens over the heyo one, with its
        // user; its menu's Block (confirmed) blocks the user and closes the page.
        page.startActivity(new Intent(page, AmoUserActivity.class).putExtras(page.getIntent()));
        AmoUserActivity shared = StandInSession.next(AmoUserActivity.class);
        StandInSession.idleUntil(() -> shared.getBinding().tvName.getText().toString().startsWith("Lena"));
        shared.getBinding().toolbarBinding.buttonMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        // uid, block, report
        assertEquals(3, menu.getListView().getAdapter().getCount());
        shadowOf(menu.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm != menu);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInSession.idleUntil(() -> "block".equals(store.relation(me, target)) && shared.isFinishing());
    }
}
