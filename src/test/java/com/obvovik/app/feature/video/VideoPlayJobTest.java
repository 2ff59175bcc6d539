/*
 * Checks the private-album video path end to end: the server is given one video for the signed-in
 * user, Robolectric's media player is told that URL's duration, and the test walks from the mine
 * tab's avatar to the user page, waits until the album grid lays out a first tile, taps it and
 * checks the player screen's window flag, playing state, URL and back button.
 */
package com.obvovik.app.feature.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvovik.app.feature.selrovia.fragment.ProfileSelroViaFragment;
import com.obvovik.app.feature.setting.MineTab;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.user.UserActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.config2.ApiUrls;
import app.network.StandInSession;

/**
 * Video play (job 33): a video of the user's private album, tapped on their page (the mine tab's
 * avatar), plays on a screen that blocks screenshots (FLAG_SECURE), and the back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VideoPlayJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aVideoPlaysOnAProtectedScreenUntilBack() throws Exception {
        String me = session.signIn("filmer-");
        // The same string keys the media info below and must equal the URL the player ends up
        // holding.
        String url = "https://localhost/media/clip.mp4";
        // Adds the clip to the user's private album on the server before any page loads, so the
        // album lists it when the user page opens.
        StandInSession.actAs(me, ApiUrls.privatePhotoUploadUrl, "type", "video", "urls", url);
        // The clip as the network serves it: ten seconds long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10_000, 0));

        MineTab.view(session.main, R.id.imgAvatar).performClick();
        UserActivity page = StandInSession.next(UserActivity.class);
        RecyclerView videos = videoGrid(page);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();

        VideoPlayActivity player = StandInSession.next(VideoPlayActivity.class);
        int flags = player.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        StandardGSYVideoPlayer view = player.requireViewBinding().player;
        // Playback can only start because the media info registered above gives the player a
        // ten-second source to prepare.
        StandInSession.idleUntil(() -> view.mCurrentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(url, view.mUrl);
        view.getBackButton().performClick();
        // Checked straight after the click, so the back button must call finish synchronously.
        assertTrue(player.isFinishing());
    }

    /** The videos page of the user page's private album, laid out with its first tile. */
    private static RecyclerView videoGrid(UserActivity page) throws Exception {
        // A one-element array lets the lambda hand the grid back to this method.
        RecyclerView[] grid = new RecyclerView[1];
        StandInSession.idleUntil(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                // Waits for the album fragment to report its video durations loaded and to have a
                // view, so the grid holds the video items.
                if (f instanceof ProfileSelroViaFragment && ((ProfileSelroViaFragment) f).getLoadVideoDuration()
                        && f.getView() != null) {
                    grid[0] = f.requireView().findViewById(R.id.rv_private_content);
                    // The host does not lay out this list on its own; measuring and laying it out
                    // at 1080 by 1080 makes it bind its visible tiles, so position 0 gets a view
                    // holder.
                    grid[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
                    grid[0].layout(0, 0, 1080, 1080);
                    return grid[0].findViewHolderForAdapterPosition(0) != null;
                }
            }
            // No loaded album fragment yet: idleUntil runs the check again.
            return false;
        });
        return grid[0];
    }
}
