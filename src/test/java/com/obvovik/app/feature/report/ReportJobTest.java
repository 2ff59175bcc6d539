package com.obvovik.app.feature.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.chat.ChatSteps;
import com.obvovik.app.feature.lantaren.PartySteps;
import com.obvovik.app.feature.report.activity.ReportActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.heyo.feature.main.SlideCardFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Report a user (job 25): the report entry of a card on the main screen lists the reasons; the chosen
 * one opens the report page with the server's reward notice. Without a screenshot nothing is sent; a
 * screenshot picked from the phone's gallery is uploaded and sent with the reason and text, the
 * reported user ends blocked for the reporter and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReportJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @After
    public void leave() {
        StandInServer.get().store.reportRewardNotice = "";
    }

    @Test
    public void aReportNeedsAScreenshotAndThenReachesTheServerAndBlocksTheUser() throws Exception {
        Store store = StandInServer.get().store;
        store.reportRewardNotice = "Reports with proof earn coins";
        String target = StandInSession.peer("reported-");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        String me = session.signIn("reporter-");

        ReportActivity page = reportFromCard(R.string.report_reason_fake);
        ReportController presenter = page.getPresenter();
        StandInSession.idleUntil(() -> presenter.getViewBinding().groupRewardInfoBubble.getVisibility() == View.VISIBLE);
        assertEquals("Reports with proof earn coins", presenter.getViewBinding().tvRewardInfoBubble.getText().toString());

        presenter.getViewBinding().reportEdit.setText("He asks for money");
        presenter.getViewBinding().tvContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.report_image_empty_toast), ShadowToast.getTextOfLatestToast());
        assertTrue(store.reports.isEmpty());

        // The add tile opens the picker on the phone's gallery, which holds one photo.
        tap(presenter.getViewBinding().rvReportImages, 0);
        PartySteps.pickFromGallery(PartySteps.photo("shot.jpg"));
        StandInSession.idleUntil(() -> presenter.getViewBinding().tvReportPictureTitle.getText().toString().endsWith("（1/3）"));

        // Continue takes one tap in two seconds (a user's pace after picking).
        Thread.sleep(2100);
        presenter.getViewBinding().tvContinue.performClick();
        StandInSession.idleUntil(page::isFinishing);
        assertEquals(1, store.reports.size());
        Map<String, Object> report = store.reports.get(0);
        assertEquals(me, report.get("uid"));
        assertEquals(target, report.get("objectId"));
        assertEquals("He asks for money", report.get("msg"));
        assertEquals("fake", report.get("reason"));
        assertEquals(1, ((List<?>) report.get("images")).size());
        assertEquals("block", store.relation(me, target));
        assertTrue(ShadowToast.showedToast(page.getString(R.string.feedback_finished)));
    }

    /** The front card's report entry on the main screen, its menu's "report" and the given reason. */
    private ReportActivity reportFromCard(int reason) throws Exception {
        StandInSession.idleUntil(() -> MainScreen.find(session.main.getSupportFragmentManager(), SlideCardFragment.class) != null);
        RecyclerView cards = MainScreen.find(session.main.getSupportFragmentManager(), SlideCardFragment.class)
                .requireView().findViewById(R.id.recyclerview);
        tap(cards, 0, R.id.tv_report);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = ChatSteps.withText(session.main.getWindow().getDecorView(), session.main.getString(reason));
        assertNotNull(row);
        row.performClick();
        return StandInSession.next(ReportActivity.class);
    }

    private static void tap(RecyclerView list, int position) throws Exception {
        tap(list, position, View.NO_ID);
    }

    /** Lays the list out and taps the view with id (or the row itself) at position. */
    private static void tap(RecyclerView list, int position, int id) throws Exception {
        StandInSession.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
