// Stand-in for class com.galravan.camera.util.FileUtil (file helpers) of the vendor beauty/CV SDK (com.fenvarex, com.galravan, com.cm.beauty), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. No native engine,
// model or licence is available here: nothing is detected or rendered, and no licence check passes.
package com.galravan.camera.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean exist(String path) {
        return path != null && new File(path).exists();
    }

    /** The file's text (UTF-8), or "" when it can't be read. */
    public static String readString(String path) {
        return path == null ? "" : readString(new File(path));
    }

    public static String readString(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
