// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, yyued/SVGAPlayer-Android), which no
// registry here serves. No renderer is rebuilt: files are read for their size, frame rate, frame
// count, sprites and audios; playing runs a frame clock that reports to the callbacks.
// Where downloaded movies are kept: with Type.FILE each URL's bytes are stored under the app's
// cache directory (svga/<md5 of url>) and read from there next time.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class SVGACache {

    public enum Type {
        DEFAULT,
        FILE
    }

    private static Type type = Type.DEFAULT;
    private static File cacheDir;

    private SVGACache() {
    }

    public static void onCreate(Context context) {
        onCreate(context, Type.DEFAULT);
    }

    public static synchronized void onCreate(Context context, Type cacheType) {
        type = cacheType;
        cacheDir = new File(context.getCacheDir(), "svga");
        cacheDir.mkdirs();
    }

    public static boolean isInitialized() {
        return cacheDir != null;
    }

    public static boolean isFileCache() {
        return type == Type.FILE && cacheDir != null;
    }

    public static File buildCacheFile(String key) {
        return new File(cacheDir, key);
    }

    public static String buildCacheKey(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return String.format("%032x", new BigInteger(1, md.digest(str.getBytes("UTF-8"))));
        } catch (Exception e) {
            return Integer.toHexString(str.hashCode());
        }
    }
}
