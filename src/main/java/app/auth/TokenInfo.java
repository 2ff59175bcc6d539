/*
 * Carries an access and refresh token pair, a secret key, their live times and cookie settings.
 * parse fills every field from a JsonData map, toJson writes the tokens, key, live times and raw
 * cookie map back, and isValid checks whether the parsed values are usable.
 */
package app.auth;

import android.text.TextUtils;

import com.srain.cube.request.JsonData;
import com.obvovik.library.KeyUtil;

import app.engine.AppResources;

public final class TokenInfo {

    public String accessToken;
    public String refreshToken;
    public String secretKey;

    public long accessTokenLiveTime;
    public long refreshTokenLiveTime;

    public String cookieName;
    public String cookiePath;
    public JsonData cookieDomains;

    public JsonData cookie;

    /**
     * cookieName, cookiePath and cookieDomains are not written on their own; parse reads them
     * again from the stored cookie map when this result is fed back to it.
     */
    public final JsonData toJson() {
        final JsonData tokenInfo = JsonData.newMap();
        tokenInfo.put("accessToken", accessToken);
        tokenInfo.put("refreshToken", refreshToken);
        tokenInfo.put("secretKey", secretKey);
        tokenInfo.put("accessTokenLiveTime", accessTokenLiveTime);
        tokenInfo.put("refreshTokenLiveTime", refreshTokenLiveTime);
        tokenInfo.put("cookie", cookie);
        return tokenInfo;
    }

    public final void parse(JsonData jsonData) {
        accessToken = jsonData.optString("accessToken");
        refreshToken = jsonData.optString("refreshToken");
        // When the map has no secretKey, the default comes from KeyUtil reading the app's assets.
        secretKey = jsonData.optString("secretKey", KeyUtil.key(AppResources.getAppContext().getAssets()));
        accessTokenLiveTime = jsonData.optLong("accessTokenLiveTime");
        refreshTokenLiveTime = jsonData.optLong("refreshTokenLiveTime");

        cookie = jsonData.optJson("cookie");
        cookieName = cookie.optString("name");
        cookiePath = cookie.optString("path");
        cookieDomains = cookie.optJson("domains");
        cookie.optString("viteCookieDomain");
    }

    /**
     * All three strings must be non-empty and both live times strictly positive, so a live time of
     * 0 fails.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(accessToken)
                && !TextUtils.isEmpty(refreshToken)
                && !TextUtils.isEmpty(secretKey)
                && accessTokenLiveTime > 0
                && refreshTokenLiveTime > 0;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
