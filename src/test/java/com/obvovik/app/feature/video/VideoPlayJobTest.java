package com.obvovik.app.feature.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;

import app.engine.InitState;
import app.util.ScreenAdapter;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video play (job 33): a video opened from a message plays its url on a screen that blocks
 * screenshots (FLAG_SECURE), and the back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application.class)
public class VideoPlayJobTest {

    @Before
    public void join() {
        InitState.instance = null;
        InitState.getInstance().state = 3;
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        ScreenAdapter.MatchInfo screen = new ScreenAdapter.MatchInfo();
        screen.screenWidth = metrics.widthPixels;
        screen.screenHeight = metrics.heightPixels;
        screen.appDensity = metrics.density;
        screen.appDensityDpi = metrics.densityDpi;
        screen.appScaledDensity = metrics.scaledDensity;
        screen.appXdpi = metrics.xdpi;
        ScreenAdapter.matchInfo = screen;
        ScreenAdapter.fontScale = 375f;
        ScreenAdapter.mode = 0;
    }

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
