/*
 * Logging contract: seven level methods each take two strings, plus one method, w, that takes no
 * arguments.
 */
package app.util;

public interface Logger {

    void w();

    void fatal(String t, String format);

    void error(String t, String format);

    void info(String t, String format);

    void trace(String t, String format);

    void notice(String t, String format);

    void verbose(String t, String format);

    void debug(String t, String format);
}
