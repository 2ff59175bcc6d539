package crashlog;

import android.content.Context;

import java.io.File;

/**
 * Where crash logs are kept: one file per crash, written by app.crash.CrashHandler and listed by
 * the developer screen CrashLogActivity. Null when the app's files folder can't be had.
 */
public final class CrashLogDirectory {

    private CrashLogDirectory() {
    }

    public static String getDirectory(Context context) {
        File base = context.getFilesDir();
        if (base == null) {
            return null;
        }
        File dir = new File(base, "crash_log");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }
}
