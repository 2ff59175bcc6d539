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
import com.obvovik.base.model.User;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.support.ApiRequest;
import app.ui.binding.SlideCardBinding;
import server.StandInServer;
import server.Store;

/**
 * User home page (job 20): the heyo user page asks home-page for the user it was opened with and
 * shows the card (id, name, age); a tap on its photo opens the photo, Say hi opens the chat; Like on
 * the card reaches the server as a like. From the shared user page's menu, Block (confirmed) blocks the user on the server and closes the page.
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

    /** The other user, as the app has them when it opens their page. */
    private User shown(String me, String target) throws Exception {
        User user = User.fromJson(session.call(ApiUrls.userProfileUrl, "uid", target).optJson("user"));
        ApiRequest.instance.user = User.fromJson(session.call(ApiUrls.userProfileUrl, "uid", me).optJson("user"));
        return user;
    }

    @Test
    public void theHomePageShowsTheUserAndALikeReachesTheServer() throws Exception {
        Store store = StandInServer.get().store;
        String target = session.signIn("shown-");
        Store.User other = store.users.get(target);
        other.name = "Lena";
        other.birthday = "1999-03-02";
        other.avatar = "https://img.example/lena.jpg";
        String me = session.signIn("viewer-");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserActivity.class)
                .putExtra("key_user", shown(me, target)).putExtra("from", "card");
        UserActivity page = Robolectric.buildActivity(UserActivity.class, intent).setup().get();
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
    }

    @Test
    public void blockingFromTheUserMenuBlocksTheUserAndClosesThePage() throws Exception {
        Store store = StandInServer.get().store;
        String target = session.signIn("blocked-");
        store.users.get(target).name = "Omar";
        String me = session.signIn("blocker-");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AmoUserActivity.class)
                .putExtra("key_user", shown(me, target)).putExtra("from", "card");
        AmoUserActivity page = Robolectric.buildActivity(AmoUserActivity.class, intent).setup().get();
        StandInSession.idleUntil(() -> page.getBinding().tvName.getText().toString().startsWith("Omar"));

        page.getBinding().toolbarBinding.buttonMore.performClick();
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
        StandInSession.idleUntil(() -> "block".equals(store.relation(me, target)) && page.isFinishing());
    }
}
