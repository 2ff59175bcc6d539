package crash

/**
 * Keeps the main looper alive after a crash: app.dispatch.DispatchRunnable kind 8 (single target)
 * loops Looper.loop() and hands each throwable to [crashListener] (the app's
 * app.crash.CrashHandler), which records it; without a listener the throwable is only printed.
 */
class LooperGuard(@JvmField val crashListener: Thread.UncaughtExceptionHandler?)
