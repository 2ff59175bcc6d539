package com.obvovik.app.feature.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.CookieManager;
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
        session.signIn("reader-");
        MineFragment mine = MineTab.open(session.main);
        // The entry opens the page once the mine page has the user's extend data (with the page's url).
        StandInSession.idleUntil(() -> mine.getUserExtendEvent() != null);
        mine.requireView().findViewById(R.id.tvFeedBack).performClick();
        Web2Activity page = StandInSession.next(Web2Activity.class);

        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/h5/feedback.html"));
        ViewGroup content = page.findViewById(android.R.id.content);
        WebView web = (WebView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        assertNotNull(cookies);
        assertTrue(cookies, cookies.contains(AppConfig.envCpToken() + "=" + UserSession.instance.tokenInfo.accessToken));
    }
}
