package app.util;

import java.io.File;

/** 文件名相关工具方法 */
public final class FilenameUtils {

    /**
     * The extension separator character.
     */
    private static final char EXTENSION_SEPARATOR = '.';

    /**
     * The Unix separator character.
     */
    private static final char UNIX_SEPARATOR = '/';

    /**
     * The Windows separator character.
     */
    private static final char WINDOWS_SEPARATOR = '\\';

    public static final int DEFAULT_VALUE;

    static {
        // Only DEFAULT_VALUE has a lasting effect; the other two statements discard their results.
        DEFAULT_VALUE = 0;
        Character.toString(EXTENSION_SEPARATOR);
        char systemSeparator = File.separatorChar;
    }

    //-----------------------------------------------------------------------
    /**
     * Gets the extension of a filename.
     * <p>
     * This method returns the textual part of the filename after the last dot.
     * There must be no directory separator after the dot.
     * <pre>
     * Utils.getExtension("file.txt")      = "txt"
     * Utils.getExtension("README")        = ""
     * </pre>
     *
     * @param filename  the filename to retrieve the extension of.
     * @return the extension of the file or an empty string if none exists or {@code null}
     * if the filename is {@code null}.
     */
    public static String getFileExtension(final String filename)  {
        if (filename == null) {
            return null;
        }
        // Example: "a.b/c" has its dot at 1 and separator at 3, so it yields "" rather than "b/c".
        final int index = filename.lastIndexOf(EXTENSION_SEPARATOR);
        final int lastUnixPos = filename.lastIndexOf(UNIX_SEPARATOR);
        final int lastWindowsPos = filename.lastIndexOf(WINDOWS_SEPARATOR);
        // Both separator styles are checked whatever the host OS, so Windows paths work on Android
        // too.
        final int lastSeparator = Math.max(lastUnixPos, lastWindowsPos);
        // 点必须位于最后一个路径分隔符之后
        final int dotIndex = index > lastSeparator ? index : -1;

        // A trailing dot, as in "file.", gives "" because substring starts at the end.
        if (dotIndex == -1) {
            return "";
        } else {
            return filename.substring(dotIndex + 1);
        }
    }
}
