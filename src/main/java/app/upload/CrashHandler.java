/*
 * Installs itself as the process-wide uncaught exception handler, remembering whichever handler
 * was set before it. On a crash it hands the throwable to CrashReporter once for each registered
 * ExceptionPlugin whose config is present and enabled. It then passes control to the remembered
 * handler, or kills the process itself when there was none.
 */
package app.upload;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static volatile CrashHandler instance = null;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        // This must be read before the set call below; otherwise it would capture this object, and
        // delegation would call back into itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        System.currentTimeMillis();
        for (ExceptionPlugin e : (CopyOnWriteArrayList<ExceptionPlugin>) ExceptionPlugin.plugins) {
            if (e.config() != null) {
                Objects.requireNonNull(e.config());
            }
        }
        for (ExceptionPlugin e : (CopyOnWriteArrayList<ExceptionPlugin>) ExceptionPlugin.plugins) {
            CrashConfig config = e.config();
            // Plugins with a missing or disabled config are skipped, so they never see the crash.
            if (config == null || !config.enabled)
                continue;
            CrashReporter.report(e.target(), throwable);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            // No previous handler: terminate the process ourselves
            try {
                int pid = android.os.Process.myPid();
                AppAopHelper.onAppExit();
                android.os.Process.killProcess(pid);
                System.exit(10);
            } catch (Throwable ignored) {
            }
        }
    }
}
