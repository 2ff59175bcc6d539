/*
 * Switches the status bar icons between dark and light and sets the matching layout flags on an
 * activity's window. setDarkStatusIcon sorts the device into one of three cases, then either
 * writes a vendor window flag reached by reflection or uses applyNativeDarkStyle, the platform
 * light-status-bar path. In both vendor cases applyBasicStyle sets the layout flags first. When a
 * reflective step fails, applyNativeDarkStyle takes over and replaces those flags. The device type
 * is kept in RomInfo.osType and shared by all callers.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarHelper {


    /**
     * Picks the icon style per ROM family, detected once and cached in RomInfo.osType.
     * Every path ends in setSystemUiVisibility calls, which replace the whole flag set instead of
     * adding to it.
     */
    public static void setDarkStatusIcon(Activity activity,
                                         boolean isFullScreenPage,
                                         boolean isLayoutFullScreen,
                                         boolean useWindowView,
                                         boolean isDarkIconStatusBar) {

        // RESULT = 1 -> MIUI
        // RESULT = 2 -> Meizu
        // RESULT = 3 -> other
        int result;
        // A non-null cached value skips detection; the first call writes it below, and later calls
        // reuse it.
        Integer cachedType = RomInfo.osType;
        if (cachedType != null) {
            result = cachedType;
        } else {
            // detect the system type once and cache it
            String version = RomInfo.readSystemProperty();
            boolean isMiui = false;
            // An empty property or an unparsable version leaves isMiui false, so the device falls
            // through to the sdkLevel test; e.g. a parsed version of 6 counts as MIUI, 3 does not.
            if (!TextUtils.isEmpty(version)) {
                try {
                    isMiui = RomInfo.parseVersion(version) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isMiui) {
                result = RomInfo.osType = 1;
            } else if (RomInfo.sdkLevel() >= 4) {
                // Reached only when the MIUI test failed and RomInfo.sdkLevel() is at least 4;
                // anything lower lands in case 3.
                result = RomInfo.osType = 2;
            } else {
                result = RomInfo.osType = 3;
            }
        }

        switch (result) {
            case 1: {
                // MIUI
                String version = RomInfo.readSystemProperty();
                // The version is read again here; an empty or failed read keeps code at 0, which
                // takes the older reflective path below.
                int code = 0;
                try {
                    if (!TextUtils.isEmpty(version)) {
                        code = RomInfo.parseVersion(version);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Version 7 or later uses the platform light-status-bar flag; e.g. code 6 goes to
                // the vendor extra flag instead.
                if (code >= 7) {
                    applyNativeDarkStyle(activity, isFullScreenPage, isLayoutFullScreen, useWindowView, isDarkIconStatusBar);
                } else {
                    applyBasicStyle(activity, isFullScreenPage, isLayoutFullScreen);
                    Class<? extends Window> clazz = activity.getWindow().getClass();
                    try {
                        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager" +
                                "$LayoutParams");
                        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        int darkModeFlag = field.getInt(layoutParams);
                        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                        if (isDarkIconStatusBar) {
                            extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
                        } else {
                            extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
                        }
                    } catch (Exception e) {
                        // Any reflection failure, such as the class, field or method being absent,
                        // falls back to the platform path, which overwrites the flags set by
                        // applyBasicStyle.
                        applyNativeDarkStyle(activity,
                                isFullScreenPage,
                                isLayoutFullScreen,
                                useWindowView,
                                isDarkIconStatusBar);
                    }
                }
                break;
            }
            case 2: {
                // Meizu
                if (activity != null) {
                    applyBasicStyle(activity, isFullScreenPage, isLayoutFullScreen);
                    try {
                        // The flag is edited on the window's current attributes, which take effect
                        // only once setAttributes hands them back below.
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        Field darkFlag = WindowManager.LayoutParams.class
                                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                        Field meizuFlags = WindowManager.LayoutParams.class
                                .getDeclaredField("meizuFlags");
                        // setAccessible is needed because the fields come from getDeclaredField
                        // and may not be public; the dark bit is static, hence getInt(null).
                        darkFlag.setAccessible(true);
                        meizuFlags.setAccessible(true);
                        int bit = darkFlag.getInt(null);
                        int value = meizuFlags.getInt(lp);
                        // OR sets the dark bit and AND-NOT clears it, leaving every other
                        // meizuFlags bit intact; e.g. value 0b0101 with bit 0b0100 cleared gives
                        // 0b0001.
                        if (isDarkIconStatusBar) {
                            value |= bit;
                        } else {
                            value &= ~bit;
                        }
                        meizuFlags.setInt(lp, value);
                        activity.getWindow().setAttributes(lp);

                        // At RomInfo.sdkLevel() 7 or more the platform flags are applied as well,
                        // replacing the ones set by applyBasicStyle.
                        if (RomInfo.sdkLevel() >= 7) {
                            applyNativeDarkStyle(activity,
                                    isFullScreenPage,
                                    isLayoutFullScreen,
                                    useWindowView,
                                    isDarkIconStatusBar);
                        }

                    } catch (Exception e) {
                        applyNativeDarkStyle(activity,
                                isFullScreenPage,
                                isLayoutFullScreen,
                                useWindowView,
                                isDarkIconStatusBar);
                    }
                }
                break;
            }
            case 3: {
                // Devices matched by neither vendor test use only the platform flags.
                applyNativeDarkStyle(activity,
                        isFullScreenPage,
                        isLayoutFullScreen,
                        useWindowView,
                        isDarkIconStatusBar);
                break;
            }
        }
    }

    /**
     * With useWindowView the layout flags follow the two full-screen booleans; without it only the
     * light-status-bar flag or no flag is set. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from Android
     * M, so earlier versions get the same flags minus that bit even when dark icons are asked for.
     * Any Exception is swallowed, so a failure leaves whatever flags were already set.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void applyNativeDarkStyle(Activity activity,
                                            boolean isFullScreenPage,
                                            boolean isLayoutFullScreen,
                                            boolean useWindowView, boolean isDarkIconStatusBar) {
        try {
            if (useWindowView) {
                Window window = activity.getWindow();
                int vi = Build.VERSION.SDK_INT;
                // Full page with full-screen layout keeps only LAYOUT_STABLE, without
                // LAYOUT_FULLSCREEN.
                if (isFullScreenPage && isLayoutFullScreen) {
                    if (isDarkIconStatusBar && vi >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!isFullScreenPage && !isLayoutFullScreen) {
                    // With both booleans false, LAYOUT_FULLSCREEN lets content be laid out behind
                    // the status bar.
                    if (isDarkIconStatusBar && vi >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                } else if (isFullScreenPage || !isLayoutFullScreen) {
                } else {
                    // Only isFullScreenPage false with isLayoutFullScreen true gets here; a full
                    // page without full-screen layout matched the empty branch above and keeps its
                    // current flags.
                    if (isDarkIconStatusBar && vi >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } else {
                View window = activity.getWindow().getDecorView();
                if (isDarkIconStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag, including
                    // layout flags set earlier.
                    window.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same full-screen matrix as applyNativeDarkStyle without the light flag: both true gives
     * LAYOUT_STABLE, both false or only isLayoutFullScreen true adds LAYOUT_FULLSCREEN, and a full
     * page without full-screen layout leaves the flags unchanged. Unlike applyNativeDarkStyle it
     * catches nothing and needs a non-null activity.
     */
    public static void applyBasicStyle(Activity activity,
                                       boolean isFullScreenPage,
                                       boolean isLayoutFullScreen) {
        if (isFullScreenPage && isLayoutFullScreen) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!isFullScreenPage && !isLayoutFullScreen) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (isFullScreenPage || !isLayoutFullScreen) {
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

}
