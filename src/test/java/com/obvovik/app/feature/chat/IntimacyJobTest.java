package com.obvovik.app.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.birbit.android.jobqueue.config.Configuration;
import com.obvovik.app.event.chat.IntimacyInfoJsonEvent;
import com.obvovik.app.event.chat.relationship.DepthSendGiftEvent;
import com.obvovik.app.feature.chat.data.relationship.AppMessage;
import com.obvovik.app.feature.chat.vm.ReachIntimacyViewModel;
import com.obvovik.base.model.User;
import com.obvovik.net.request.RequestWithJsonDataReturn;
import com.srain.cube.request.JsonData;
import com.srain.cube.request.RequestBase;
import com.srain.cube.request.RequestExecutor;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.callback4.DebugFlags;
import app.config2.ApiUrls;
import app.dns.DefaultEventListener;
import app.engine.AppEngine;
import app.interceptor.DefaultInterceptor;
import app.jobqueue.JobManagerStarter;
import app.jobs.RequestJobFactory;
import app.net.ssl.HeaderProvider;
import app.net.ssl.NetworkClients;
import app.network.JsonResponseHandler;
import app.support.ApiRequest;
import eventbus.EventBusManager;
import okhttp3.Dns;
import server.StandInServer;

/**
 * Deep relationship in the chat (job 12): a gift sent for a level raises the pair's intimacy, and
 * the intimacy card (ReachIntimacyViewModel through ChatService) reads it back, both through the
 * queued request pipeline as AppInitializer.warm joins it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application.class)
public class IntimacyJobTest {

    private static final String APP_KEY = "intimacy-test-app-key";
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final AtomicReference<DepthSendGiftEvent> giftEvent = new AtomicReference<>();

    @Subscribe
    public void onGift(DepthSendGiftEvent event) {
        giftEvent.set(event);
    }

    @Before
    public void joinAsTheAppStartDoes() throws Exception {
        System.setProperty("standin.appKey", APP_KEY);
        // ApiUrls keeps the host it read first: a server started again takes that port.
        String host = System.getProperty("standin.keys.host");
        StandInServer.start(host == null ? 0 : Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
        AppEngine.getInstance().handler = RuntimeEnvironment.getApplication();
        AppEngine.getInstance().context = RuntimeEnvironment.getApplication();
        DebugFlags.appKey = APP_KEY;
        HeaderProvider.getInstance().headers.put("App-Key", APP_KEY).put("Platform", "android");
        DefaultInterceptor.chain = HeaderProvider.getInstance()::intercept;
        DefaultEventListener.delegate = Dns.SYSTEM;
        RequestExecutor.getInstance().setHttpClient(NetworkClients.defaultClient);
        RequestBase.setDefaultRequestProvider(new JsonResponseHandler());
        RequestJobFactory.getInstance().jobQueue = new JobManagerStarter(
                new Configuration.Builder(RuntimeEnvironment.getApplication()).id("intimacy-" + System.nanoTime()).build());
        EventBusManager.getInstance().register(this);
    }

    @After
    public void stopQueue() {
        EventBusManager.getInstance().unregister(this);
        RequestJobFactory.getInstance().jobQueue.consumer.stop();
        RequestJobFactory.getInstance().jobQueue = null;
    }

    /** Third-party sign-in through the app's request classes; the token is saved as the app saves it. */
    private String signIn(String who) throws Exception {
        ApiRequest.instance.tokenInfo.parse(JsonData.newMap());
        RequestWithJsonDataReturn<JsonData> login = new RequestWithJsonDataReturn<>();
        login.getRequestData().setRequestUrl(ApiUrls.overseasThirdPartyLoginUrl)
                .addPostData("type", "google")
                .addPostData("thirdPartyId", who + System.nanoTime())
                .addPostData("token", "vendor-id-token")
                .addPostData("deviceId", "intimacy-device");
        JsonData answer = worker.submit((Callable<JsonData>) () -> {
            try {
                return login.requestSync();
            } catch (Throwable t) {
                throw new Exception(t);
            }
        }).get(30, TimeUnit.SECONDS);
        assertNotNull("sign-in failed: " + login.getFailData(), answer);
        JsonData data = answer.optJson("data");
        ApiRequest.instance.uid = User.createByJson(data.optJson("user")).getUid();
        ApiRequest.instance.saveTokenInfo(data.optJson("token"));
        return ApiRequest.instance.uid;
    }

    private static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.call());
    }

    @Test
    public void giftForALevelRaisesTheIntimacyTheCardShows() throws Exception {
        String other = signIn("other-");
        signIn("me-");

        AppMessage.Companion.sendDepthGift(this, "Let's meet soon", other, null, 1, 2);
        idleUntil(() -> giftEvent.get() != null);
        assertEquals(2, giftEvent.get().getLevel());

        ReachIntimacyViewModel model = new ReachIntimacyViewModel();
        model.getIntimacyInfo(other);
        idleUntil(() -> model.getIntimacyInfo().getValue().getValue() != null);
        IntimacyInfoJsonEvent info = model.getIntimacyInfo().getValue().getValue();
        assertTrue(info.getShowIntimacy());
        assertEquals(200, info.getCurValue());
        assertEquals(2, info.getDepthGroup());
        assertEquals(300, info.getNextLevelValue());
    }
}
