package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obvovik.app.event.coin.GooglePayEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import app.network.StandInSession;
import eventbus.EventBusManager;
import server.StandInServer;
import server.Store;

/**
 * Google Play purchase (job 17): a purchase the store reports to BillingManager's billing client is
 * checked by the server; only a token the store confirmed finishes and brings the coins.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PurchaseCheckJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private final CopyOnWriteArrayList<GooglePayEvent> checks = new CopyOnWriteArrayList<>();
    @Rule
    public final StandInSession session = new StandInSession();

    @Subscribe
    public void onCheck(GooglePayEvent event) {
        checks.add(event);
    }

    @Before
    public void join() throws Exception {
        EventBusManager.getInstance().register(this);
    }

    @After
    public void leave() {
        EventBusManager.getInstance().unregister(this);
    }

    /** What the store tells the billing client when a coin pack was bought with this token. */
    private static void storeReports(String token) throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"GPA." + token + "\",\"packageName\":\"com.obvovik.heyo\","
                + "\"productId\":\"coin_500\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"" + token + "\"}", "sig");
        BillingManager.INSTANCE.getPurchaseListener().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
    }

    @Test
    public void onlyAConfirmedTokenBringsTheCoins() throws Exception {
        String me = session.signIn("buyer-");
        Store.User user = StandInServer.get().store.users.get(me);
        long coins = user.coins;

        storeReports("token-never-paid");
        StandInSession.idleUntil(() -> checks.size() == 1);
        assertFalse(checks.get(0).getFinishFlag());
        assertEquals(coins, user.coins);

        // The store's confirmation of a real payment, which only a test gives here.
        StandInServer.get().store.confirmedPurchases.put("token-paid", "coin_500");
        storeReports("token-paid");
        StandInSession.idleUntil(() -> checks.size() == 2);
        assertTrue(checks.get(1).getFinishFlag());
        assertEquals(coins + 500, user.coins);
    }
}
