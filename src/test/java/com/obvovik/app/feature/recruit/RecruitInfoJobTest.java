package com.obvovik.app.feature.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixUploadPhotoDialog;
import com.obvovik.app.feature.recruit.activity.RecruitInfoActivity;
import com.obvovik.heyo.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.List;

import app.network.StandInSession;
import app.ui.binding.RecruitInfoBinding;
import server.StandInServer;
import server.Store;

/**
 * Host recruitment (job 28): the recruit form (opened only from the shared mine page's recruit dialog,
 * which this flavor's main screen does not show; here it is started from the main screen) loads the
 * user's self-introduction, photos and chosen labels from the stand-in server into its fields, photo
 * slots and tag row; leaving the form sends the edited self-introduction to set-profile. The server's
 * mission reward push whose next mission is the photos opens the upload-photo sheet, whose four slots
 * take the user's photos from the server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RecruitInfoJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void theFormLoadsTheProfileAndSendsTheIntroductionBack() throws Exception {
        String me = session.signIn("host-");
        Store.User user = StandInServer.get().store.users.get(me);
        user.soliloquy = "Hello, I like long talks.";
        user.photos.add("https://cdn.example/recruit/1.jpg");
        user.photos.add("https://cdn.example/recruit/2.jpg");
        user.labelIds.add("201"); // Music, an "Interests" (personality_label) label
        user.labelIds.add("202"); // Travel

        session.main.startActivity(new Intent(session.main, RecruitInfoActivity.class));
        RecruitInfoActivity page = StandInSession.next(RecruitInfoActivity.class);
        RecruitInfoBinding binding = page.getViewBinding();
        StandInSession.idleUntil(() -> page.getPhotoPaths().size() == 2
                && binding.inputText.getText().toString().equals("Hello, I like long talks."));
        assertEquals("https://cdn.example/recruit/1.jpg", page.getPhotoAdapter().getPhotos().get(0));
        assertEquals("https://cdn.example/recruit/2.jpg", page.getPhotoAdapter().getPhotos().get(1));
        assertEquals("", page.getPhotoAdapter().getPhotos().get(2));
        // The label fetch fills the tag row with its add chip and the two chosen labels.
        StandInSession.idleUntil(() -> binding.tagLayout.getChildCount() == 3);
        assertFalse(binding.submitText.isEnabled());

        binding.inputText.setText("Hello, I like music, travel and long talks.");
        binding.backImage.performClick();
        StandInSession.idleUntil(() -> user.soliloquy.equals("Hello, I like music, travel and long talks."));
    }

    @Test
    public void theNextMissionsPhotoSheetFillsItsFourSlotsFromFivePhotos() throws Exception {
        String me = session.signIn("host-");
        Store.User user = StandInServer.get().store.users.get(me);
        for (int i = 1; i <= 5; i++) {
            user.photos.add("https://cdn.example/recruit/p" + i + ".jpg");
        }

        StandInSession.actAs(me, "/standin/server-push", "uid", me, "event",
                "{\"key\":\"missionRewardV2\",\"info\":{\"missionKey\":\"FINISH_ADD_LABEL\",\"nextMission\":\"FILL_PHOTOS\"}}");
        // The push opens the sheet after its delay; the sheet asks the server for the user's photos.
        StandInSession.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return photoSheet() != null && photoSheet().getAdapter().getItems().size() == 4
                    && !photoSheet().getAdapter().getItems().contains("");
        });
        AlvoRixUploadPhotoDialog sheet = photoSheet();
        assertEquals(List.of("https://cdn.example/recruit/p1.jpg", "https://cdn.example/recruit/p2.jpg",
                "https://cdn.example/recruit/p3.jpg", "https://cdn.example/recruit/p4.jpg"), sheet.getAdapter().getItems());
        assertEquals(sheet.getString(R.string.upload_personal_photo_title) + "\n(4/4）",
                sheet.getBinding().tvTitle.getText().toString());
        assertTrue(sheet.getBinding().actionButton.isEnabled());
    }

    private AlvoRixUploadPhotoDialog photoSheet() {
        return (AlvoRixUploadPhotoDialog) session.main.getSupportFragmentManager().findFragmentByTag("AlvoRixUploadPhotoDialog");
    }
}
