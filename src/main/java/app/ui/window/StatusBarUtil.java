/*
 * Sets an activity's status bar system UI visibility flags, choosing a vendor-specific path by
 * ROM. setStatusBarDark detects the ROM type once into the shared static RomInfo.osType, then
 * dispatches to a MIUI path, a Meizu path or setSystemUiFlags. The vendor paths apply
 * setLightStatusBarFlags, then set a vendor window flag through reflection, and fall back to
 * setSystemUiFlags when reflection throws. MIUI versions 7 and up skip the vendor flag, and the
 * Meizu path also applies the system flags above an SDK level check.
 */
package app.ui.window;

import android.annotation.TargetApi;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import app.statusbar.RomInfo;

import java.lang.reflect.Field;

/**
 * 更改状态栏图标、文字颜色的工具类
 */
public final class StatusBarUtil {

    /**
     * Picks the status bar handling by ROM and applies it. The ROM check runs only while
     * RomInfo.osType is null; after that, the stored mode is reused for the rest of the process.
     */
    public static void setStatusBarDark(Activity activity, boolean dark, boolean alpha, boolean hasLight) {
        // The ROM type is detected once and cached: 1 = MIUI, 2 = Meizu, 3 = other
        Integer cachedMode = RomInfo.osType;
        int mode;
        if (cachedMode != null) {
            mode = cachedMode;
        } else {
            // An empty property, or one that fails to parse, counts as not MIUI; a parse failure
            // is also printed.
            String rom = RomInfo.readSystemProperty();
            boolean isMiui = false;
            if (!TextUtils.isEmpty(rom)) {
                try {
                    isMiui = RomInfo.parseVersion(rom) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isMiui) {
                mode = RomInfo.osType = 1;
            } else if (RomInfo.sdkLevel() >= 4) {
                mode = RomInfo.osType = 2;
            } else {
                mode = RomInfo.osType = 3;
            }
        }
        switch (mode) {
            case 1:
                setMIUIStatusBarDark(activity, dark, alpha, hasLight);
                break;
            case 2:
                setMeizuStatusBarDark(activity, dark, alpha, hasLight);
                break;
            case 3:
                setSystemUiFlags(activity, dark, alpha, hasLight);
                break;
        }
    }

    private static void setMIUIStatusBarDark(Activity activity, boolean dark, boolean alpha, boolean hasLight) {
        String rom = RomInfo.readSystemProperty();
        int romVersion;
        if (!TextUtils.isEmpty(rom)) {
            try {
                romVersion = RomInfo.parseVersion(rom);
            } catch (Exception e) {
                e.printStackTrace();
                romVersion = 0;
            }
        } else {
            romVersion = 0;
        }
        // Versions 7 and up use only the plain flags; a missing or unparseable property gives
        // version 0 and takes the reflection path.
        if (romVersion >= 7) {
            setSystemUiFlags(activity, dark, alpha, hasLight);
        } else {
            setLightStatusBarFlags(activity, dark, alpha);
            Class<? extends Window> cls = activity.getWindow().getClass();
            try {
                // Looks up the vendor's dark-mode flag by reflection and passes 0 and that flag to
                // setExtraFlags on the window; any reflective failure falls back to
                // setSystemUiFlags.
                Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                cls.getMethod("setExtraFlags", int.class, int.class)
                        .invoke(activity.getWindow(), 0, darkModeFlag);
            } catch (Exception e) {
                setSystemUiFlags(activity, dark, alpha, hasLight);
            }
        }
    }

    /**
     * With hasLight false, every visibility flag is cleared to 0. With hasLight true, dark with
     * hasAlpha sets 256, and not dark sets 1280 whatever hasAlpha is; dark without hasAlpha leaves
     * the flags as they are. Exceptions are swallowed.
     */
    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    public static void setSystemUiFlags(Activity activity, boolean dark, boolean hasAlpha, boolean hasLight) {
        try {
            if (hasLight) {
                Window window = activity.getWindow();
                if (dark && hasAlpha) {
                    window.getDecorView().setSystemUiVisibility(256);
                } else if (!dark && !hasAlpha) {
                    window.getDecorView().setSystemUiVisibility(1280);
                } else if (!dark && hasAlpha) {
                    window.getDecorView().setSystemUiVisibility(1280);
                }
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } catch (Exception ignored) {
        }
    }

    private static void setMeizuStatusBarDark(Activity activity, boolean dark, boolean startTranslate, boolean hasLight) {
        // A null activity is ignored.
        if (activity != null) {
            setLightStatusBarFlags(activity, dark, startTranslate);
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);

                // Clears only the dark-icon bit and keeps the others: value 6 with bit 2 gives 4.
                // setAttributes then applies the change to the window.
                meizuFlags.setInt(lp, (value & ~bit));
                activity.getWindow().setAttributes(lp);
                // At or above that level the system flags are applied as well; below it, only the
                // vendor bit and the light flags are set.
                if (RomInfo.sdkLevel() >= 7) {
                    setSystemUiFlags(activity, dark, startTranslate, hasLight);
                }
            } catch (Exception e) {
                setSystemUiFlags(activity, dark, startTranslate, hasLight);
            }
        }
    }

    /**
     * Same flag choice as setSystemUiFlags with hasLight true, but exceptions reach the caller.
     */
    public static void setLightStatusBarFlags(Activity activity, boolean dark, boolean startTranslate) {
        if (dark && startTranslate) {
            activity.getWindow().getDecorView().setSystemUiVisibility(256);
        } else if (!dark && !startTranslate) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        } else if (!dark && startTranslate) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        }
    }
}
