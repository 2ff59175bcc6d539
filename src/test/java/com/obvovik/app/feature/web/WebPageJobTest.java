package com.obvovik.app.feature.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obvovik.app.feature.setting.MineTab;
import com.obvovik.app.feature.web.activity.Web2Activity;
import com.obvovik.config.AppConfig;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.mine.MineFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dialog.FullScreenDialog;
import app.network.StandInSession;
import app.support.UserSession;

/**
 * Web pages (job 32): the mine tab's feedback entry opens the feedback page the server names (on the
 * app's cookie domain) in Web2Activity, with the session's access token handed over as a cookie, and
 * the page is loaded.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WebPageJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aPageOnTheCookieDomainGetsTheSessionCookie() throws Exception {
        Web2Activity page = feedbackPage();
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/h5/feedback.html"));
        WebView web = webViewOf(page);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        assertNotNull(cookies);
        assertTrue(cookies, cookies.contains(AppConfig.envCpToken() + "=" + UserSession.instance.tokenInfo.accessToken));
    }

    /** The page's file input asks for an image; the user declines the storage permission: the input gets no file and is free again. */
    @Test
    public void aDeclinedPermissionAnswersThePagesFileInput() throws Exception {
        Web2Activity page = feedbackPage();
        WebView web = webViewOf(page);
        AtomicBoolean answered = new AtomicBoolean();
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answered.set(uris == null), new ImageInput());
        shadowOf(Looper.getMainLooper()).idle();
        FullScreenDialog ask = (FullScreenDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FullScreenDialog).findFirst().orElseThrow();
        ask.buttonNegative.performClick();
        assertTrue(answered.get());
    }

    /** The mine tab's feedback entry, tapped once the mine page has the user's extend data (with the page's url). */
    private Web2Activity feedbackPage() throws Exception {
        session.signIn("reader-");
        MineFragment mine = MineTab.open(session.main);
        StandInSession.idleUntil(() -> mine.getUserExtendEvent() != null);
        mine.requireView().findViewById(R.id.tvFeedBack).performClick();
        return StandInSession.next(Web2Activity.class);
    }

    /** What a page's {@code <input type="file" accept="image/*">} asks for. */
    private static final class ImageInput extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    private static WebView webViewOf(Web2Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        return (WebView) content.getChildAt(content.getChildCount() - 1);
    }
}
