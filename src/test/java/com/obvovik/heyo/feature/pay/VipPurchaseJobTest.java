package com.obvovik.heyo.feature.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.obvovik.app.event.myprivilege.data.bean.ProductBean;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.heyo.feature.main.MainScreen;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Collections;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * VIP purchase (job 16): the open-VIP dialog (the match tab's start button, no matches left today)
 * lists the server's VIP products; Pay does not make the user VIP while the store has no payment (the billing service answers nothing here). A purchase
 * the store reports is checked by the server: an unconfirmed token leaves the dialog open and the user
 * without VIP, a confirmed one makes the user VIP and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VipPurchaseJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    private static Purchase purchase(String productCode, String token) throws Exception {
        return new Purchase("{\"orderId\":\"GPA." + token + "\",\"packageName\":\"com.obvovik.heyo\",\"productId\":\""
                + productCode + "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"" + token + "\"}", "sig");
    }

    @Test
    public void onlyAPurchaseTheStoreConfirmedOpensVip() throws Exception {
        Store store = StandInServer.get().store;
        String me = session.signIn("vip-buyer-");
        Store.User user = store.users.get(me);
        MainActivity screen = session.main;
        // The match tab's start button, with no video matches left today, offers VIP.
        HeyoVideoPrivilegeOpenVipDialog dialog = MainScreen.vipDialog(screen);
        ProductBean product = dialog.getDialogConfig().getSelectedProduct();
        assertEquals("heyo_gold_1m", product.getProductCode());
        assertEquals(screen.getString(com.obvovik.heyo.R.string.pay_string) + "$9.99", dialog.getViewBinding().btnPay.getText().toString());

        dialog.getViewBinding().btnPay.performClick();
        StandInSession.idleUntil(() -> !dialog.getLoadingDialog().isShowing());
        assertFalse(user.isVip(System.currentTimeMillis()));

        SkuDetails sku = new SkuDetails("{\"productId\":\"heyo_gold_1m\",\"type\":\"inapp\",\"price\":\"$9.99\","
                + "\"price_amount_micros\":9990000,\"price_currency_code\":\"USD\"}");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        // A purchase token the store never confirmed, for the product being bought (kept as
        // launchBillingFlow keeps it when the store's sheet opens).
        dialog.getGooglePay().setCachedProduct(product);
        dialog.getGooglePay().setCachedSkuDetails(sku);
        dialog.getGooglePay().onPurchasesUpdated(ok, Collections.singletonList(purchase("heyo_gold_1m", "vip-unpaid")));
        StandInSession.idleUntil(() -> {
            synchronized (store) {
                return store.payRecords.stream().anyMatch(r -> "vip-unpaid".equals(r.get("purchaseToken"))
                        && Boolean.FALSE.equals(r.get("finishFlag")));
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(user.isVip(System.currentTimeMillis()));
        assertTrue(HeyoVideoPrivilegeOpenVipDialog.Companion.getShowing());

        // The store's confirmation of a real payment, which only a test gives here.
        store.confirmedPurchases.put("vip-paid", "heyo_gold_1m");
        dialog.getGooglePay().setCachedProduct(product);
        dialog.getGooglePay().setCachedSkuDetails(sku);
        dialog.getGooglePay().onPurchasesUpdated(ok, Collections.singletonList(purchase("heyo_gold_1m", "vip-paid")));
        StandInSession.idleUntil(() -> !HeyoVideoPrivilegeOpenVipDialog.Companion.getShowing());
        assertTrue(user.isVip(System.currentTimeMillis()));
    }
}
