/*
 * Builds the API endpoint URLs once, in a static initializer, so later changes to the dev host
 * preference are not picked up.
 */
package config;

import android.content.SharedPreferences;
import android.text.TextUtils;

import devprefs.DevPreferences;

import androidx.fragment.app.UrlJoiner;

import account.AccountState;
import app.callback4.DebugFlags;

public final class ApiUrls {
    public static final String tokenRefreshUrl;
    public static final String chatInfoListUrl;
    public static final String createChatUrl;

    static {
        SharedPreferences sp = DevPreferences.getPreferences();
        // When no preferences are available the dev host falls back to empty, which counts as
        // unset below.
        String devModeHost = sp != null
                ? DevPreferences.getPreferences().getString("key_dev_mode_host", "")
                : "";
        String baseUrl = String.format("%s://%s", "https", (AccountState.isDevModeEnabled() && !TextUtils.isEmpty(devModeHost)) ? devModeHost : DebugFlags.host);
        String finalBaseUrl = UrlJoiner.join(baseUrl, "/api");
        tokenRefreshUrl = UrlJoiner.join(finalBaseUrl, "/im/token-refresh");
        chatInfoListUrl = UrlJoiner.join(finalBaseUrl, "/polaris/chat-info-list");
        createChatUrl = UrlJoiner.join(finalBaseUrl, "/polaris/create-chat");
    }
}
