package com.obvovik.app.user.signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.heyo.feature.main.SlideCardFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.TreeSet;

import app.network.StandInSession;
import galridex.binding.ActivityGalriDexBinding;
import galridex.binding.GalriDexItemBinding;
import server.StandInServer;
import server.Store;

/**
 * Daily sign-in (job 29): the cards tab's sign-in button opens the sign-in page (GalriDexActivity),
 * which counts today's sign-in and whose calendar shows the user's avatar on the signed day.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DailySignInJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void todaysSignInShowsOnTheHistoryCalendar() throws Exception {
        session.signIn("signer-", u -> u.avatar = "https://localhost/media/avatar.png");
        GalriDexActivity page = openHistory();
        ActivityGalriDexBinding binding = page.requireViewBinding();
        assertEquals("1", binding.daysText.getText().toString());
        assertEquals("1/7", binding.curDaysText.getText().toString());

        // The grid as laid out: blank cells up to the month's first weekday, then one cell a day;
        // the avatar shows on the signed day only.
        RecyclerView grid = binding.galriDexList;
        int today = LocalDate.now(ZoneOffset.UTC).getDayOfMonth();
        int blanks = page.calendarAdapter.getItemCount() - LocalDate.now(ZoneOffset.UTC).lengthOfMonth();
        GalriDexItemBinding cell = cell(grid, blanks + today - 1);
        assertEquals(String.valueOf(today), cell.dateText.getText().toString());
        assertEquals(View.VISIBLE, cell.avatarImage.getVisibility());
        assertEquals(today == 1 ? View.VISIBLE : View.GONE, cell(grid, blanks).avatarImage.getVisibility());
    }

    @Test
    public void boxesPassedThisMonthShowOpenOnTheHistoryPage() throws Exception {
        String uid = session.signIn("signer-");
        // Boxes at 7, 14 and 21 days; the user signed in on days 1 to 25 of this month.
        Store store = StandInServer.get().store;
        synchronized (store) {
            TreeSet<String> days = store.signInDays.computeIfAbsent(uid, k -> new TreeSet<>());
            for (int d = 1; d <= 25; d++) days.add(LocalDate.now(ZoneOffset.UTC).withDayOfMonth(d).toString());
        }
        System.setProperty("standin.signInTreasureDays", "7,14,21");
        try {
            GalriDexActivity page = openHistory();
            ActivityGalriDexBinding binding = page.requireViewBinding();
            assertEquals("21", binding.statusThirtyText.getText().toString());
            ImageView lastBox = binding.statusThirtyImage;
            assertEquals("the 21-day box, passed with 25 days, shows open", R.drawable.ic_user_sign_in_history_box_open,
                    lastBox.getDrawable() == null ? 0 : shadowOf(lastBox.getDrawable()).getCreatedFromResId());
        } finally {
            System.clearProperty("standin.signInTreasureDays");
        }
    }

    /** The cards tab's sign-in button opens the history page, shown once its answer is in. */
    private GalriDexActivity openHistory() throws Exception {
        SlideCardFragment cards = MainScreen.tab(session.main, R.id.bottom_button_temp, SlideCardFragment.class);
        cards.requireView().findViewById(R.id.iv_sign_in).performClick();
        GalriDexActivity page = StandInSession.next(GalriDexActivity.class);
        StandInSession.idleUntil(() -> page.getSignInDayMap() != null);
        return page;
    }

    /** The cell at position as the grid lays it out once scrolled to it. */
    private static GalriDexItemBinding cell(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return ((GalriDexActivity.CalendarAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(position)).getViewBinding();
    }
}
