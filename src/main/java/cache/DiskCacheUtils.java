package cache;

import android.content.Context;

import java.io.File;

/** Where the app cache lives and how much room it may take (app.support.AppCacheManager). */
public final class DiskCacheUtils {

    public static final class CacheDirInfo {
        public File dir;
        public long capacity;
    }

    private DiskCacheUtils() {
    }

    /** Bytes free for this app on the disk that holds path. */
    public static long getUsableSpace(File path) {
        return path.getUsableSpace();
    }

    /** A folder named name under the context's cache folder, with at most capacity bytes. */
    public static CacheDirInfo getCacheRootDir(Context context, String name, long capacity) {
        CacheDirInfo info = new CacheDirInfo();
        info.dir = new File(context.getCacheDir(), name);
        info.dir.mkdirs();
        info.capacity = Math.min(capacity, getUsableSpace(context.getCacheDir()));
        return info;
    }
}
