package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ROM facts the status-bar helpers branch on: the MIUI version property, the Flyme major version,
 * and the detected family cached in {@link #osType} (1 MIUI, 2 Meizu/Flyme, 3 other).
 */
public final class RomInfo {

    /** Cached ROM family, null until first detected. */
    public static Integer osType;

    private static final Pattern NUMBER = Pattern.compile("(\\d+)");

    private RomInfo() {
    }

    /** The MIUI version name ("V12" and the like), or null on other ROMs. */
    public static String readSystemProperty() {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method get = props.getMethod("get", String.class);
            String value = (String) get.invoke(null, "ro.miui.ui.version.name");
            return TextUtils.isEmpty(value) ? null : value;
        } catch (Exception e) {
            return null;
        }
    }

    /** The first number in a version name: "V12" gives 12; throws when there is none. */
    public static int parseVersion(String version) {
        Matcher m = NUMBER.matcher(version);
        if (!m.find()) {
            throw new NumberFormatException("no version number in " + version);
        }
        return Integer.parseInt(m.group(1));
    }

    /** The Flyme major version read from the build display name, 0 when the ROM is not Flyme. */
    public static int sdkLevel() {
        String display = Build.DISPLAY;
        if (display == null || !display.toLowerCase().contains("flyme")) {
            return 0;
        }
        Matcher m = NUMBER.matcher(display);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    /** Detects the ROM family once (same order as StatusBarHelper: MIUI first, then Flyme). */
    public static int detectOsType() {
        Integer cached = osType;
        if (cached != null) {
            return cached;
        }
        boolean miui = false;
        String version = readSystemProperty();
        if (!TextUtils.isEmpty(version)) {
            try {
                miui = parseVersion(version) >= 4;
            } catch (Exception ignored) {
            }
        }
        int type = miui ? 1 : (sdkLevel() >= 4 ? 2 : 3);
        osType = type;
        return type;
    }
}
