package com.obvovik.app.feature.gift;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.gift.activity.LuckyBoxActivity;
import com.obvovik.heyo.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Map;

import app.network.StandInSession;
import server.StandInServer;

/**
 * Lucky box (job 15): the lucky box page asks the server what the box holds and shows its texts,
 * the gift shards block for a user outside a guild, and one cell per lucky gift.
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
        session.signIn("opener-");

        LuckyBoxActivity page = Robolectric.buildActivity(LuckyBoxActivity.class).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        StandInSession.idleUntil(() -> title.getText().length() > 0);
        assertEquals("Lucky box", title.getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_gift_shards).getVisibility());
        RecyclerView grid = page.findViewById(R.id.rv_gift);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Star box", page.luckyBoxAdapter.getData().get(0).getName());
    }
}
