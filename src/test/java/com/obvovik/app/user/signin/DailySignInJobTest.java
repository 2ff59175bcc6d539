package com.obvovik.app.user.signin;

import static org.junit.Assert.assertEquals;

import android.view.View;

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

import app.network.StandInSession;
import galridex.binding.ActivityGalriDexBinding;
import galridex.binding.GalriDexItemBinding;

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
        SlideCardFragment cards = MainScreen.tab(session.main, R.id.bottom_button_temp, SlideCardFragment.class);
        cards.requireView().findViewById(R.id.iv_sign_in).performClick();
        GalriDexActivity page = StandInSession.next(GalriDexActivity.class);
        StandInSession.idleUntil(() -> page.getSignInDayMap() != null);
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

    /** The cell at position as the grid lays it out once scrolled to it. */
    private static GalriDexItemBinding cell(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return ((GalriDexActivity.CalendarAdapter.ViewHolder) grid.findViewHolderForAdapterPosition(position)).getViewBinding();
    }
}
