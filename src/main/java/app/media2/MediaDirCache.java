/*
 * Caches one storage directory per media kind in a static map shared by all callers. getDir
 * returns a cached path, and on a miss it runs initDirs once and reads the map again. Each kind
 * prefers the app's external files directory for that media type and falls back to the cache
 * directory.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import com.luck.picture.lib.utils.ActivityCompatHelper;

public final class MediaDirCache {

    public static final HashMap<Integer, String> dirs = new HashMap<>();

    // Fills the missing image (1), video (2) and audio (3) directories unless the context's activity is destroyed.
    public static void initDirs(Context context) {
        // This is false only when the context is an Activity, or directly wraps one, that has been
        // destroyed; in that case nothing is cached.
        boolean enableDBCache;
        if (context instanceof Activity) {
            enableDBCache = !ActivityCompatHelper.isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() instanceof Activity) {
            enableDBCache = !ActivityCompatHelper.isDestroy((Activity) ((ContextWrapper) context).getBaseContext());
        } else {
            enableDBCache = true;
        }
        if (!enableDBCache) {
            return;
        }
        if (dirs.get(1) == null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // A null or not yet existing external directory falls back to the internal cache
            // directory.
            String imgDir = dir != null && dir.exists() ? dir.getPath() : context.getCacheDir().getPath();
            dirs.put(1, imgDir);
        }
        if (dirs.get(2) == null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            String vedioDir = dir != null && dir.exists() ? dir.getPath() : context.getCacheDir().getPath();
            dirs.put(2, vedioDir);
        }
        if (dirs.get(3) == null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            String audioDir = dir != null && dir.exists() ? dir.getPath() : context.getCacheDir().getPath();
            dirs.put(3, audioDir);
        }
    }

    public static String getDir(Context context, int mimeType) {
        String path = dirs.get(mimeType);
        if (path == null) {
            initDirs(context);
            // This is still null for keys other than 1 to 3, or when initialization was skipped
            // because the activity was destroyed.
            path = dirs.get(mimeType);
        }
        return path;
    }
}
