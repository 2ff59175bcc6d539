package com.obvovik.app.feature.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.gift.fragment.BackpackGiftFragment;
import com.obvovik.app.feature.gift.fragment.BackpackGiftListFragment;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.HashMap;
import java.util.List;

import com.obvovik.app.feature.gift.model.NormalGift;
import com.srain.cube.request.JsonData;

import adapter.ViewPagerAdapter;
import app.config2.ApiUrls;
import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Sending a gift (job 15): in a chat opened from the messages tab, the gift button opens the gift
 * dialog (heyo: with the backpack tab); the backpack tab shows the gifts I hold; picking one and
 * sending gives it to the user over simple/give-gift, the dialog closes, the gift lands on the
 * receiver's wall and, opened again, the dialog shows one fewer left. Gift shards the server drops
 * on me ("dropGiftShards" push) show on the open backpack tab, which lists the backpack again.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GiftSendJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aBackpackGiftSentFromTheChatReachesTheReceiver() throws Exception {
        Store store = StandInServer.get().store;
        String receiver = StandInSession.peer("gift-receiver-");
        String me = session.signIn("gift-giver-");
        synchronized (store) {
            store.backpacks.computeIfAbsent(me, k -> new HashMap<>()).put("1001", 2L);
        }
        long coins = store.users.get(me).coins;
        ChatActivity chat = ChatSteps.openChat(session.main, receiver);

        ChatGiftWithBackpackDialog dialog = openBackpack(chat);
        View rose = firstBackpackCell(dialog);
        assertEquals("2", ((TextView) rose.findViewById(R.id.tvNum)).getText().toString());
        rose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.tvSendGift).performClick();

        StandInSession.idleUntil(() -> !dialog.isAdded());
        synchronized (store) {
            assertEquals(Long.valueOf(1), store.backpacks.get(me).get("1001"));
            assertEquals(Long.valueOf(1), store.giftWalls.get(receiver).get("1001"));
        }
        assertEquals(coins, store.users.get(me).coins);

        View roseAgain = firstBackpackCell(openBackpack(chat));
        assertEquals("1", ((TextView) roseAgain.findViewById(R.id.tvNum)).getText().toString());

        // The receiver's phone is offered the gift to play (its bill), once.
        List<JsonData> bills = StandInSession.actAs(receiver, ApiUrls.notPlayedGiftAnimationUrl, "fromUid", me).toList();
        assertEquals(1, bills.size());
        assertEquals("gift_1001", new NormalGift(0, bills.get(0)).getGiftKey());
    }

    @Test
    public void shardsTheServerDropsShowOnTheOpenBackpack() throws Exception {
        Store store = StandInServer.get().store;
        String other = StandInSession.peer("shards-peer-");
        String me = session.signIn("shards-holder-");
        synchronized (store) {
            store.backpacks.computeIfAbsent(me, k -> new HashMap<>()).put("1001", 1L);
        }
        ChatGiftWithBackpackDialog dialog = openBackpack(ChatSteps.openChat(session.main, other));
        assertEquals("1", ((TextView) firstBackpackCell(dialog).findViewById(R.id.tvNum)).getText().toString());

        assertTrue(StandInSession.actAs(me, "/standin/drop-gift-shards", "uid", me, "count", 3).optBoolean("delivered"));
        // The backpack's page is listed again: the gift, then the shards.
        StandInSession.idleUntil(() -> cells(dialog) != null && cells(dialog).getChildCount() == 2);
        View shards = cells(dialog).getChildAt(1);
        assertEquals("Gift shards", ((TextView) shards.findViewById(R.id.gift_title)).getText().toString());
        assertEquals("3", ((TextView) shards.findViewById(R.id.tvNum)).getText().toString());
    }

    /** When the gift button was last tapped: it takes one tap in 750 ms. */
    private long tapped;

    /** The chat's gift button, then the dialog's backpack tab. */
    private ChatGiftWithBackpackDialog openBackpack(ChatActivity chat) throws Exception {
        StandInSession.idleUntil(() -> System.currentTimeMillis() - tapped > 750);
        chat.findViewById(R.id.imgGift).performClick();
        tapped = System.currentTimeMillis();
        StandInSession.idleUntil(() -> MainScreen.find(chat.getSupportFragmentManager(), ChatGiftWithBackpackDialog.class) != null);
        ChatGiftWithBackpackDialog dialog = MainScreen.find(chat.getSupportFragmentManager(), ChatGiftWithBackpackDialog.class);
        String backpack = chat.getString(R.string.back_pack);
        StandInSession.idleUntil(() -> ChatSteps.withText(dialog.requireView(), backpack) != null);
        ChatSteps.withText(dialog.requireView(), backpack).performClick();
        return dialog;
    }

    private static View firstBackpackCell(ChatGiftWithBackpackDialog dialog) throws Exception {
        StandInSession.idleUntil(() -> cells(dialog) != null && cells(dialog).getChildCount() > 0);
        return cells(dialog).getChildAt(0);
    }

    private static RecyclerView cells(ChatGiftWithBackpackDialog dialog) {
        try {
            BackpackGiftFragment backpack = (BackpackGiftFragment) dialog.getFragmentAdapter().getItem(1);
            ViewPagerAdapter pages = (ViewPagerAdapter) backpack.getViewPager().getAdapter();
            if (pages == null) return null;
            BackpackGiftListFragment page = (BackpackGiftListFragment) pages.getItem(0);
            return page.getView() == null ? null : page.getViewBinding().recyclerView;
        } catch (kotlin.UninitializedPropertyAccessException notYet) {
            return null;
        }
    }
}
