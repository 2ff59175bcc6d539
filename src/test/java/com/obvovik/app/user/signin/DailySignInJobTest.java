package com.obvovik.app.user.signin;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import app.config2.ApiUrls;
import app.network.StandInSession;
import galridex.binding.ActivityGalriDexBinding;
import guide.api.GuideApiUrls;

/**
 * Daily sign-in (job 29): today's sign-in is counted on the history page (GalriDexActivity), whose
 * calendar shows the user's avatar on the signed day, against the stand-in server.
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
        session.signIn("signer-");
        session.call(ApiUrls.setProfileUrl, "avatar", "https://localhost/media/avatar.png");
        session.call(GuideApiUrls.signInUrl);

        GalriDexActivity page = Robolectric.buildActivity(GalriDexActivity.class).setup().get();
        StandInSession.idleUntil(() -> page.getSignInDayMap() != null);
        ActivityGalriDexBinding binding = page.requireViewBinding();
        assertEquals("1", binding.daysText.getText().toString());
        assertEquals("1/7", binding.curDaysText.getText().toString());

        // The grid: blank cells up to the month's first weekday, then one cell a day.
        List<GalriDexActivity.NormalDate> days = page.calendarAdapter.data;
        int today = LocalDate.now(ZoneOffset.UTC).getDayOfMonth();
        int blanks = days.size() - LocalDate.now(ZoneOffset.UTC).lengthOfMonth();
        GalriDexActivity.NormalDate cell = days.get(blanks + today - 1);
        assertEquals(String.valueOf(today), cell.getDay());
        assertEquals("https://localhost/media/avatar.png", cell.getUrl());
        // The cell as the list binds it: the avatar shows on the signed day only.
        GalriDexActivity.CalendarAdapter.ViewHolder row = page.calendarAdapter.onCreateViewHolder(binding.galriDexList, 0);
        page.calendarAdapter.onBindViewHolder(row, blanks + today - 1);
        assertEquals(View.VISIBLE, row.getViewBinding().avatarImage.getVisibility());
        page.calendarAdapter.onBindViewHolder(row, blanks);
        assertEquals(today == 1 ? View.VISIBLE : View.GONE, row.getViewBinding().avatarImage.getVisibility());
    }
}
