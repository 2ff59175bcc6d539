package com.obvovik.app.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvovik.app.feature.login.activity.LoginActivity;
import com.obvovik.app.feature.login.activity.LoginCellphoneActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.main.MainActivity;
import com.obvovik.heyo.feature.register.activity.RegisterInfoActivity;
import com.obvovik.heyo.start.ScreenWalk;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.network.StandInSession;
import server.StandInServer;
import server.Store;

/**
 * Jobs 2-3: a new user starts the app from its launcher, signs in on the login page by phone and SMS
 * code, and the app sends them through the registration wizard, whose answers (sex, name, birthday)
 * reach the server before the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OnboardingJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aNewUserSignsInByPhoneAndTheWizardSendsSexNameAndBirthday() throws Exception {
        String phone = "5550102";
        LoginActivity login = (LoginActivity) new ScreenWalk(null, 2).launch(null).get(1).activity;
        StandInSession.enterPhone(login, phone);

        // A new account (no profile yet) is sent to the wizard, which keeps the answers and sends
        // them with its last page (photo; skipped: the default avatar).
        RegisterInfoActivity wizard = StandInSession.next(RegisterInfoActivity.class);
        Store.User me = store().users.values().stream().filter(u -> phone.equals(u.cellphone)).findFirst().get();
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
        StandInSession.idleUntil(() -> "MAN".equals(me.sex));
        assertEquals("Sam", me.name);
        assertEquals("2000-01-15", me.birthday);
        StandInSession.next(MainActivity.class);
    }

    @Test
    public void theCodePageOffersResendAgainWhenItsMinuteIsUp() throws Exception {
        // A user whose session has ended is back on the login page and asks for a code by phone.
        session.signIn("returning-");
        LoginActivity login = session.signOut();
        login.findViewById(R.id.flMobileLogin).performClick();
        LoginCellphoneActivity page = StandInSession.next(LoginCellphoneActivity.class);
        ((EditText) page.findViewById(R.id.edit_text)).setText("5550103");
        page.findViewById(R.id.tvContinue).performClick();
        TextView resend = page.findViewById(R.id.resend);
        String resendEnable = page.getString(R.string.login_code_resend_enable);
        StandInSession.idleUntil(() -> resend.getText().length() > 0 && !resendEnable.contentEquals(resend.getText()));
        assertFalse(resend.isEnabled());

        // The countdown runs a minute (60 ... 0; it ticks on RxJava's clock, which is real time), then the
        // user may ask for a new code.
        for (int s = 0; s < 63; s++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(resendEnable, resend.getText().toString());
        assertTrue(resend.isEnabled());
    }

    private static Store store() {
        return StandInServer.get().store;
    }

    /** A view of one wizard page (all pages stay alive in the pager and share view ids). */
    private static View pageView(RegisterInfoActivity wizard, int page, int id) {
        return wizard.getFragments().get(page).requireView().findViewById(id);
    }

    private static void click(RegisterInfoActivity wizard, int page, int id) {
        pageView(wizard, page, id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
