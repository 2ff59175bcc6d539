package androidx.appcompat.widget;

import com.tencent.mmkv.MMKV;

/**
 * String-building and MMKV reads its callers share.
 */
public final class StringAndMmkvHelper {

    private StringAndMmkvHelper() {
    }

    /** A new builder that starts with the given character. */
    public static StringBuilder builderStartingWith(char first) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        return sb;
    }

    /** The text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }

    /**
     * Reads a boolean of the default MMKV store; the first argument is the message thrown when
     * there is no default store.
     */
    public static boolean readDefaultBoolean(String checkMessage, String key, boolean defaultValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv == null) {
            throw new NullPointerException(checkMessage);
        }
        return mmkv.getBoolean(key, defaultValue);
    }
}
