package com.obvovik.app.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obvovik.heyo.R;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Jobs 2-4 (sign-in by phone and SMS code, registration wizard, complete profile) from their
 * Activities, against the stand-in server. Each test is skipped while its Activity is not in the
 * build yet (their base classes and request layer come with parts P04, P07 and P08).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OnboardingJobsTest {

    private static final String CELLPHONE = "com.obvovik.app.feature.login.activity.LoginCellphoneActivity";
    private static final String REGISTER = "com.obvovik.heyo.feature.register.activity.RegisterInfoActivity";
    private static final String COMPLETE = "com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        Assume.assumeTrue("the sign-in screens and the Application are not in the build yet",
                present(CELLPHONE) && present("com.obvovik.heyo.Application"));
        server.StandInServer.start(0);
        // One app process for this class: other test classes in this JVM mark the start-up done (InitState 3)
        // without running it, so the first test's Application runs the app's own start as a new process does.
        app.engine.InitState.instance = null;
    }

    @AfterClass
    public static void stopServer() {
        server.StandInServer.stop();
    }

    private static boolean present(String name) {
        try {
            Class.forName(name, false, OnboardingJobsTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(String name, Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static server.Store store() {
        return server.StandInServer.get().store;
    }

    /** Signs a new user in by phone: number, SMS code from the server, code typed in. */
    private static Activity signInByPhone(String phone) throws Exception {
        Activity page = start(CELLPHONE, new Intent());
        // The page takes input once the app's start-up has finished; one app process serves all tests, so back
        // on the login page the previous test's user is signed out first.
        await(() -> app.engine.InitState.getInstance().state == 3 && !app.support.ApiRequest.instance.isTokenValid());
        ((EditText) page.findViewById(R.id.edit_text)).setText(phone);
        page.findViewById(R.id.tvContinue).performClick();
        // The code page takes the number and asks for a code of its own (its resend button); the code to type is
        // the one sent last, once the page shows its resend countdown.
        android.widget.TextView resend = (android.widget.TextView) page.findViewById(R.id.resend);
        String resendEnable = page.getString(R.string.login_code_resend_enable);
        await(() -> resend.getText().length() > 0 && !resendEnable.contentEquals(resend.getText()));
        String code = null;
        for (Map.Entry<String, server.Store.SmsCode> e : store().smsCodes.entrySet()) {
            if (e.getKey().endsWith(":" + phone)) code = e.getValue().code;
        }
        // The code page (second page of the same pager) has its own edit_text: the code input.
        View input = null;
        for (View v : withId(page.getWindow().getDecorView(), R.id.edit_text, new java.util.ArrayList<>())) {
            if (!(v instanceof EditText)) input = v;
        }
        assertNotNull("no code input", input);
        input.requestFocus();
        for (char c : code.toCharArray()) {
            input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                    android.view.KeyEvent.KEYCODE_0 + (c - '0')));
        }
        await(() -> store().users.values().stream().anyMatch(u -> phone.equals(u.cellphone)));
        // The app opens its next screen once the sign-in answer is back on the main thread.
        await(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        return page;
    }

    private static java.util.List<View> withId(View v, int id, java.util.List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) withId(g.getChildAt(i), id, out);
        }
        return out;
    }

    @Test
    public void newUserSignsInByPhoneAndSmsCodeAndIsSentToTheWizard() throws Exception {
        Activity page = signInByPhone("5550101");
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertNotNull("no screen after sign-in", next);
        assertEquals(REGISTER, next.getComponent().getClassName());
    }

    @Test
    public void wizardSendsSexBirthdayAndNameToTheServer() throws Exception {
        Assume.assumeTrue(present(REGISTER));
        Activity page = signInByPhone("5550102");
        Activity wizard = start(REGISTER, Shadows.shadowOf(page).getNextStartedActivity());
        server.Store.User me = store().users.values().stream()
                .filter(u -> "5550102".equals(u.cellphone)).findFirst().get();
        // The wizard keeps the answers and sends them with its last page (photo; skipped: the default avatar).
        click(wizard, 0, R.id.checkMan);
        click(wizard, 0, R.id.tvContinue);
        ((EditText) pageView(wizard, 1, R.id.etYouName)).setText("Sam");
        click(wizard, 1, R.id.tvContinue);
        ((EditText) pageView(wizard, 2, R.id.etYear)).setText("2000");
        ((EditText) pageView(wizard, 2, R.id.etMonth)).setText("01");
        ((EditText) pageView(wizard, 2, R.id.etDay)).setText("15");
        click(wizard, 2, R.id.tvContinue);
        click(wizard, 3, R.id.tvSkip);
        click(wizard, 4, R.id.tvSkip);
        click(wizard, 5, R.id.tvSkip);
        click(wizard, 6, R.id.tvSkip);
        await(() -> "MAN".equals(me.sex));
        assertEquals("Sam", me.name);
        assertEquals("2000-01-15", me.birthday);
    }

    /** A view of one wizard page (all pages stay alive in the pager and share view ids). */
    private static View pageView(Activity wizard, int page, int id) {
        return ((com.obvovik.heyo.feature.register.activity.RegisterInfoActivity) wizard).getFragments().get(page)
                .requireView().findViewById(id);
    }

    private static void click(Activity wizard, int page, int id) {
        pageView(wizard, page, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void completeProfileIsSkippedAndTheServerStopsAsking() throws Exception {
        Assume.assumeTrue(present(COMPLETE));
        signInByPhone("5550103");
        server.Store.User me = store().users.values().stream()
                .filter(u -> "5550103".equals(u.cellphone)).findFirst().get();
        Activity page = start(COMPLETE, new Intent());
        page.findViewById(R.id.tv_skip).performClick();
        await(() -> "done".equals(me.profile.get("giftingProfileStatus")));
        assertTrue(page.isFinishing());
    }
}
