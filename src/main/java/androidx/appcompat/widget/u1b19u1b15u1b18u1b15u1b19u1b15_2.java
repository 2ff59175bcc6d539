package androidx.appcompat.widget;

import com.tencent.mmkv.MMKV;

/**
 * String-building and MMKV reads its callers share.
 */
public final class u1b19u1b15u1b18u1b15u1b19u1b15_2 {

    private u1b19u1b15u1b18u1b15u1b19u1b15_2() {
    }

    /** A new builder that starts with the given character. */
    public static StringBuilder ᬙᬕᬘᬕᬘᬘ(char first) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        return sb;
    }

    /** The text followed by the number. */
    public static String ᬙᬕᬘᬕᬘᬙ(String text, int value) {
        return text + value;
    }

    /**
     * Reads a boolean of the default MMKV store; the first argument is the message thrown when
     * there is no default store.
     */
    public static boolean ᬕᬘᬙᬘᬘ(String checkMessage, String key, boolean defaultValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv == null) {
            throw new NullPointerException(checkMessage);
        }
        return mmkv.getBoolean(key, defaultValue);
    }
}
