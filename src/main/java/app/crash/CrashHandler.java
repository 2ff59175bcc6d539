package app.crash;

import android.app.Application;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import crashlog.CrashLogDirectory;

/**
 * The app's default uncaught-exception handler (installed by app.anim.CrashHandlerInstaller at start): writes
 * the crash's stack trace to a file in CrashLogDirectory (read by CrashLogActivity), then hands the
 * crash to the handler that was the default before it.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Application application;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Application application, Thread.UncaughtExceptionHandler previous) {
        this.application = application;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        record(application, thread, throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    /** Writes the throwable to a crash log file (the current thread's name on top). */
    public static void record(android.content.Context context, Throwable throwable) {
        record(context, Thread.currentThread(), throwable);
    }

    private static void record(android.content.Context context, Thread thread, Throwable throwable) {
        try {
            String dir = CrashLogDirectory.getDirectory(context);
            if (dir != null) {
                String name = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date()) + ".log";
                try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, name)))) {
                    out.println("thread: " + thread.getName());
                    throwable.printStackTrace(out);
                }
            }
        } catch (Throwable ignored) {
            // a crash log that can't be written must not hide the crash itself
        }
    }
}
