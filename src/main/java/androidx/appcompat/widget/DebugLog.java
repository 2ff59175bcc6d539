package androidx.appcompat.widget;

/**
 * The instance start-up registers in callbacks.CallbackRegistry, and the static debug log
 * ShakeDetector calls (message followed by a value, under a tag).
 */
public final class DebugLog {

    public static final DebugLog INSTANCE = new DebugLog();

    private DebugLog() {
    }

    public static void logValue(String message, int value, String tag) {
        android.util.Log.d(tag, message + value);
    }
}
