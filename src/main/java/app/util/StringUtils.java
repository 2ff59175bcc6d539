package app.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;

/** 字符串相关工具方法 */
public final class StringUtils {

    /**
     * Public constructor even though all members are static.
     */
    public StringUtils() { }

    //-----------------------------------------------------------------------
    /**
     * Tests if a string can be parsed as an int.
     *
     * <pre>
     * Utils.isNumeric(null)   = false
     * Utils.isNumeric("")     = false
     * Utils.isNumeric("  ")   = false
     * Utils.isNumeric("123")  = true
     * Utils.isNumeric("\u0967\u0968\u0969")  = true
     * Utils.isNumeric("12 3") = false
     * Utils.isNumeric("ab2c") = false
     * Utils.isNumeric("12-3") = false
     * Utils.isNumeric("12.3") = false
     * Utils.isNumeric("-123") = true
     * Utils.isNumeric("+123") = true
     * </pre>
     *
     * @param str  the String to check, may be null
     * @return <code>true</code> if the String parses as an int
     */
    public static Boolean isNumeric(final String str) {
        // Accepts only what Integer.parseInt accepts: values beyond int range like "99999999999"
        // give false, and null also gives false since parseInt throws NumberFormatException for
        // it.
        boolean r;
        try {
            Integer.parseInt(str);
            r = true;
        } catch (NumberFormatException nfe) {
            r = false;
        }
        // Returns a boxed Boolean; both branches set r, so it is never null.
        return r;
    }

    /**
     * Checks if any of the Strings are empty ("") or null or whitespace only.
     *
     * <pre>
     * StringUtils.hasBlank(null)      = true
     * StringUtils.hasBlank("")        = true
     * StringUtils.hasBlank(" ")       = true
     * StringUtils.hasBlank("bob")     = false
     * StringUtils.hasBlank("  bob  ") = false
     * </pre>
     *
     * @param css the Strings to check, may be null
     * @return {@code true} if any of the Strings are empty or null or whitespace only
     */
    public static boolean hasBlank(final String... css) {
        // A null varargs array, not a null element, throws NullPointerException here; an empty
        // array returns false.
        for (final String string : css) {
            // trim removes only chars up to U+0020, so other Unicode spaces count as non-blank.
            if (string == null || TextUtils.isEmpty(string.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if any of the Strings is empty ("") or null.
     *
     * <pre>
     * StringUtils.hasEmpty(null)      = true
     * StringUtils.hasEmpty("")        = true
     * StringUtils.hasEmpty(" ")       = false
     * StringUtils.hasEmpty("bob")     = false
     * StringUtils.hasEmpty("  bob  ") = false
     * </pre>
     *
     * @param str  the Strings to check, may be null
     * @return <code>true</code> if any String is empty or null
     */
    public static boolean hasEmpty(String... str) {
        // Same null-array rule as hasBlank; whitespace counts as non-empty.
        for (String s : str) if (TextUtils.isEmpty(s)) {
            return true;
        }
        return false;
    }

    /**
     * HH is the 24-hour clock, so morning and evening times format distinctly.
     * SimpleDateFormat is not thread-safe; sharing this instance across threads needs external
     * locking.
     */
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
