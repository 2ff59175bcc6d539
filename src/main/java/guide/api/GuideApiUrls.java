/*
 * Builds every endpoint URL once, in the static initializer when the class loads. The host comes
 * from the dev preferences only when dev mode is on and a stored host is non-empty; otherwise
 * `AppConfig.host()` is used. It is prefixed with the https scheme and joined with "/api/polaris"
 * to form a shared base. Each URL then appends its own path to that base. Changes to dev mode or
 * the stored host after loading do not rebuild these values.
 */
package guide.api;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obvovik.config.AppConfig;

import devprefs.DevPreferences;

import util.LogBuilder;

import account.AccountState;

public final class GuideApiUrls {
    public static final String giftListUrl;
    public static final String privatePhotoSeeUrl;
    public static final String privatePhotoSeeByContentIdUrl;
    public static final String adResourceListUrl;
    public static String curStepUrl;
    public static String completeStepUrl;
    public static String signInUrl;
    public static String galriDexUrl;
    public static String signInInfoUrl;
    public static final String timePointRewardInfoUrl;

    static {
        SharedPreferences prefs = DevPreferences.getPreferences();
        // Null preferences give an empty host, which always falls through to `AppConfig.host()`
        // below.
        String host = prefs != null ? DevPreferences.getPreferences().getString("key_dev_mode_host", "") : "";

        // The stored host only overrides the default in dev mode
        host = String.format("%s://%s", "https",
                AccountState.isDevMode() && !TextUtils.isEmpty(host) ? host : AppConfig.host());
        String base = LogBuilder.buildUrl(host, "/api/polaris");
        // Each path below is joined onto the same base, so changing the host or prefix changes all
        // of them.
        curStepUrl = LogBuilder.buildUrl(base, "/new-girl-guide/cur-step");
        completeStepUrl = LogBuilder.buildUrl(base, "/new-girl-guide/complete-step");
        signInUrl = LogBuilder.buildUrl(base, "/sign-in/sign-in");
        galriDexUrl = LogBuilder.buildUrl(base, "/sign-in/history");
        signInInfoUrl = LogBuilder.buildUrl(base, "/sign-in/info");
        giftListUrl = LogBuilder.buildUrl(base, "/get-gift-list");
        privatePhotoSeeUrl = LogBuilder.buildUrl(base, "/private-photo/see");
        privatePhotoSeeByContentIdUrl = LogBuilder.buildUrl(base, "/private-photo/see-from-content-id");
        adResourceListUrl = LogBuilder.buildUrl(base, "/app-ad-resource/list");
        timePointRewardInfoUrl = LogBuilder.buildUrl(base, "/time-point-reward/info");
    }
}
