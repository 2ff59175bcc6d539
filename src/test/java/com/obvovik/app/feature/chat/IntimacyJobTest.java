package com.obvovik.app.feature.chat;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obvovik.app.feature.chat.activity.BDRPayActivity;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.chat.activity.ReachIntimacyActivity;
import com.obvovik.app.feature.chat.dialog.GetMoreIntimateDialog;
import com.obvovik.app.router.Router;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;
import app.ui.binding.ReachIntimacyBinding;

/**
 * Deep relationship in the chat (job 12): the chat's intimacy bubble leads (through the "get more
 * intimate" dialog) to the deep-relationship gift page; sending the first level's gift there
 * raises the pair's intimacy to that level, and the intimacy card (the heart relationship page)
 * shows it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class IntimacyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theGiftFromTheChatRaisesTheIntimacyTheCardShows() throws Exception {
        String other = StandInSession.peer("other-");
        // A VIP: the first level's gift is free for VIPs.
        session.signIn("me-", u -> u.vipUntil = System.currentTimeMillis() + 86_400_000L);
        ChatActivity chat = ChatSteps.openChat(session.main, other);

        tap(chat.findViewById(R.id.intimacy_bubble_view));
        StandInSession.idleUntil(() -> MainScreen.find(chat.getSupportFragmentManager(), GetMoreIntimateDialog.class) != null);
        MainScreen.find(chat.getSupportFragmentManager(), GetMoreIntimateDialog.class).requireView()
                .findViewById(R.id.tvContinue).performClick();
        BDRPayActivity gift = StandInSession.next(BDRPayActivity.class);
        StandInSession.idleUntil(() -> gift.getDepthInfo() != null);
        // The server's status for the pair at level 0 and a VIP caller: the gift is free.
        assertEquals(0, gift.getDepthInfo().getGiftStatus());
        gift.getLevelOneBinding().tvContinue.performClick();
        StandInSession.idleUntil(gift::isFinishing);

        // The heart relationship page is opened by no screen of the app; the chat opens it here.
        Router.getInstance().openReachIntimacy(chat, other, null);
        ReachIntimacyActivity card = StandInSession.next(ReachIntimacyActivity.class);
        ReachIntimacyBinding binding = card.getViewBinding();
        StandInSession.idleUntil(() -> binding.currentIntimacy.getText().length() > 0);
        assertEquals("Current intimacy: 100", binding.currentIntimacy.getText().toString());
        assertEquals("Next intimacy: 100", binding.intimacyToNextLevel.getText().toString());
        assertEquals("1", binding.beginLevel.getText().toString());
        assertEquals("2", binding.targetLevel.getText().toString());
    }

    /** A finger down and up on the view, without moving. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
