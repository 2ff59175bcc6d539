package com.obvovik.app.feature.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.moment.activity.UserLockPayActivity;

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
 * Lock-pay (job 9): the server's lock push over IM ("forbidUserChat", "lockPay", full screen)
 * opens the lock-pay page for the locked user; the page shows the unlock product and Continue asks
 * the server for the pay ways of that product. With no payment (the billing service answers
 * nothing here) nothing is unlocked: no purchase reaches the server and the page stays. While locked,
 * the IM server refuses my messages to that user, and the chat opens the lock-pay page again.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LockPayJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theLockPayPageAsksForPayWaysAndUnlocksNothingUnpaid() throws Exception {
        Store store = StandInServer.get().store;
        String locked = StandInSession.peer("locked-");
        String me = session.signIn("lock-payer-");

        // The locked user's side: the server locks my chat with them and pushes the lock to my app over IM.
        // It reaches the app once the app's IM account is online.
        StandInSession.idleUntil(() -> StandInSession.actAs(locked, "/standin/lock-chat", "uid", me).optBoolean("delivered"));
        UserLockPayActivity page = StandInSession.next(UserLockPayActivity.class);
        assertEquals(locked, page.getUser().getUid());

        // The unlock product of the server's list, with its price.
        StandInSession.idleUntil(() -> page.getProductBean() != null);
        assertEquals("unlock_chat_1", page.getProductBean().getProductCode());
        assertEquals("$4.99", page.getViewBinding().tvDiscount.getText().toString());

        page.getViewBinding().tvContinue.performClick();
        StandInSession.idleUntil(() -> {
            synchronized (store) {
                return store.payRecords.stream().anyMatch(r -> "payWayList".equals(r.get("kind")) && me.equals(r.get("uid"))
                        && "unlock".equals(r.get("type")) && "unlock_chat_1".equals(r.get("productId")));
            }
        });
        StandInSession.idleUntil(() -> !page.getLoadingDialog().isShowing());
        synchronized (store) {
            assertFalse(store.payRecords.stream().anyMatch(r -> me.equals(r.get("uid")) && Boolean.TRUE.equals(r.get("finishFlag"))));
        }
        assertFalse(page.isFinishing());
    }

    @Test
    public void aMessageTheServerRefusesForTheLockOpensTheLockPayPage() throws Exception {
        String locked = StandInSession.peer("locker-");
        String me = session.signIn("lock-writer-");
        ChatActivity chat = ChatSteps.openChat(session.main, locked);
        StandInSession.idleUntil(() -> StandInSession.actAs(locked, "/standin/lock-chat", "uid", me).optBoolean("delivered"));
        StandInSession.next(UserLockPayActivity.class).finish();

        // The IM server refuses my message to the user who locked the chat (code 20022).
        ChatSteps.controller(chat).getBinding().editText.setText("Are you there?");
        ChatSteps.controller(chat).getBinding().sendButton.performClick();
        assertEquals(locked, StandInSession.next(UserLockPayActivity.class).getUser().getUid());
    }
}
