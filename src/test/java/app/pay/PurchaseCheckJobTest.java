package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config2.ApiUrls;
import app.network.StandInSession;
import eventbus.EventBusManager;
import server.StandInServer;

/**
 * Google Play purchase (job 17): BillingManager has the server check each purchase token; only a
 * token the store confirmed finishes and brings the coins, and a failed purchase is reported.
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

    @Test
    public void onlyAConfirmedTokenBringsTheCoins() throws Exception {
        session.signIn("buyer-");
        session.call(ApiUrls.coinProductListAndBalanceUrl);

        BillingManager.INSTANCE.verifyPurchase(this, "com.obvovik.heyo", "coin_500", "token-never-paid");
        StandInSession.idleUntil(() -> checks.size() == 1);
        assertFalse(checks.get(0).getFinishFlag());
        assertEquals("0", session.call(ApiUrls.coinProductListAndBalanceUrl).optString("coinBalance"));

        // The store's confirmation of a real payment, which only a test gives here.
        StandInServer.get().store.confirmedPurchases.put("token-paid", "coin_500");
        BillingManager.INSTANCE.verifyPurchase(this, "com.obvovik.heyo", "coin_500", "token-paid");
        StandInSession.idleUntil(() -> checks.size() == 2);
        assertTrue(checks.get(1).getFinishFlag());
        assertEquals("500", session.call(ApiUrls.coinProductListAndBalanceUrl).optString("coinBalance"));
    }

    @Test
    public void aFailedPurchaseIsReported() throws Exception {
        String uid = session.signIn("unlucky-buyer-");
        BillingManager.INSTANCE.setPendingProductId("coin_100");
        BillingManager.INSTANCE.onPurchaseFailed();
        StandInSession.idleUntil(() -> StandInServer.get().store.payRecords.stream().anyMatch(r ->
                "googlePayFail".equals(r.get("kind")) && uid.equals(r.get("uid")) && "coin_100".equals(r.get("productId"))));
    }
}
