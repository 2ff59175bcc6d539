package com.obvovik.app.feature.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import app.network.StandInSession;

/**
 * Video play (job 33): a video opened from a message plays its url on a screen that blocks
 * screenshots (FLAG_SECURE), and the back button closes it.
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
    public void aVideoPlaysOnAProtectedScreenUntilBack() {
        String url = "https://localhost/media/clip.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("url", url);
        VideoPlayActivity page = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();

        int flags = page.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        StandardGSYVideoPlayer player = page.requireViewBinding().player;
        assertEquals(url, player.mUrl);
        player.getBackButton().performClick();
        assertTrue(page.isFinishing());
    }
}
