/*
 * Builds the HTTPS API endpoint URLs once, at class load. The host is either a saved developer
 * host or the default from DebugFlags.
 */
package app.config5;

import android.text.TextUtils;

import devprefs.DevPreferences;

import androidx.fragment.app.UrlJoiner;

import app.callback4.DebugFlags;

public final class ApiUrls {
    /**
     * Reads the stored dev host when preferences are available, otherwise uses an empty string.
     */
    public static final String devHost = DevPreferences.getPreferences() != null
            ? DevPreferences.getPreferences().getString("key_dev_mode_host","")
            : "";

    /**
     * The dev host wins only when devMode is on and the saved host is non-empty.
     */
    public static String host = DebugFlags.devMode && !TextUtils.isEmpty(devHost)
            ? devHost
            : DebugFlags.host;

    private static final String apiHost = UrlJoiner.join(String.format("%s://%s", "https", host), "/api");
    private static final String weexHost =  String.format("%s://%s", "weex", host);
    /**
     * Unlike its neighbours, this path is appended by plain concatenation rather than UrlJoiner.
     */
    public static final String loginRegSmsUrl = apiHost + "/polaris/login-reg-sms-v2";

    public static final String uploadInfoUrl = UrlJoiner.join(apiHost, "/polaris/app/upload-info");

    public static final String refreshTokenUrl = UrlJoiner.join(apiHost, "/user/refresh-token");

    public static final String basicInfoUrl = UrlJoiner.join(apiHost, "/polaris/user/get-users-basic-info");

    public static final String eventReadUrl = UrlJoiner.join(apiHost, "/event/read");

}
