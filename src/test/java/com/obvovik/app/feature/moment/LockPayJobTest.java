package com.obvovik.app.feature.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvovik.app.feature.main.SuperExposureJobTest;
import com.obvovik.app.feature.moment.activity.UserLockPayActivity;
import com.obvovik.app.feature.serverpush.event.LockConversationPush;
import com.obvovik.base.model.User;
import com.srain.cube.request.JsonData;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.config2.ApiUrls;
import app.network.StandInSession;
import app.push.action2.LockPayRunnable;
import server.StandInServer;
import server.Store;

/**
 * Lock-pay (job 9): the server's lock push ("lockPay", full screen) opens the lock-pay page for
 * the locked user; the page shows the unlock product and Continue asks the server for the pay ways
 * of that product. With no payment (the billing service answers nothing here) nothing is unlocked:
 * no purchase reaches the server and the page stays.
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
        String locked = session.signIn("locked-");
        String me = session.signIn("lock-payer-");
        JsonData user = session.call(ApiUrls.userProfileUrl, "uid", locked).optJson("user");
        SuperExposureJobTest.Screen screen = Robolectric.buildActivity(SuperExposureJobTest.Screen.class).setup().get();

        // The lock push as LockConversationPush hands it to the screen in front.
        JsonData push = JsonData.newMap();
        push.put("forbidType", "lockPay");
        push.put("opportunity", "fullScreen");
        push.put("forbidUrl", "");
        push.put("user", user);
        new LockPayRunnable(new LockConversationPush(push), screen).run();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserLockPayActivity.class.getName(), intent.getComponent().getClassName());
        UserLockPayActivity page = Robolectric.buildActivity(UserLockPayActivity.class, intent).setup().get();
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
}
