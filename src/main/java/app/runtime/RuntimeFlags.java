package app.runtime;

/**
 * Process-wide run flags the engine helpers read: strict (reading AppEngine's context or
 * application before they are set throws instead of answering null) and busy (ToastHelper holds
 * its toasts back).
 * Both are off unless something turns them on.
 */
public final class RuntimeFlags {

    static volatile boolean strict;
    static volatile boolean busy;

    private RuntimeFlags() {
    }

    public static boolean isStrict() {
        return strict;
    }

    public static boolean isBusy() {
        return busy;
    }
}
