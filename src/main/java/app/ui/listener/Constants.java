/*
 * Holds one int, defaultValue, which the static initializer sets to 0.
 */
package app.ui.listener;

public final class Constants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
