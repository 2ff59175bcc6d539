package com.obvovik.app.feature.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.obvovik.app.feature.setting.activity.LanguageSettingsActivity;
import com.obvovik.heyo.R;
import com.obvovik.heyo.feature.setting.CupiSettingActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.locale.LocaleUtilsKtKt;
import app.network.StandInSession;

/**
 * Language setting (job 23): a signed-in user picks Chinese in LanguageSettingsActivity (which no
 * screen opens; here it is started from the settings screen of the mine tab); the app's locale
 * follows the choice, and the screen opened again shows it checked.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LanguageSettingsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void thePickedLanguageIsTheAppsLocaleAndStaysChecked() throws Exception {
        session.signIn("speaker-");
        CupiSettingActivity settings = MineTab.settings(session.main);
        LanguageSettingsActivity page = open(settings);
        ((RadioButton) page.findViewById(R.id.l_chinese)).performClick();
        assertEquals("zh", LocaleUtilsKtKt.getAppLocale().getLanguage());

        LanguageSettingsActivity again = open(settings);
        assertTrue(((RadioButton) again.findViewById(R.id.l_chinese)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.l_english)).isChecked());
    }

    private static LanguageSettingsActivity open(CupiSettingActivity settings) throws Exception {
        settings.startActivity(new Intent(settings, LanguageSettingsActivity.class));
        return StandInSession.next(LanguageSettingsActivity.class);
    }
}
