/*
 * Makes sure only one thread at a time renews the access token while other threads wait for it.
 * renewToken uses compare-and-set on refreshing to pick a single worker thread. That thread closes
 * tokenReady, posts the current refresh and access tokens synchronously to refreshUrl, stores the
 * returned token in UserSession, then reopens the condition and clears the flag. Threads that lose
 * the compare-and-set block in awaitRefresh for up to 20 seconds.
 */
package com.obvovik.base.net.token;

import android.os.ConditionVariable;

import com.android.billingclient.api.AppLog;
import com.srain.cube.request.JsonData;
import com.srain.cube.request.RequestData;
import com.srain.cube.request.RequestDefaultHandler;
import com.obvovik.net.request.RequestWithJsonDataReturn;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.NotificationUtils;

import app.support.UserSession;

public final class TokenRefresher {
    private static final String TAG = "TokenRefresher";

    public static final AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Starts open, so a wait made while no refresh is in progress returns at once.
     */
    public static final ConditionVariable tokenReady = new ConditionVariable(true);
    public static String refreshUrl = null;

    public static void awaitRefresh() {
        AppLog.logInfo(TAG, "wait until token refreshed");
        // Returns true once the condition opens, or false after 20000 ms; the caller carries on in
        // either case.
        if (tokenReady.block(20000L)) {
            AppLog.logInfo(TAG, "another thread has refreshed the token");
        } else {
            AppLog.e(TAG, "condition block timeout");
        }
    }

    public static void renewToken() {
        // Both branches block, one on a synchronous request and the other on a timed wait, so this
        // must not run on the main thread.
        NotificationUtils.assertNotOnMainThread();
        if (refreshing.compareAndSet(false, true)) {
            AppLog.logInfo(TAG, "start refreshing the token");
            tokenReady.close();

            AppLog.info(TAG, "postRenewAccessToken, current token info: %s", UserSession.instance.tokenInfo);
            RequestWithJsonDataReturn requestWithJsonDataReturn = new RequestWithJsonDataReturn();
            RequestData requestData = requestWithJsonDataReturn.getRequestData();
            requestData.setRequestUrl(refreshUrl);

            requestData.addPostData("refreshToken", UserSession.instance.tokenInfo.refreshToken);
            requestData.addPostData("accessToken", UserSession.instance.tokenInfo.accessToken);

            requestWithJsonDataReturn.setRequestHandler(new RequestDefaultHandler<JsonData, JsonData>() {
                @Override
                public JsonData processOriginData(JsonData originData) {
                    JsonData jsonData = originData.optJson("data");
                    // The token is taken from the "token" node inside "data" and saved before the
                    // reply is returned, so it is in the session by the time requestSync ends.
                    UserSession.instance.saveTokenInfo(jsonData.optJson("token"));
                    return originData;
                }
            });

            try {
                requestWithJsonDataReturn.requestSync();
                AppLog.info(TAG, "renew token success, current token info %s", UserSession.instance.tokenInfo);

            } catch (Throwable throwable) {
                throwable.printStackTrace();
                AppLog.warn(TAG, "renew token fail %s", throwable.getMessage());
            }


            // The condition is opened before the flag is cleared, so this round's waiters are
            // released before another thread can win the compare-and-set and close it again.
            tokenReady.open();
            refreshing.set(false);

        } else {
            awaitRefresh();
        }
    }

}
