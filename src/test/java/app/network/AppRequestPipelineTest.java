/*
 * Exercises the app's request path against the in-process test server, with a user signed in
 * through the session rule. The first test breaks the signing secret and expects a 1002 refusal.
 * It then expires the access token on the server and expects an enqueued call to still return the
 * user's profile. The second test sends a request to a closed local port and expects an
 * IOException in the caller's fail callback.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.srain.cube.request.CustomNetworkException;
import com.srain.cube.request.FailData;
import com.srain.cube.request.JsonData;
import com.srain.cube.request.RequestDefaultHandler;
import com.obvovik.net.request.RequestWithJsonDataReturn;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.config2.ApiUrls;
import app.support.UserSession;
import server.StandInServer;
import server.Store;

/**
 * The request pipeline the app's start joins (AppInitializer.warm: the header interceptor, the
 * signing presenter, JsonResponseHandler, TokenRefresher, the request queue) against the stand-in
 * server, with a user signed in through the app.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppRequestPipelineTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    /**
     * These are copy-on-write lists because the handler may add to them from another thread while
     * the test thread reads them.
     */
    private final List<JsonData> finished = new CopyOnWriteArrayList<>();
    private final List<FailData> failures = new CopyOnWriteArrayList<>();

    private RequestWithJsonDataReturn<JsonData> request(String url) {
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
        request.getRequestData().setRequestUrl(url);
        return request;
    }

    /**
     * Runs requestSync on a new single thread rather than the test thread and waits up to 30 s for
     * it. Any Throwable is wrapped so the Callable can throw it.
     */
    private static JsonData sendOffMainThread(RequestWithJsonDataReturn<JsonData> request) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            try {
                return request.requestSync();
            } catch (Throwable t) {
                throw new Exception(t);
            }
        }).get(30, TimeUnit.SECONDS);
    }

    @Test
    public void callsAreSignedWithTheSessionsSecretAndAnExpiredTokenIsRenewed() throws Exception {
        String me = session.signIn("pipeline-");
        // The server checks each call's sign against the secret it gave this session.
        assertNotNull(session.call(ApiUrls.userProfileUrl, "uid", me));
        // The real secret is saved so the finally block can put it back, because the rest of this
        // test needs correctly signed calls.
        String secret = UserSession.instance.tokenInfo.secretKey;
        UserSession.instance.tokenInfo.secretKey = "not-the-session-secret";
        try {
            RequestWithJsonDataReturn<JsonData> wrong = new RequestWithJsonDataReturn<>();
            wrong.getRequestData().setRequestUrl(ApiUrls.userProfileUrl).addQueryData("uid", me);
            assertNull(sendOffMainThread(wrong));
            // A wrongly signed call makes requestSync return null and leaves a
            // CustomNetworkException with code 1002 in the fail data.
            assertEquals(1002, ((CustomNetworkException) wrong.getFailData().getException()).code);
        } finally {
            UserSession.instance.tokenInfo.secretKey = secret;
        }

        // The access token expires: the queued call is refused with 1000, the token renewed, the call run again.
        String expired = UserSession.instance.tokenInfo.accessToken;
        Store store = StandInServer.get().store;
        // The expiry is changed while holding the store's lock, the same lock the test's helpers
        // take on it. A time one millisecond in the past marks the token as already expired.
        synchronized (store) {
            store.byAccess.get(expired).accessExpires = System.currentTimeMillis() - 1;
        }
        RequestWithJsonDataReturn<JsonData> request = request(ApiUrls.userProfileUrl);
        request.getRequestData().addQueryData("uid", me);
        // Unlike requestSync, enqueue goes through the request queue. idleUntil then runs the main
        // looper until onRequestFinish has stored a result, for up to 30 s.
        request.enqueue();
        StandInSession.idleUntil(() -> !finished.isEmpty());

        assertTrue(failures.isEmpty());
        assertEquals(me, finished.get(0).optJson("data").optJson("user").optString("id"));
        // (The heartbeat may renew it once more meanwhile: only that it changed is certain.)
        assertNotEquals(expired, UserSession.instance.tokenInfo.accessToken);
    }

    @Test
    public void aNetworkFailureReachesTheCallersFailCallback() throws Exception {
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the connection is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        RequestWithJsonDataReturn<JsonData> request =
                request("https://localhost:" + closedPort + "/api/polaris/user-profile");
        // requestSync returns null on failure, and the test then waits on the main looper for the
        // fail callback.
        assertNull(sendOffMainThread(request));
        StandInSession.idleUntil(() -> !failures.isEmpty());
        assertTrue(finished.isEmpty());
        // The refused connection shows up as an IOException, or a subclass of it, in the FailData.
        assertTrue(failures.get(0).getException() instanceof java.io.IOException);
    }
}
