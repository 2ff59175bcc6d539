package app.config5;

import android.text.TextUtils;

import storage.ViewFinder;

import util.LogBuilder;

import app.callback4.DebugFlags;

public final class ApiUrls {
    public static final String devHost = ViewFinder.getPreferences() != null
            ? ViewFinder.getPreferences().getString("key_dev_mode_host","")
            : "";

    /**
     * The saved dev host is used only when dev mode is on and the host is non-empty; otherwise the
     * default host.
     */
    public static String host = DebugFlags.devModeEnabled && !TextUtils.isEmpty(devHost)
            ? devHost
            : DebugFlags.defaultHost;

    /**
     * These URLs are built once at class load, so later assignments to host do not change them.
     */
    private static final String apiHost = LogBuilder.join(String.format("%s://%s", "https", host), "/api");
    private static final String weexHost =  String.format("%s://%s", "weex", host);
    public static final String loginRegSmsUrl = apiHost + "/polaris/login-reg-sms-v2";

    public static final String uploadInfoUrl = LogBuilder.join(apiHost, "/polaris/app/upload-info");

    public static final String refreshTokenUrl = LogBuilder.join(apiHost, "/user/refresh-token");

    public static final String basicInfoUrl = LogBuilder.join(apiHost, "/polaris/user/get-users-basic-info");

    public static final String eventReadUrl = LogBuilder.join(apiHost, "/event/read");

}
