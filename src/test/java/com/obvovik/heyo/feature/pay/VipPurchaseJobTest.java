package com.obvovik.heyo.feature.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.obvovik.app.event.myprivilege.data.bean.ProductBean;
import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog;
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
import app.prefs.Prefs;
import server.StandInServer;
import server.Store;

/**
 * VIP purchase (job 16): the open-VIP dialog (the match tab's start button, no matches left today)
 * lists the server's VIP products; Pay does not make the user VIP while the store has no payment (the billing service answers nothing here). A purchase
 * the store reports is checked by the server: an unconfirmed token leaves the dialog open and the user
 * without VIP, a confirmed one makes the user VIP and closes the dialog. In a chat, the open-VIP dialog
 * offers the chat privilege when the IM server refuses a message for the lack of it, and gold when the
 * server pushes "showGoldBuyPopup".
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

    @Test
    public void aChatOffersTheChatPrivilegeOnARefusedMessageAndGoldOnTheServersPush() throws Exception {
        String peer = StandInSession.peer("members-only-");
        String me = session.signIn("chat-vip-");
        ChatActivity chat = ChatSteps.openChat(session.main, peer);
        // The chat covers the main screen, which the system pauses and stops.
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(session.main);
        system.callActivityOnStop(session.main);

        // The peer takes messages only from chat-privilege members: the IM server refuses mine (code 20021).
        StandInSession.actAs(peer, "/standin/members-only-chat");
        ChatSteps.controller(chat).getBinding().editText.setText("Are you there?");
        ChatSteps.controller(chat).getBinding().sendButton.performClick();
        AmoPrivilegeOpenVipDialog refused = vipDialog(chat);
        assertEquals(Prefs.HeyoKeys.INSTANCE.getHeyoChat(), refused.getMVipType());
        assertEquals("chat", refused.getMFrom());
        refused.getCloseBtnView().performClick();
        StandInSession.idleUntil(() -> vipDialogShown(chat) == null);

        // The server's push offering gold, while the chat is open.
        StandInSession.actAs(me, "/standin/server-push", "uid", me, "event", "{\"key\":\"showGoldBuyPopup\"}");
        AmoPrivilegeOpenVipDialog gold = vipDialog(chat);
        assertEquals(Prefs.HeyoKeys.INSTANCE.getHeyoGold(), gold.getMVipType());
        assertEquals("im_page", gold.getMFrom());
    }

    private static AmoPrivilegeOpenVipDialog vipDialogShown(ChatActivity chat) {
        return (AmoPrivilegeOpenVipDialog) chat.getSupportFragmentManager().findFragmentByTag("AmoPrivilegeOpenVipDial");
    }

    private static AmoPrivilegeOpenVipDialog vipDialog(ChatActivity chat) throws Exception {
        StandInSession.idleUntil(() -> vipDialogShown(chat) != null && vipDialogShown(chat).getCloseBtnView() != null);
        return vipDialogShown(chat);
    }
}
