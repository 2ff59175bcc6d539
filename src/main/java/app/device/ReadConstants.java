/*
 * Reads fourteen android.os.Build string fields into locals once, when the class is initialized,
 * and stores 0 in flag whether the reads succeed or throw.
 */
package app.device;

import android.os.Build;

public final class ReadConstants {
    /**
     * Set by the static initializer, so initialize runs once, on first use of the class.
     */
    public static final int flag = initialize();

    private static int initialize() {
        try {
            final String v1 = Build.VERSION.RELEASE;
            final String v2 = Build.VERSION.CODENAME;
            final String v3 = Build.VERSION.INCREMENTAL;
            final String v4 = Build.BOARD;
            final String v5 = Build.DEVICE;
            final String v6 = Build.DISPLAY;
            final String v7 = Build.FINGERPRINT;
            final String v8 = Build.HOST;
            final String v9 = Build.MANUFACTURER;
            final String v10 = Build.MODEL;
            final String v11 = Build.PRODUCT;
            final String v12 = Build.TAGS;
            final String v13 = Build.TYPE;
            final String v14 = Build.USER;

            return 0;
        } catch(Throwable t) {
            // Any failure is printed and still yields 0, so class initialization never fails from
            // here.
            t.printStackTrace();
            return 0;
        }
    }
}
