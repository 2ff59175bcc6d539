package com.obvovik.app.feature.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.obvovik.app.feature.web.activity.Web2Activity;
import com.obvovik.config.AppConfig;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import app.network.StandInSession;
import app.support.ApiRequest;

/**
 * Web pages (job 32): a signed-in user's H5 page on the app's cookie domain opens in Web2Activity with the
 * session's access token handed over as a cookie, and the page is loaded.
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
        String url = "https://localhost/pages/help.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web2Activity.class).putExtra("url", url);
        Web2Activity page = Robolectric.buildActivity(Web2Activity.class, intent).setup().get();

        ViewGroup content = page.findViewById(android.R.id.content);
        WebView web = (WebView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String cookies = CookieManager.getInstance().getCookie(url);
        assertNotNull(cookies);
        assertTrue(cookies, cookies.contains(AppConfig.envCpToken() + "=" + ApiRequest.instance.tokenInfo.accessToken));
    }
}
