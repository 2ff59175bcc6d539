package com.obvovik.app.feature.lantaren.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.lantaren.popup.recharge.RoomRechargeFragment;
import com.obvovik.app.feature.lantaren.PartySteps;
import com.obvovik.app.feature.lantaren.activity.RoomActivity;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import app.coin.model.CoinLog;
import app.config2.ApiUrls;
import app.network.StandInSession;

/**
 * Wallet / coins (job 18): the room's pay icon opens the recharge popup, which shows the server's
 * coin balance and coin packs; its coin details page shows the balance and the coin log, newest
 * first, with what each movement changed and the balance after it; its back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WalletJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    /**
     * Scans only the decor view's direct children, so it returns null once the details popup is
     * removed. The waits use this both to see it open and to see it close.
     */
    private static LantaRenCoinsDetailsPopup detailsPopup(ViewGroup decor) {
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof LantaRenCoinsDetailsPopup) return (LantaRenCoinsDetailsPopup) decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theRechargePopupShowsTheBalanceAndTheCoinLog() throws Exception {
        // The callback sets the new user's starting balance to 200 coins.
        String me = session.signIn("wallet-", u -> u.coins = 200);
        String friend = StandInSession.peer("wallet-friend-");
        // Two coin movements before: a Kiss (30) and a Rose (10) given to a friend.
        StandInSession.actAs(me, ApiUrls.simpleGiveGiftUrl, "giftId", "1002", "toUid", friend);
        // The Kiss leaves 200 − 30 = 170 and the Rose then leaves 170 − 10 = 160, the balance
        // every later assert expects.
        StandInSession.actAs(me, ApiUrls.simpleGiveGiftUrl, "giftId", "1001", "toUid", friend);

        RoomActivity screen = PartySteps.create(PartySteps.lobby(session.main), "Wallet talk", "CHAT");
        screen.getBinding().flBottom.layoutAction.coinsIcon.performClick();
        // The fragment tagged "f0" can exist before its data arrives, so the wait also needs the
        // charge event to be set.
        StandInSession.idleUntil(() -> {
            RoomRechargeFragment page = (RoomRechargeFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
            return page != null && page.getChargeEvent() != null;
        });
        RoomRechargeFragment recharge = (RoomRechargeFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        // The header shows 160, the server balance after both gifts.
        assertEquals("160", recharge.getHeaderBinding().tvCoins.getText().toString());
        assertEquals(3, recharge.getAdapter().getProducts().size());
        assertEquals("coin_100", recharge.getAdapter().getProducts().get(0).getProductCode());
        // The price view only exists once a product row is bound, so the wait must come before the
        // price is read.
        StandInSession.idleUntil(() -> recharge.requireView().findViewById(R.id.tvPrice) != null);
        assertEquals("$1.00", ((TextView) recharge.requireView().findViewById(R.id.tvPrice)).getText().toString());

        recharge.getHeaderBinding().tvCoinDetails.performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        StandInSession.idleUntil(() -> {
            LantaRenCoinsDetailsPopup popup = detailsPopup(decor);
            if (popup == null) return false;
            RecyclerView list = popup.findViewById(R.id.recyclerView);
            TextView coins = popup.findViewById(R.id.tv_coins);
            // Waits until the log has rows and the balance text is filled in, so the asserts below
            // never read an empty popup.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    && coins.getText().length() > 0;
        });
        LantaRenCoinsDetailsPopup popup = detailsPopup(decor);
        assertEquals("160", ((TextView) popup.findViewById(R.id.tv_coins)).getText().toString());
        @SuppressWarnings("unchecked")
        List<Object> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<Object, ?>)
                ((RecyclerView) popup.findViewById(R.id.recyclerView)).getAdapter()).getData();
        // One log row for each of the two gifts given earlier.
        assertEquals(2, rows.size());
        // The list is newest first, so row 0 is the Rose (−10, leaving 160) and row 1 the Kiss
        // (−30, leaving 170).
        CoinLog newest = (CoinLog) rows.get(0);
        assertEquals(-10, newest.getOccurAmount());
        assertEquals("160", newest.getBalance());
        assertEquals(-30, ((CoinLog) rows.get(1)).getOccurAmount());
        assertEquals("170", ((CoinLog) rows.get(1)).getBalance());
        assertTrue(popup.getVisibility() == View.VISIBLE);

        // Its back arrow closes the details page.
        popup.findViewById(R.id.iv_back).performClick();
        // Closing removes the popup from the decor view, which is what detailsPopup checks for.
        StandInSession.idleUntil(() -> detailsPopup(decor) == null);
    }
}
