package app.config5;

import android.text.TextUtils;

import devprefs.DevPreferences;

import androidx.fragment.app.u1b15u1b19u1b18u1b19_2;

import app.callback4.DebugFlags;

public final class ApiUrls {
    public static final String devHost = DevPreferences.getPreferences() != null
            ? DevPreferences.getPreferences().getString("key_dev_mode_host","")
            : "";

    /**
     * The saved dev host is used only when dev mode is on and the host is non-empty; otherwise the
     * default host.
     */
    public static String host = DebugFlags.devMode && !TextUtils.isEmpty(devHost)
            ? devHost
            : DebugFlags.host;

    /**
     * These URLs are built once at class load, so later assignments to host do not change them.
     */
    private static final String apiHost = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(String.format("%s://%s", "https", host), "/api");
    private static final String weexHost =  String.format("%s://%s", "weex", host);
    public static final String loginRegSmsUrl = apiHost + "/polaris/login-reg-sms-v2";

    public static final String uploadInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(apiHost, "/polaris/app/upload-info");

    public static final String refreshTokenUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(apiHost, "/user/refresh-token");

    public static final String basicInfoUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(apiHost, "/polaris/user/get-users-basic-info");

    public static final String eventReadUrl = u1b15u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬕ(apiHost, "/event/read");

}
