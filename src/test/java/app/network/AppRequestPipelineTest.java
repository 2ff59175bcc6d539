package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.birbit.android.jobqueue.Params;
import com.obvovik.base.net.token.TokenRefresher;
import com.obvovik.net.exception.AccessTokenExpiredException;
import com.obvovik.net.queue.RequestJob;
import com.obvovik.net.request.RequestWithJsonDataReturn;
import com.srain.cube.request.CustomNetworkException;
import com.srain.cube.request.FailData;
import com.srain.cube.request.JsonData;
import com.srain.cube.request.RequestBase;
import com.srain.cube.request.RequestData;
import com.srain.cube.request.RequestDefaultHandler;
import com.srain.cube.request.RequestExecutor;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.callback4.DebugFlags;
import app.engine.AppEngine;
import app.dns.DefaultEventListener;
import app.interceptor.DefaultInterceptor;
import app.net.request.NetworkErrorProcessor;
import app.net.ssl.HeaderProvider;
import app.net.ssl.NetworkClients;
import app.support.ApiRequest;
import com.obvovik.base.model.User;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import server.StandInServer;

/**
 * The app's request pipeline (signing in AppMessage.presenter, JsonResponseHandler, TokenRefresher,
 * RequestJob, NetworkErrorProcessor, the header interceptor) against the stand-in server, joined
 * as AppInitializer.warm joins it.
 */
@RunWith(RobolectricTestRunner.class)
// The stand-in server's TLS runs on the JDK's own provider: Robolectric's Conscrypt, put first,
// can't build the JDK's EC named groups (ECFieldF2m) and the server thread dies on the handshake.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application.class)
public class AppRequestPipelineTest {

    private static final String APP_KEY = "pipeline-test-app-key";
    private static String api;

    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<String> signs = new CopyOnWriteArrayList<>();
    private final List<CustomNetworkException> businessErrors = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("standin.appKey", APP_KEY);
        api = "https://localhost:" + StandInServer.start(0) + "/api";
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void joinAsTheAppStartDoes() throws Exception {
        // The Application's onCreate (app.launcher.AppMessage) hands the engine itself first
        // (engine.handler = engine.context = the Application).
        AppEngine.getInstance().handler = RuntimeEnvironment.getApplication();
        AppEngine.getInstance().context = RuntimeEnvironment.getApplication();
        // AppInitializer.warm: headers, interceptor, client, refresh URL, error hook, provider.
        DebugFlags.appKey = APP_KEY;
        HeaderProvider.getInstance().headers.put("App-Key", APP_KEY).put("Platform", "android");
        // Records each call on its way out, then hands it to the app's header interceptor.
        DefaultInterceptor.chain = chain -> {
            HttpUrl url = chain.request().url();
            paths.add(url.encodedPath());
            signs.add(String.valueOf(url.queryParameter("sign")));
            return HeaderProvider.getInstance().intercept(chain);
        };
        // HttpDnsResolver (the app's delegate) asks the native keys library for its account id;
        // the system resolver stands in for it here.
        DefaultEventListener.delegate = Dns.SYSTEM;
        RequestExecutor.getInstance().setHttpClient(NetworkClients.defaultClient);
        TokenRefresher.refreshUrl = api + "/user/refresh-token";
        NetworkErrorProcessor.onNetworkError = businessErrors::add;
        RequestBase.setDefaultRequestProvider(new JsonResponseHandler());
        // Each test starts signed out, as ApiRequest.start2 leaves a fresh install (no stored
        // token_info): an earlier test's session or secret must not sign this sign-in.
        ApiRequest.instance.tokenInfo.parse(JsonData.newMap());
        signIn();
        paths.clear();
        signs.clear();
    }

    /** Third-party sign-in through the app's request classes; the token is saved as the app saves it. */
    private void signIn() throws Exception {
        RequestWithJsonDataReturn<JsonData> login = new RequestWithJsonDataReturn<>();
        login.getRequestData().setRequestUrl(api + "/polaris/overseas-third-party-login")
                .addPostData("type", "google")
                .addPostData("thirdPartyId", "pipeline-" + System.nanoTime())
                .addPostData("token", "vendor-id-token")
                .addPostData("deviceId", "pipeline-device");
        JsonData answer = runOnWorker(login);
        assertNotNull("sign-in failed: " + login.getFailData(), answer);
        JsonData data = answer.optJson("data");
        // The uid as the app reads it from the login answer (User.createByJson: "id").
        ApiRequest.instance.uid = User.createByJson(data.optJson("user")).getUid();
        ApiRequest.instance.saveTokenInfo(data.optJson("token"));
        assertTrue(ApiRequest.instance.isTokenValid());
    }

    private <T> T runOnWorker(RequestBase<T, JsonData> request) throws Exception {
        Future<T> result = worker.submit(() -> {
            try {
                return request.requestSync();
            } catch (Exception e) {
                throw e;
            } catch (Throwable t) {
                throw new Exception(t);
            }
        });
        T value = result.get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return value;
    }

    private RequestWithJsonDataReturn<JsonData> profileRequest() {
        RequestWithJsonDataReturn<JsonData> request = new RequestWithJsonDataReturn<>();
        request.getRequestData().setRequestUrl(api + "/polaris/user-profile")
                .addQueryData("uid", ApiRequest.instance.uid);
        return request;
    }

    @Test
    public void signIsTheOneTheServerComputes() throws Exception {
        RequestWithJsonDataReturn<JsonData> request = profileRequest();
        JsonData answer = runOnWorker(request);
        assertNotNull("the server refused the call: " + request.getFailData(), answer);
        assertEquals(0, answer.optInt("code"));

        Map<String, String> params = new TreeMap<>();
        params.put("uid", ApiRequest.instance.uid);
        String expected = StandInServer.sign(api + "/polaris/user-profile", APP_KEY, "GET", params,
                ApiRequest.instance.tokenInfo.secretKey);
        assertEquals(expected, signs.get(0));
        assertEquals(expected, request.getRequestData().getQueryData().get("sign"));

        // With another secret the server computes another sign and refuses with 1002.
        ApiRequest.instance.tokenInfo.secretKey = "not-the-session-secret";
        RequestWithJsonDataReturn<JsonData> wrong = profileRequest();
        assertNull(runOnWorker(wrong));
        assertEquals(1002, ((CustomNetworkException) wrong.getFailData().getException()).code);
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRepeated() throws Exception {
        String oldAccess = ApiRequest.instance.tokenInfo.accessToken;
        String oldRefresh = ApiRequest.instance.tokenInfo.refreshToken;
        expireAccessToken(oldAccess);

        RequestWithJsonDataReturn<JsonData> request = profileRequest();
        RequestJob<JsonData> job = new RequestJob<>(new Params(50), request);
        // The queue runs the job; 1000 makes it refresh the token and fail this run ...
        Future<?> first = worker.submit(() -> {
            try {
                job.onRun();
                return null;
            } catch (Throwable t) {
                return t;
            }
        });
        assertTrue(first.get(30, TimeUnit.SECONDS) instanceof AccessTokenExpiredException);
        assertEquals(List.of("/api/polaris/user-profile", "/api/user/refresh-token"), paths);
        assertNotEquals(oldAccess, ApiRequest.instance.tokenInfo.accessToken);
        assertNotEquals(oldRefresh, ApiRequest.instance.tokenInfo.refreshToken);
        // ... and the queue's retry (RETRY for any throwable) runs it again with the new token.
        assertTrue(job.shouldReRunOnThrowable(new AccessTokenExpiredException(), 1, 20).shouldRetry());
        Future<?> second = worker.submit(() -> {
            try {
                job.onRun();
            } catch (Exception e) {
                throw e;
            } catch (Throwable t) {
                throw new Exception(t);
            }
            return null;
        });
        second.get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(request.getFailData());
        assertEquals(List.of("/api/polaris/user-profile", "/api/user/refresh-token", "/api/polaris/user-profile"),
                paths);
    }

    @Test
    public void businessErrorCodeReachesTheErrorHook() throws Exception {
        callTestOnly("/standin/block-account?uid=" + ApiRequest.instance.uid);
        RequestWithJsonDataReturn<JsonData> request = profileRequest();
        assertNull(runOnWorker(request));
        assertEquals(1, businessErrors.size());
        assertEquals(100014, businessErrors.get(0).code);
        callTestOnly("/standin/block-account?blocked=false&uid=" + ApiRequest.instance.uid);
    }

    @Test
    public void networkFailureReachesTheCallersFailCallback() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        List<FailData> failures = new CopyOnWriteArrayList<>();
        List<JsonData> finished = new CopyOnWriteArrayList<>();
        RequestWithJsonDataReturn<JsonData> request = new RequestWithJsonDataReturn<>(
                new RequestDefaultHandler<JsonData, JsonData>() {
                    @Override
                    public void onRequestFinish(JsonData data) {
                        finished.add(data);
                    }

                    @Override
                    public void onRequestFail(FailData failData) {
                        failures.add(failData);
                    }
                });
        request.getRequestData().setRequestUrl("https://localhost:" + closedPort + "/api/polaris/user-profile");
        assertNull(runOnWorker(request));
        assertTrue(finished.isEmpty());
        assertEquals(1, failures.size());
        assertTrue(failures.get(0).getException() instanceof java.io.IOException);
        assertTrue(businessErrors.isEmpty());
    }

    private void expireAccessToken(String accessToken) throws Exception {
        callTestOnly("/standin/expire-token?accessToken=" + accessToken);
    }

    /** A test-only call of the stand-in server (no sign, no token), outside the app's classes. */
    private void callTestOnly(String pathAndQuery) throws Exception {
        String base = api.substring(0, api.length() - "/api".length());
        okhttp3.Request request = new okhttp3.Request.Builder().url(base + pathAndQuery).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            assertEquals(body, 0, JsonData.create(body).optInt("code"));
        }
    }
}
