// Stand-in for class com.fenvarex.ReadFile2Bytes (reads a model file) of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class ReadFile2Bytes {
    private ReadFile2Bytes() {
    }

    /** The file's bytes, or null when it is missing or unreadable. */
    public static byte[] StringPath2Bytes(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
