package app.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;

import com.alibaba.sdk.android.oss.OSSClient;
import com.birbit.android.jobqueue.config.Configuration;
import com.obvovik.base.utils.upload.AliOSSUploadManager;
import com.obvovik.config.AppConfig;
import com.obvovik.base.model.User;
import com.obvovik.net.request.RequestWithJsonDataReturn;
import com.srain.cube.request.JsonData;
import com.srain.cube.request.RequestBase;
import com.srain.cube.request.RequestExecutor;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.callback4.DebugFlags;
import app.config2.ApiUrls;
import app.dns.DefaultEventListener;
import app.engine.AppEngine;
import app.init2.OssCredentialProvider;
import app.interceptor.DefaultInterceptor;
import app.jobqueue.JobManagerStarter;
import app.jobs.RequestJobFactory;
import app.net.ssl.HeaderProvider;
import app.net.ssl.NetworkClients;
import app.support.ApiRequest;
import app.util.ScreenAdapter;
import okhttp3.Dns;
import server.StandInServer;

/**
 * Test helper: joins the request pipeline and its queue as AppInitializer.warm does, against the
 * in-process stand-in server, and signs users in through the app's request classes.
 */
public final class StandInSession {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public StandInSession(String appKey) throws Exception {
        System.setProperty("standin.appKey", appKey);
        // ApiUrls keeps the host it read first: a server started again takes that port.
        String host = System.getProperty("standin.keys.host");
        StandInServer.start(host == null ? 0 : Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
        AppEngine.getInstance().handler = RuntimeEnvironment.getApplication();
        AppEngine.getInstance().context = RuntimeEnvironment.getApplication();
        DebugFlags.appKey = appKey;
        // As app.anim.ImageLoader does at start (app.config5.ApiUrls builds the upload-info URL from it).
        DebugFlags.host = AppConfig.host();
        HeaderProvider.getInstance().headers.put("App-Key", appKey).put("Platform", "android");
        DefaultInterceptor.chain = HeaderProvider.getInstance()::intercept;
        DefaultEventListener.delegate = Dns.SYSTEM;
        RequestExecutor.getInstance().setHttpClient(NetworkClients.defaultClient);
        RequestBase.setDefaultRequestProvider(new JsonResponseHandler());
        RequestJobFactory.getInstance().jobQueue = new JobManagerStarter(
                new Configuration.Builder(RuntimeEnvironment.getApplication()).id("test-" + System.nanoTime()).build());
    }

    public void close() {
        RequestJobFactory.getInstance().jobQueue.consumer.stop();
        RequestJobFactory.getInstance().jobQueue = null;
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

    /** Third-party sign-in of a new user; the token is saved as the app saves it. Returns the uid. */
    public String signIn(String who) throws Exception {
        ApiRequest.instance.tokenInfo.parse(JsonData.newMap());
        JsonData data = call(ApiUrls.overseasThirdPartyLoginUrl, "type", "google",
                "thirdPartyId", who + System.nanoTime(), "token", "vendor-id-token", "deviceId", "test-device");
        ApiRequest.instance.uid = User.createByJson(data.optJson("user")).getUid();
        ApiRequest.instance.saveTokenInfo(data.optJson("token"));
        tokens.put(ApiRequest.instance.uid, data.optJson("token"));
        return ApiRequest.instance.uid;
    }

    private final java.util.Map<String, JsonData> tokens = new java.util.HashMap<>();

    /** Makes a user signed in earlier by signIn the app's user again (their token saved as at sign-in). */
    public void switchTo(String uid) {
        ApiRequest.instance.uid = uid;
        ApiRequest.instance.saveTokenInfo(tokens.get(uid));
    }

    /** Builds the shared upload client as AppInitializer.load does, against the stand-in's OSS endpoint. */
    public static void joinUploads() {
        // The key store holds no OSS key; the stand-in's OSS store does not check signatures, but the
        // client refuses to sign with an empty one.
        if (System.getProperty("standin.keys.aliyunOssAccessKeyId") == null) {
            System.setProperty("standin.keys.aliyunOssAccessKeyId", "standin-oss-key-id");
            System.setProperty("standin.keys.aliyunOssAccessKeySecret", "standin-oss-key-secret");
        }
        // Android's default verifier checks the name against the certificate (the JVM's refuses all);
        // the OSS client asks it.
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000);
        conf.setSocketTimeout(60 * 1000);
        conf.setMaxConcurrentRequest(15);
        conf.setHttpDnsEnable(false);
        conf.setMaxErrorRetry(10);
        AliOSSUploadManager.Companion.setOssClient(new OSSClient(RuntimeEnvironment.getApplication(),
                AppConfig.aliyunOssEndpoint(), new OssCredentialProvider(), conf));
        AliOSSUploadManager.Companion.setClientConfiguration(new com.amazonaws.ClientConfiguration());
    }

    /** Sets the screen that ScreenAdapter scales against, as ThirdPartySdkInitializer does at start. */
    public static void matchScreen() {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        ScreenAdapter.MatchInfo screen = new ScreenAdapter.MatchInfo();
        screen.screenWidth = metrics.widthPixels;
        screen.screenHeight = metrics.heightPixels;
        screen.appDensity = metrics.density;
        screen.appDensityDpi = metrics.densityDpi;
        screen.appScaledDensity = metrics.scaledDensity;
        screen.appXdpi = metrics.xdpi;
        ScreenAdapter.matchInfo = screen;
        ScreenAdapter.fontScale = 375f;
        ScreenAdapter.mode = 0;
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
