/*
 * Turns a raw HTTP response into a request task's result, recording most errors on the task and
 * returning null. A successful JSON body also updates shared state: the session clock offset, a
 * remote config refetch when the hash changes, and the dev-mode flag. Only result code 1000
 * throws, after the token is renewed.
 */
package app.network;

import android.text.TextUtils;

import account.AccountState;
import session.SessionStart;
import app.net.provider.BaseRequestProvider;
import com.srain.cube.request.FailData;
import com.srain.cube.request.JsonData;
import com.obvovik.base.remoteconfig.RemoteConfigClient;
import com.obvovik.base.net.token.TokenRefresher;
import com.obvovik.net.exception.AccessTokenExpiredException;
import app.remoteconfig.ConfigStore;
import com.srain.cube.request.RequestBase;

import java.util.Date;
import java.util.Objects;

public final class JsonResponseHandler extends BaseRequestProvider<JsonData> {
    public static JsonResponseHandler instance;

    @Override
    public final <T> T parse(RequestBase<T, JsonData> task, int code, String data, long costTime)
            throws Exception {
        // A non-200 status uses the body text as the failure message.
        if (code != 200) {
            task.setFailData(FailData.fromException(task, new Exception(data)));
            return null;
        } else if (TextUtils.isEmpty(data)) {
            task.setFailData(FailData.fromException(task, new Exception("result null")));
            return null;
        } else {
            JsonData resData = JsonData.create(data);

            SessionStart ss = SessionStart.getInstance();
            Objects.requireNonNull(ss);

            if (resData.has("serverTime")) {
                // Example: costTime 200, serverTime 10100 and local clock 10000 give offset 100 +
                // 10100 - 10000 = 200.
                long serverTime = resData.optLong("serverTime");
                // half the round trip approximates the one-way delay
                ss.offset = (costTime / 2 + serverTime) - System.currentTimeMillis();
                Date lastHttpServerTime = new Date();
                lastHttpServerTime.setTime(serverTime);
            }

            int resultCode = resData.optInt("code");
            // Any nonzero code is a server-side error; only code 0 reaches normal parsing.
            if (resultCode != 0) {
                String msg = resData.optString("message");
                if (resultCode == 1000) {
                    // a new access token before the queue runs the job again (RequestJob retries)
                    TokenRefresher.renewToken();
                    throw new AccessTokenExpiredException();
                }

                task.setFailData(FailData.customError(task, resultCode, msg));
                return null;
            }

            JsonData extData = resData.optJson("extData");

            RemoteConfigClient client = RemoteConfigClient.Companion.getInstance();
            String hash = extData.optString("remoteConfigHash");
            // The hash is compared only once the config has loaded and no load is running, so a
            // fetch is not started while loading is in progress.
            if (client.loaded && !client.loader.loading) {
                ConfigStore config = client.store;
                Objects.requireNonNull(config);

                // An empty or matching hash leaves the stored config as it is.
                if (!TextUtils.isEmpty(hash) && !TextUtils.equals(config.hash, hash)) {
                    client.fetchRemote();
                }
            }

            if (extData.has("inDevMode")) {
                boolean isDev = extData.optBoolean("inDevMode");
                if (AccountState.inDevMode != isDev) {
                    AccountState.inDevMode = isDev;
                }
            }

            // The task turns the whole response JSON, not just extData, into its result.
            return task.onDataFromServer(resData);
        }
    }
}
