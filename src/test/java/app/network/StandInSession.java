package app.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvovik.base.utils.upload.AliOSSUploadManager;
import com.obvovik.app.app.AppHelper;
import com.obvovik.net.request.RequestWithJsonDataReturn;
import com.srain.cube.request.JsonData;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.config2.ApiUrls;
import app.engine.InitState;
import app.jobs.RequestJobFactory;
import app.support.ApiRequest;
import server.StandInServer;

/**
 * Test helper for the job tests, which run the app from its own start (com.obvovik.heyo.Application,
 * whose start-up components join the request pipeline and its queue): {@link #beforeAppStart()} in
 * {@code @BeforeClass} starts the in-process stand-in server before the app reads its host; a session,
 * a test's {@code @Rule}, waits for the start-up to finish before each test and signs users in through
 * the app's request classes.
 */
public final class StandInSession extends ExternalResource {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Before the Application starts (a test class's {@code @BeforeClass}): the stand-in server on a free
     * port (the app reads its host from AppConfig at start) and a fresh start-up state, as a new process.
     */
    public static void beforeAppStart() throws Exception {
        // The key store holds no OSS key; the stand-in's OSS store does not check signatures, but the
        // client (built at start, AppInitializer.load) refuses to sign with an empty one.
        if (System.getProperty("standin.keys.aliyunOssAccessKeyId") == null) {
            System.setProperty("standin.keys.aliyunOssAccessKeyId", "standin-oss-key-id");
            System.setProperty("standin.keys.aliyunOssAccessKeySecret", "standin-oss-key-secret");
        }
        // Android's default verifier checks the name against the certificate (the JVM's refuses all);
        // the OSS client asks it.
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
        // The RTC app ids the start takes from the key store (app.anim.ImageLoader): the store holds none, and the
        // RTC stand-in only wants one that is not empty.
        for (String env : new String[]{"Dev", "Qa", "Pre", "Prod"}) {
            if (System.getProperty("standin.keys.bytedance" + env + "RtcAppId") == null) {
                System.setProperty("standin.keys.bytedance" + env + "RtcAppId", "standin-rtc-app");
            }
        }
        StandInServer.start(0);
        InitState.instance = null;
    }

    /** Before each test: the app's start-up has finished (InitState 3), as the screens wait for. */
    @Override
    protected void before() throws Exception {
        rearmMainThreadEvents();
        awaitStart();
    }

    /**
     * Robolectric empties the main looper between the tests of a class (one JVM). A message the
     * default EventBus's main-thread poster had queued is dropped with it, and the poster, still
     * marked active, never queues another: no MAIN-mode event (ConversationListUpdateEvent ...)
     * reached a subscriber in any later test. A new message lets it drain its queue and clear the
     * mark; for an idle poster it does nothing.
     */
    private static void rearmMainThreadEvents() throws Exception {
        java.lang.reflect.Field field = org.greenrobot.eventbus.EventBus.class.getDeclaredField("mainThreadPoster");
        field.setAccessible(true);
        android.os.Handler poster = (android.os.Handler) field.get(org.greenrobot.eventbus.EventBus.getDefault());
        poster.sendMessage(poster.obtainMessage());
    }

    /** Runs the main looper until the app's start-up has finished (InitState 3; the request queue joined). */
    private static void awaitStart() throws Exception {
        assertTrue("not the app's own Application",
                RuntimeEnvironment.getApplication() instanceof com.obvovik.heyo.Application);
        // Stage 3, then the one-way loaders (AppInitializer.load ...) on the init executor.
        idleUntil(() -> InitState.getInstance().state == 3 && InitState.getInstance().loaders.isEmpty());
        assertNotNull("the start did not join the request queue", RequestJobFactory.getInstance().jobQueue);
    }

    @Override
    protected void after() {
        worker.shutdownNow();
    }

    /** Posts name/value pairs to url through the app's request classes; returns the answer's data. */
    public JsonData call(String url, Object... params) throws Exception {
        RequestWithJsonDataReturn<JsonData> request = new RequestWithJsonDataReturn<>();
        request.getRequestData().setRequestUrl(url);
        for (int i = 0; i < params.length; i += 2) {
            request.getRequestData().addPostData((String) params[i], params[i + 1]);
        }
        JsonData answer = worker.submit((Callable<JsonData>) () -> {
            try {
                return request.requestSync();
            } catch (Throwable t) {
                throw new Exception(t);
            }
        }).get(30, TimeUnit.SECONDS);
        assertNotNull(url + " failed: " + request.getFailData(), answer);
        return answer.optJson("data");
    }

    /** Third-party sign-in of a new user, taken in by the app's own afterLogin. Returns the uid. */
    public String signIn(String who) throws Exception {
        // The previous user's token stays until the new one is saved: requests that user's afterLogin set
        // off may still be under way, and an answer "not signed in" (1001) logs the app out.
        JsonData data = call(ApiUrls.overseasThirdPartyLoginUrl, "type", "google",
                "thirdPartyId", who + System.nanoTime(), "token", "vendor-id-token", "deviceId", "test-device");
        AppHelper.INSTANCE.afterLogin(data, "google");
        logins.put(ApiRequest.instance.uid, data);
        return ApiRequest.instance.uid;
    }

    private final java.util.Map<String, JsonData> logins = new java.util.HashMap<>();

    /** Makes a user signed in earlier by signIn the app's user again (their sign-in answer taken in once more). */
    public void switchTo(String uid) {
        AppHelper.INSTANCE.afterLogin(logins.get(uid), "google");
    }

    /** Waits for the shared upload client that the start builds (AppInitializer.load, after InitState 3). */
    public static void joinUploads() throws Exception {
        idleUntil(() -> {
            try {
                return AliOSSUploadManager.Companion.getOssClient() != null;
            } catch (kotlin.UninitializedPropertyAccessException notYet) {
                return false;
            }
        });
    }

    /** Runs the main looper until done holds (30 s at most). */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.call());
    }
}
