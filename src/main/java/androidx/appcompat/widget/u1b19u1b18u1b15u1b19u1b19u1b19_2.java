package androidx.appcompat.widget;

/**
 * The instance start-up registers in callbacks.CallbackRegistry, and the static debug log
 * ShakeDetector calls (message followed by a value, under a tag).
 */
public final class u1b19u1b18u1b15u1b19u1b19u1b19_2 {

    public static final u1b19u1b18u1b15u1b19u1b19u1b19_2 ᬕᬘᬙᬘᬙ = new u1b19u1b18u1b15u1b19u1b19u1b19_2();

    private u1b19u1b18u1b15u1b19u1b19u1b19_2() {
    }

    public static void ᬕᬘᬙᬘᬘ(String message, int value, String tag) {
        android.util.Log.d(tag, message + value);
    }
}
