package androidx.fragment.app;

/**
 * Builds the server URLs of the ApiUrls tables from a base and path pieces.
 */
public final class UrlJoiner {

    private UrlJoiner() {
    }

    /**
     * Joins the pieces in order ("https://host/api", "/polaris", "/x" gives
     * "https://host/api/polaris/x"); a "/" at a seam is never doubled. Null pieces are skipped.
     */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '/' && part.charAt(0) == '/') {
                sb.append(part, 1, part.length());
            } else {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
