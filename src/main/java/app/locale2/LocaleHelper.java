/*
 * Switches the app's locale and records the choice. applyLocaleIndex picks a locale from a
 * preference index, then an app-language index, then the system default. setLocale saves the
 * chosen locale under KEY_LOCALE in the default shared preferences, as the language and country
 * joined by "$". It then writes the locale into the context's resource configuration only when the
 * language or country differs, using contentEquals to compare them.
 */
package app.locale2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.util.Locale;

import util.AppUtils;

/**
 * 标题: LocaleHelper
 * 描述: 国际化帮助类
 *
 */
public final class LocaleHelper {

    /**
     * 应用区域索引，两个索引都小于0时使用系统默认区域
     *
     * @param context     context
     * @param preference  首选区域索引
     * @param appLanguage app语言索引
     */
    public static void applyLocaleIndex(Context context, int preference, int appLanguage) {
        // Preference wins over appLanguage, so with preference 2 and appLanguage 0 only index 2 is
        // used.
        if (preference >= 0) {
            Locale locale = AppUtils.localeFromCode(preference);
            setLocale(context, locale);
        } else if (appLanguage >= 0) {
            Locale locale = AppUtils.localeFromCode(appLanguage);
            setLocale(context, locale);
        } else {
            // This system-default path stores nothing in preferences, unlike the two setLocale
            // paths above.
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(Locale.getDefault());

            context.createConfigurationContext(configuration);

            // updateConfiguration changes this context's resources in place, and the context
            // returned by createConfigurationContext is not kept.
            resources.updateConfiguration(configuration, displayMetrics);
        }
    }


    public static boolean contentEquals(CharSequence first, CharSequence second) {
        if (first == second) {
            return true;
        } else if (first != null && second != null) {
            int length = first.length();
            if (length != second.length()) {
                return false;
            } else if (first instanceof String && second instanceof String) {
                return first.equals(second);
            } else {
                for (int i = 0; i < length; ++i) {
                    if (first.charAt(i) != second.charAt(i)) {
                        return false;
                    }
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * 设置区域
     *
     * @param context context
     * @param locale  区域
     */
    public static void setLocale(@NonNull Context context, @NonNull Locale locale) {
        // English in the US gives "en$US", and a locale with no country gives "en$".
        String tag = locale.getLanguage().concat("$").concat(locale.getCountry());
        SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString("KEY_LOCALE", tag).apply();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale oldLocale = configuration.locale;
        // When both parts already match, the configuration is left alone, but the preference above
        // has still been written.
        if (!contentEquals(oldLocale.getLanguage(), locale.getLanguage()) || !contentEquals(oldLocale.getCountry(),
                locale.getCountry())) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            configuration.setLocale(locale);

            context.createConfigurationContext(configuration);

            resources.updateConfiguration(configuration, displayMetrics);
        }
    }
}
