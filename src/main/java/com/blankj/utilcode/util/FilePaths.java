package com.blankj.utilcode.util;

import java.io.File;

/**
 * File helper: fileExists(path) = whether a file exists at that path (RegisterInfoActivity checks the
 * camera capture before using it).
 */
public final class FilePaths {

    private FilePaths() {
    }

    public static boolean fileExists(String path) {
        if (path == null || path.trim().isEmpty()) return false;
        return new File(path).exists();
    }
}
