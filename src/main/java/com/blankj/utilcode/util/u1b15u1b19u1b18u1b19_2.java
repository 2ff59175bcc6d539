package com.blankj.utilcode.util;

import java.io.File;

/**
 * File helper: ᬙᬕᬘᬕᬘᬕ(path) = whether a file exists at that path (RegisterInfoActivity checks the
 * camera capture before using it).
 */
public final class u1b15u1b19u1b18u1b19_2 {

    private u1b15u1b19u1b18u1b19_2() {
    }

    public static boolean ᬙᬕᬘᬕᬘᬕ(String path) {
        if (path == null || path.trim().isEmpty()) return false;
        return new File(path).exists();
    }
}
