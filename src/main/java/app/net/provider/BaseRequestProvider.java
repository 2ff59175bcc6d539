/*
 * Signs each outgoing request and routes its outcome to the request's callbacks. presenter puts
 * the request's URL, method, app key, query data and post data into a sorted map. It builds a
 * string from that map, appends the session secret key, and adds the SHA-1 hex digest as the
 * "sign" query parameter. activity runs the request through RequestExecutor and hands the result
 * to viewBinding, either on the main thread or inline. onRequestFail logs each failure and shows
 * toasts in dev mode or for high error codes. It also passes custom network exceptions to
 * NetworkErrorProcessor.
 */
package app.net.provider;

import com.android.billingclient.api.AppLog;
import com.srain.cube.request.CustomNetworkException;
import com.srain.cube.request.FailData;
import com.srain.cube.request.RequestData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import app.support.UserSession;
import app.callback4.DebugFlags;
import app.engine.ToastHelper;
import com.srain.cube.request.RequestBase;
import com.srain.cube.request.RequestProvider;
import com.srain.cube.request.RequestExecutor;
import app.net.request.NetworkErrorProcessor;
import app.threadmonitor.BaseChatTask;

public abstract class BaseRequestProvider<OriginDataType>
        implements RequestProvider<OriginDataType> {
    /**
     * A null result or any fail data counts as failure. For example, a non-null result with fail
     * data set still goes to onRequestFail, with a null first argument. The result is returned
     * unchanged either way.
     */
    public final <T> T viewBinding(T result, RequestBase<T, OriginDataType> request) {
        if (result == null || request.getFailData() != null) {
            request.onRequestFail(null, request.getFailData());
        } else {
            request.onRequestSuccess(result);
        }
        return result;
    }

    @Override
    public final <T> void presenter(RequestBase<T, OriginDataType> request) {
        String appKey = DebugFlags.appKey;
        String method = request.getRequestData().getMethod();
        String mUrl = request.getRequestData().requestUrl;
        Map queryData = request.getRequestData().getQueryData();
        Map postData = request.getRequestData().getPostData();
        String secretKey = UserSession.instance.tokenInfo.secretKey;

        // TreeMap 保证始终按 key 排序
        TreeMap<String, Object> allParams = new TreeMap<>();
        // Query data is merged after the fixed keys and post data after that. So a key in post
        // data overrides the same key from query data, and either can replace api, appKey or
        // method.
        allParams.put("api", mUrl);
        allParams.put("appKey", appKey);
        allParams.put("method", method);
        if (queryData != null && !queryData.isEmpty()) {
            allParams.putAll(queryData);
        }
        if (postData != null && !postData.isEmpty()) {
            allParams.putAll(postData);
        }
        // token and sign are dropped so neither is part of the signed string, even if the caller
        // supplied them.
        allParams.remove("token");
        allParams.remove("sign");
        // 使用拼接 URL 的方式生成签名
        String str = RequestData.buildQueryString(allParams, mUrl, false);

        String sign;
        try {
            // The secret key is appended after the built string, so a different key over the same
            // parameters gives a different sign.
            String signStr = str + secretKey;

            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] bytes = signStr.getBytes(StandardCharsets.UTF_8);
            sha1.update(bytes, 0, bytes.length);
            byte[] sha1hash = sha1.digest();

            /**
             * 将所有字节转换为 十六进制数字
             */
            StringBuilder builder = new StringBuilder();
            // Each byte yields two lowercase hex digits, high nibble first, so the 20-byte SHA-1
            // digest becomes 40 characters. For example, byte 0xAF gives high 10 as 'a' and low 15
            // as 'f', so "af".
            for (byte b : sha1hash) {
                char[] chars = new char[2];
                // 这里是高四位
                chars[0] = (char) ((b >>> 4) & 15);
                // 这里是低四位
                chars[1] = (char) (b & 15);

                // The & 15 above removes the sign extension of negative bytes, so each value here
                // is 0 to 15. Values 0 to 9 map to '0' to '9', and 10 to 15 map to 'a' to 'f'.
                for (int i = 0; i < 2; ++i) {
                    int digit;
                    if (chars[i] >= 0 && chars[i] <= 9) {
                        digit = '0' + (chars[i]);
                    } else {
                        digit = 'a' + (chars[i] - 10);
                    }
                    // 追加字符
                    builder.append((char) digit);
                }
            }

            sign = builder.toString();

            AppLog.v("RequestProvider", "buildSign: sign_str: %s, sign: %s", str, sign);
        } catch (Exception e) {
            AppLog.v("RequestProvider", "buildSign: error, sign_str: %s", str);
            e.printStackTrace();
            // On any exception the sign falls back to the fixed text "default", and the method
            // still adds it below.
            sign = "default";
        }

        // The sign goes into the query data, although it was computed over both query and post
        // data.
        request.getRequestData().addQueryData("sign", sign);
        // An invalid token only logs a warning; the request is not stopped here.
        if (!UserSession.instance.isTokenValid()) {
            UserSession session = UserSession.instance;
            AppLog.logWarn("lib_net", "prepareRequest user not login: uid: %s, token info: %s",
                    new Object[]{session.uid, session.tokenInfo});
        }
    }

    @Override
    public final <T> T activity(final RequestBase<T, OriginDataType> request) throws Throwable {
        // process receives the raw execute output together with this provider, and its return is
        // cast to T unchecked.
        final T result = (T) RequestExecutor.process(request,
                RequestExecutor.getInstance().execute(request), this);
        // When posting to the main thread, viewBinding runs later, but the result is returned to
        // the caller at once.
        if (request.isPostToMainThread()) {
            BaseChatTask.postToMain(new Runnable() {
                @Override
                public final void run() {
                    BaseRequestProvider.this.viewBinding(result, request);
                }
            });
        } else {
            viewBinding(result, request);
        }
        return result;
    }

    @Override
    public final void onRequestFail(RequestBase request, FailData failData) {
        Objects.requireNonNull(NetworkErrorProcessor.getInstance());
        // failData and its exception are dereferenced without checks, so both must be non-null.
        Throwable exception = failData.getException();
        AppLog.warn("NetworkErrorProcessor", "onRequestFail: %s %s",
                exception.getMessage(), request.getRequestData());

        if (DebugFlags.devMode) {
            ToastHelper.getInstance().show(new StringBuilder("message only for dev: ")
                    .append(failData.getException().getMessage()).toString(), true);
        }

        if (exception instanceof CustomNetworkException) {
            CustomNetworkException customNetworkException = (CustomNetworkException) exception;
            NetworkErrorProcessor.onNetworkError.accept(customNetworkException);
            // Only custom exceptions with code 10000 or above show their message to the user;
            // lower codes go only to the error handler.
            if (customNetworkException.code >= 10000) {
                ToastHelper.getInstance().show(failData.getException().getMessage(), true);
            }
        }
    }

    @Override
    public final <T> void send(RequestBase<T, OriginDataType> request) {
        // Always throws.
        throw new RuntimeException("Don't use send(), use enqueue instead.");
    }
}
