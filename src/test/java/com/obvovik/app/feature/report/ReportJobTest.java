package com.obvovik.app.feature.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.obvovik.app.feature.report.activity.ReportActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainScreen;
import com.obvovik.heyo.feature.main.SlideCardFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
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

        // The add tile opens the picker on the phone's gallery, which holds one screenshot.
        Gallery.shot = screenshot();
        Robolectric.setupContentProvider(Gallery.class, "media");
        tap(presenter.getViewBinding().rvReportImages, 0);
        PictureSelectorSupporterActivity picker = StandInSession.next(PictureSelectorSupporterActivity.class);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recycler);
        StandInSession.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        tap(grid, 1, com.luck.picture.lib.R.id.btnCheck); // after the camera cell
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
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
        View row = withText(session.main.getWindow().getDecorView(), session.main.getString(reason));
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

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static File screenshot() throws Exception {
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        int[] pixels = new int[64 * 64];
        java.util.Random random = new java.util.Random(7);
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A screenshot of some kilobytes (the picker leaves out files under 1 KB).
            Bitmap.createBitmap(pixels, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return shot;
    }

    /** The phone's media store, holding one PNG screenshot: every query answers with that one row. */
    public static final class Gallery extends ContentProvider {
        static File shot;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection != null ? projection : new String[]{"_id", "_data"};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) row[i] = value(columns[i].toLowerCase());
            cursor.addRow(row);
            return cursor;
        }

        private static Object value(String column) {
            if (column.contains("count")) return 1;
            switch (column) {
                case "_data": return shot.getAbsolutePath();
                case "mime_type": return "image/png";
                case "_display_name": return shot.getName();
                case "bucket_display_name": return "Screenshots";
                case "_size": return shot.length();
                case "width":
                case "height": return 64;
                case "date_added": return shot.lastModified() / 1000;
                case "media_type": return 1;
                default: return 1;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(shot, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
