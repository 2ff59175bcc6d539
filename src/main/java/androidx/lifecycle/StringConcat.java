package androidx.lifecycle;

/**
 * The shared end of a string concatenation.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** Appends the number and the closing character and returns the text. */
    public static String end(StringBuilder sb, int value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
