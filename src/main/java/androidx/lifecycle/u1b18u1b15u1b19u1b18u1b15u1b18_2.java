package androidx.lifecycle;

/**
 * The shared end of a string concatenation.
 */
public final class u1b18u1b15u1b19u1b18u1b15u1b18_2 {

    private u1b18u1b15u1b19u1b18u1b15u1b18_2() {
    }

    /** Appends the number and the closing character and returns the text. */
    public static String ᬙᬕᬘᬕᬘᬕ(StringBuilder sb, int value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
