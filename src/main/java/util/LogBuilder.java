package util;

/**
 * String joining the storage and URL tables use: concat/getString put the parts side by side
 * (a key or file name plus an id), buildUrl joins a base and a path with one '/' between them.
 */
public final class LogBuilder {
    private LogBuilder() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String getString(String prefix, String suffix) {
        return concat(prefix, suffix);
    }

    public static String buildUrl(String base, String path) {
        return androidx.fragment.app.UrlJoiner.join(base, path);
    }
}
