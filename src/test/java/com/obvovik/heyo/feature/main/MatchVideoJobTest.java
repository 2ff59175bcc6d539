package com.obvovik.heyo.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.obvovik.app.event.temp.UnLockUserEvent;
import com.obvovik.base.event.AppEventBus;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.fragment.MatchVideoFragment;
import com.obvovik.heyo.feature.match.MatchVideoActivity;
import com.obvovik.heyo.feature.match.fragments.VideoPlayFragment;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import binding.FragmentVideoPlayBinding;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.ui.binding.MatchVideoBinding;

/**
 * Video match (job 7): the match tab (shown on the main screen; nothing in the app opens it) shows
 * the matches left today and the say-hi count the stand-in server gives; choosing "male" in the gender popup is sent to the server, which keeps it, and the
 * tab's gender switch shows it. A VIP member's start button opens the match screen, which plays a matched
 * user's video; say-hi there shows the say-hi dialog, and closing it at once leaves the screen working.
 * With no say-hi left, say-hi offers the chat refill; her video ending under that offer leaves the screen
 * on it until the server reports the chats bought, and then the screen matches again.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MatchVideoJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theMatchTabShowsTheServersInfoAndTheChosenGenderIsKept() throws Exception {
        String me = session.signIn("matcher-");
        MainActivity screen = session.main;
        MatchVideoFragment fragment = MainScreen.matchTab(screen);
        MatchVideoBinding binding = fragment.getBinding();
        assertNotNull(binding);

        StandInSession.idleUntil(() -> "3".contentEquals(binding.topBar.tvMatchLimit.getText()));
        assertEquals("5", binding.videoWaiting.freeTimes.getText().toString());

        binding.topBar.genderSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View male = screen.getWindow().getDecorView().findViewById(R.id.clMale);
        assertNotNull(male);
        male.performClick();
        StandInSession.idleUntil(() -> MatchVideoFragment.Companion.getSelectedSex() == 1);

        assertEquals("1", StandInSession.actAs(me, ApiUrls.videoMatchInformationUrl).optJson("matchInfo").optString("chooseSex"));
        assertEquals(screen.getString(R.string.register_gender_male), binding.topBar.tvGender.getText().toString());
    }

    /**
     * The server's unlock push (a chat unlocked) reaches the open match tab, which hands the sticky
     * event on once; the main screen keeps running.
     */
    @Test
    public void anUnlockPushIsHandedOnOnce() throws Exception {
        String me = session.signIn("matcher-");
        MatchVideoFragment fragment = MainScreen.matchTab(session.main);
        StandInSession.idleUntil(() -> "3".contentEquals(fragment.getBinding().topBar.tvMatchLimit.getText()));

        StandInSession.actAs(me, "/standin/server-push", "uid", me, "event", "{\"key\":\"unlockUserChat\"}");
        StandInSession.idleUntil(() -> !MMKV.defaultMMKV().getBoolean("key_user_lock", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppEventBus.getInstance().stickyEvents.containsKey(UnLockUserEvent.class));
    }

    @Test
    public void theSayHiDialogClosedAtOnceLeavesTheMatchScreenWorking() throws Exception {
        // A woman with a preview video to match with, and a VIP member (no match limit). Her video and the
        // screen's sounds are ten minutes long and ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        StandInSession.peer("dancer-", u -> u.profile.put("video", "https://localhost/media/match.mp4"));
        String me = session.signIn("greeter-", u -> u.vipUntil = Long.MAX_VALUE);
        MatchVideoFragment tab = MainScreen.matchTab(session.main);
        StandInSession.idleUntil(() -> tab.getBinding().topBar.tvMatchLimit.getText().length() > 0);
        tab.getBinding().localVideoContainer.performClick();
        MatchVideoActivity match = StandInSession.next(MatchVideoActivity.class);

        // Matched: her video plays and the say-hi button shows with the say-hi count the server pushes.
        StandInSession.idleUntil(() -> StandInSession.actAs(me, "/standin/server-push", "uid", me,
                "event", "{\"key\":\"chatTimesChange\",\"messageData\":{\"chatTimes\":3}}").optBoolean("delivered"));
        VideoPlayFragment play = MainScreen.find(match.getSupportFragmentManager(), VideoPlayFragment.class);
        FragmentVideoPlayBinding page = play.getBinding();
        StandInSession.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return page.videoPlayer.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING
                    && page.imgSayHi.getVisibility() == View.VISIBLE && "3".contentEquals(page.tvSayHiCount.getText());
        });
        page.imgSayHi.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sayHi = (DialogFragment) match.getSupportFragmentManager().findFragmentByTag("SayHiDialog");
        assertNotNull(sayHi);

        // Closed with back at once; its auto-dismiss time (2.5 s) passes.
        Dialog dialog = sayHi.requireDialog();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(match.getSupportFragmentManager().findFragmentByTag("SayHiDialog"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The match screen goes on: still open, her video still playing.
        assertFalse(match.isFinishing());
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, page.videoPlayer.getCurrentState());
    }

    @Test
    public void chatsBoughtAfterHerVideoEndedUnderTheRefillOfferBringTheNextMatch() throws Exception {
        // A VIP member with no say-hi left today, and a woman whose preview video lasts three seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
        StandInSession.peer("runner-", u -> u.profile.put("video", "https://localhost/media/match.mp4"));
        String me = session.signIn("refiller-", u -> u.vipUntil = Long.MAX_VALUE);
        System.setProperty("standin.matchChatTimes", "0");
        try {
            MatchVideoFragment tab = MainScreen.matchTab(session.main);
            StandInSession.idleUntil(() -> tab.getBinding().topBar.tvMatchLimit.getText().length() > 0);
            tab.getBinding().localVideoContainer.performClick();
            MatchVideoActivity match = StandInSession.next(MatchVideoActivity.class);
            FragmentVideoPlayBinding page = MainScreen.find(match.getSupportFragmentManager(), VideoPlayFragment.class).getBinding();
            StandInSession.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return page.videoPlayer.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING
                        && page.imgSayHi.getVisibility() == View.VISIBLE;
            });

            // Say-hi offers the chat refill; her video ends while the offer is up, and the screen stays on it.
            page.imgSayHi.performClick();
            StandInSession.idleUntil(() -> match.getSupportFragmentManager().findFragmentByTag("AmoPrivilegeOpenVipDial") != null);
            StandInSession.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return page.videoPlayer.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_AUTO_COMPLETE;
            });

            // The server reports the chats bought (its push can come before the app's own purchase check closes
            // the offer): the screen matches again and her video plays anew.
            assertTrue(StandInSession.actAs(me, "/standin/server-push", "uid", me,
                    "event", "{\"key\":\"userBuyVipSuccess\",\"vipType\":\"chat\"}").optBoolean("delivered"));
            StandInSession.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return page.videoPlayer.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING;
            });
        } finally {
            System.clearProperty("standin.matchChatTimes");
        }
    }
}
