package com.obvovik.app.feature.gift;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.app.feature.chat.activity.ChatActivity;
import com.obvovik.app.feature.gift.activity.LuckyBoxActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Map;

import app.network.StandInSession;
import server.StandInServer;

/**
 * Lucky box (job 15): the chat's gift dialog shows the lucky box banner while lucky gifts are on
 * sale; the banner opens the lucky box page, which asks the server what the box holds and shows its
 * texts, the gift shards block for a user outside a guild, and one cell per lucky gift.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LuckyBoxJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private final Map<String, Object> starBox = Map.of("id", "3001", "name", "Star box", "icon", "",
            "priceDesc", "199 coins", "type", "lucky");
    @Rule
    public final StandInSession session = new StandInSession();

    @After
    public void leave() {
        StandInServer.get().store.gifts.remove(starBox);
    }

    @Test
    public void theBoxShowsItsLuckyGifts() throws Exception {
        StandInServer.get().store.gifts.add(starBox);
        String other = StandInSession.peer("other-");
        session.signIn("opener-");
        ChatActivity chat = ChatSteps.openChat(session.main, other);

        chat.findViewById(R.id.imgGift).performClick();
        StandInSession.idleUntil(() -> banner(chat) != null && banner(chat).getVisibility() == View.VISIBLE);
        banner(chat).performClick();
        LuckyBoxActivity page = StandInSession.next(LuckyBoxActivity.class);
        TextView title = page.findViewById(R.id.tv_title);
        StandInSession.idleUntil(() -> title.getText().length() > 0);
        assertEquals("Lucky box", title.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_gift_shards).getVisibility());
        RecyclerView grid = page.findViewById(R.id.rv_gift);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Star box", page.luckyBoxAdapter.getData().get(0).getName());
    }

    /** The gift dialog's top banner, once the dialog shows. */
    private static View banner(ChatActivity chat) {
        ChatGiftWithBackpackDialog dialog = MainScreen.find(chat.getSupportFragmentManager(), ChatGiftWithBackpackDialog.class);
        return dialog == null ? null : dialog.requireView().findViewById(R.id.imgTop);
    }
}
