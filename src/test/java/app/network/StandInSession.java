package app.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovik.base.utils.upload.AliOSSUploadManager;
import com.obvovik.app.feature.login.activity.LoginActivity;
import com.obvovik.app.feature.login.activity.LoginCellphoneActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.heyo.start.ScreenWalk;
import com.obvovik.net.request.RequestWithJsonDataReturn;
import com.srain.cube.request.JsonData;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import app.engine.InitState;
import app.jobs.RequestJobFactory;
import app.support.UserSession;
import server.StandInServer;
import server.Store;

/**
 * Test helper for the job tests, which run the app from its own start (com.obvovik.heyo.Application,
 * whose start-up components join the request pipeline and its queue): {@link #beforeAppStart()} in
 * {@code @BeforeClass} starts the in-process stand-in server before the app reads its host; a session,
 * a test's {@code @Rule}, waits for the start-up to finish before each test. Users sign in through the
 * app's own screens (launcher, login page, phone number and SMS code) and land on its main screen; other
 * users are played by the stand-in server ({@link #peer}, {@link #actAs}).
 */
public final class StandInSession extends ExternalResource {

    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() % 10_000_000L);
    /**
     * The screens the app has opened in this test. Robolectric builds each test's screens anew (what a
     * screen of an earlier test starts is not seen in this one), so they close when the test ends.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** The main screen the last sign-in landed on. */
    public MainActivity main;

    /**
     * Before the Application starts (a test class's {@code @BeforeClass}): the stand-in server on a free
     * port (the app reads its host from AppConfig at start) and a fresh start-up state, as a new process.
     */
    public static void beforeAppStart() throws Exception {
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
        // The app's screens close, finishing (their handlers let go of the app's buses; a party room is left
        // as its screen leaves it); statics stay, as in a live process. They are not stopped: the app counts
        // started screens through the lifecycle callbacks its start-up registered on the first test's
        // Application, which later tests' screens do not reach.
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            if (!OPEN.get(i).get().isDestroyed()) {
                OPEN.get(i).get().finish();
                OPEN.get(i).destroy();
            }
        }
        OPEN.clear();
    }

    /** Posts name/value pairs to url through the app's request classes as the signed-in user; returns the answer's data. */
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

    /** A user who signed up before (a profile on the server), played by the stand-in server. Returns the uid. */
    public static String peer(String who) {
        return peer(who, u -> { });
    }

    /** As {@link #peer(String)}, with profile fields set by profile. */
    public static String peer(String who, Consumer<Store.User> profile) {
        Store store = StandInServer.get().store;
        synchronized (store) {
            Store.User u = store.newUser(System.currentTimeMillis());
            u.name = who.replace("-", "");
            u.sex = "WOMAN";
            u.birthday = "1996-04-12";
            u.countryCode = "1";
            u.cellphone = String.format("55%08d", PHONES.incrementAndGet() % 100_000_000L);
            u.registerType = "cellphone";
            profile.accept(u);
            return u.id;
        }
    }

    /** What uid's own phone asks the server (the other side of a job): url's endpoint answered as that user. */
    public static JsonData actAs(String uid, String url, Object... params) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put((String) params[i], String.valueOf(params[i + 1]));
        }
        Map<String, Object> answer = StandInServer.get().callAs(uid, java.net.URI.create(url).getPath(), map);
        assertTrue(url + " failed: " + answer, Integer.valueOf(0).equals(answer.get("code")));
        return JsonData.create(server.Json.write(answer)).optJson("data");
    }

    /** A returning user (name, sex, birthday on the server) signs in through the app; see {@link #signIn(String, Consumer)}. */
    public String signIn(String who) throws Exception {
        return signIn(who, u -> { });
    }

    /**
     * A returning user, with profile fields set by profile, signs in through the app's own screens: the
     * launcher (or, with a user signed in, the login page the app opens once the server has ended that
     * user's session), the login page's phone button, the number, and the SMS code the server sent. The
     * app takes the sign-in in and opens its main screen ({@link #main}). Returns the uid.
     */
    public String signIn(String who, Consumer<Store.User> profile) throws Exception {
        return signInAs(StandInServer.get().store.users.get(peer(who, profile)));
    }

    /** The user uid (made by {@link #signIn} or {@link #peer}) signs in again through the app, as in {@link #signIn}. */
    public String switchTo(String uid) throws Exception {
        return signInAs(StandInServer.get().store.users.get(uid));
    }

    private String signInAs(Store.User user) throws Exception {
        String uid = user.id;
        LoginActivity login;
        if (UserSession.instance.isTokenValid()) {
            login = signOut();
        } else if (OPEN.isEmpty()) {
            login = launch();
        } else {
            login = next(LoginActivity.class);
        }
        enterPhone(login, user.cellphone);
        main = next(MainActivity.class);
        assertTrue(uid.equals(UserSession.instance.uid));
        return uid;
    }

    /**
     * On the login page: the phone button, the number, and the SMS code that the server sent to it,
     * typed into the code page.
     */
    public static void enterPhone(LoginActivity login, String phone) throws Exception {
        login.findViewById(R.id.flMobileLogin).performClick();
        LoginCellphoneActivity page = next(LoginCellphoneActivity.class);
        ((EditText) page.findViewById(R.id.edit_text)).setText(phone);
        page.findViewById(R.id.tvContinue).performClick();
        // The code page (second page of the same pager) shows its resend countdown once the code is sent.
        TextView resend = page.findViewById(R.id.resend);
        String resendEnable = page.getString(R.string.login_code_resend_enable);
        idleUntil(() -> resend.getText().length() > 0 && !resendEnable.contentEquals(resend.getText()));
        String code = null;
        for (Map.Entry<String, Store.SmsCode> e : StandInServer.get().store.smsCodes.entrySet()) {
            if (e.getKey().endsWith(":" + phone)) code = e.getValue().code;
        }
        assertNotNull("no code sent", code);
        View input = null;
        for (View v : withId(page.getWindow().getDecorView(), R.id.edit_text, new ArrayList<>())) {
            if (!(v instanceof EditText)) input = v;
        }
        assertNotNull("no code input", input);
        input.requestFocus();
        for (char c : code.toCharArray()) {
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }
    }

    /**
     * The signed-in user's session ends on the server (as when the account signs in elsewhere); the
     * app's next request is refused and the app logs out and opens its login page, which is returned.
     */
    public LoginActivity signOut() throws Exception {
        Store store = StandInServer.get().store;
        String uid = UserSession.instance.uid;
        synchronized (store) {
            store.byAccess.values().removeIf(s -> uid.equals(s.uid));
        }
        if (OPEN.isEmpty()) {
            // No screen of the app is open in this test: once the app has logged out, the user starts it
            // again from its launcher, which opens the login page.
            idleUntil(() -> !UserSession.instance.isTokenValid(), 60_000);
            return launch();
        }
        return next(LoginActivity.class, 60_000);
    }

    /** The app started from its launcher (LaunchActivity), up to the login page it opens while signed out. */
    private static LoginActivity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(ScreenWalk.launcher());
        OPEN.add(Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup());
        return next(LoginActivity.class);
    }

    /** The screen of this type that the app starts next, created and resumed. */
    public static <T extends Activity> T next(Class<T> type) throws Exception {
        return next(type, 30_000);
    }

    private static <T extends Activity> T next(Class<T> type, long timeoutMs) throws Exception {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null && found[0] == null;
                    i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        }, timeoutMs);
        ActivityController<T> screen = Robolectric.buildActivity(type, found[0]).setup();
        OPEN.add(screen);
        T activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The system's part once the app has finished a screen: it is paused, stopped and destroyed, as on a phone. */
    public static void leave(Activity screen) {
        assertTrue(screen.isFinishing());
        for (ActivityController<?> c : OPEN) {
            if (c.get() == screen) c.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screen leaves the foreground, as when the screen the app opens over it (or the home screen)
     * covers it: the system pauses and stops it.
     */
    public static void covered(Activity screen) {
        for (ActivityController<?> c : OPEN) {
            if (c.get() == screen) c.pause().stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system recreates the screen from its saved state, as on a rotation: the new instance. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T screen) {
        for (ActivityController<?> c : OPEN) {
            if (c.get() == screen) {
                c.recreate();
                shadowOf(Looper.getMainLooper()).idle();
                return (T) c.get();
            }
        }
        throw new AssertionError("not an open screen: " + screen);
    }

    private static List<View> withId(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) withId(g.getChildAt(i), id, out);
        }
        return out;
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
        idleUntil(done, 30_000);
    }

    private static void idleUntil(Callable<Boolean> done, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.call());
    }
}
