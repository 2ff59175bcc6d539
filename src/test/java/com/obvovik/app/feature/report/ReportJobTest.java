package com.obvovik.app.feature.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.obvovik.app.feature.report.activity.ReportActivity;
import com.obvovik.heyo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Report a user (job 25): the report page shows the server's reward notice; a reason with one
 * screenshot is uploaded and sent as the report, the reported user ends blocked for the reporter and
 * the page closes. Without a screenshot nothing is sent.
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

    @Before
    public void join() throws Exception {
        StandInSession.joinUploads();
    }

    @After
    public void leave() {
        StandInServer.get().store.reportRewardNotice = "";
    }

    private ReportActivity open(String target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("type", "user").putExtra("key_report_object_id", target)
                .putExtra("key_report_reason", "fake profile").putExtra("from", "user_page");
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @Test
    public void aReportWithAScreenshotReachesTheServerAndBlocksTheUser() throws Exception {
        Store store = StandInServer.get().store;
        store.reportRewardNotice = "Reports with proof earn coins";
        String target = session.signIn("reported-");
        String me = session.signIn("reporter-");
        int before = store.reports.size();
        ReportActivity page = open(target);
        ReportController presenter = page.getPresenter();
        StandInSession.idleUntil(() -> presenter.getViewBinding().groupRewardInfoBubble.getVisibility() == View.VISIBLE);
        assertEquals("Reports with proof earn coins", presenter.getViewBinding().tvRewardInfoBubble.getText().toString());

        // The gallery hands back one screenshot.
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        new ReportControllerOpenGalleryClosure(presenter).invoke(Collections.singletonList(shot.getAbsolutePath()));
        assertTrue(presenter.getViewBinding().tvReportPictureTitle.getText().toString().endsWith("（1/3）"));

        presenter.getViewBinding().reportEdit.setText("He asks for money");
        presenter.getViewBinding().tvContinue.performClick();
        StandInSession.idleUntil(page::isFinishing);
        assertEquals(before + 1, store.reports.size());
        Map<String, Object> report = store.reports.get(before);
        assertEquals(me, report.get("uid"));
        assertEquals(target, report.get("objectId"));
        assertEquals("He asks for money", report.get("msg"));
        assertEquals("fake profile", report.get("reason"));
        assertEquals(1, ((List<?>) report.get("images")).size());
        assertEquals("block", store.relation(me, target));
        assertEquals(page.getString(R.string.feedback_finished), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReportWithoutAScreenshotIsNotSent() throws Exception {
        Store store = StandInServer.get().store;
        String target = session.signIn("reported-");
        session.signIn("reporter-");
        ReportActivity page = open(target);
        int before = store.reports.size();
        page.getPresenter().getViewBinding().reportEdit.setText("Spam");
        page.getPresenter().getViewBinding().tvContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.report_image_empty_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(before, store.reports.size());
        assertTrue(!page.isFinishing());
    }
}
