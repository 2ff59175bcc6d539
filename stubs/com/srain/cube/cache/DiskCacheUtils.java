// Stand-in for the cube-sdk fork's disk-cache directory helpers (com.srain.cube is not served).
package com.srain.cube.cache;

import android.content.Context;

import java.io.File;

public final class DiskCacheUtils {
    private DiskCacheUtils() {
    }

    /** A cache directory and the bytes it may take. */
    public static final class CacheDirInfo {
        public File dir;
        public long capacity;
    }

    public static long getUsableSpace(File dir) {
        return dir.getUsableSpace();
    }

    /** dirName under the app's cache dir (external when there is one), capped at the usable space. */
    public static CacheDirInfo getCacheRootDir(Context context, String dirName, long capacity) {
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        CacheDirInfo info = new CacheDirInfo();
        info.dir = new File(root, dirName);
        info.dir.mkdirs();
        info.capacity = Math.min(capacity, getUsableSpace(info.dir));
        return info;
    }
}
