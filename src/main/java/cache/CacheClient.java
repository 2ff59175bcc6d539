package cache;

import java.io.IOException;

import diskcache.DiskCache;

/**
 * The app's key/value text cache over a DiskCache (app.support.AppCacheManager.cache): the
 * remote config keeps its last answer here (app.remoteconfig.ConfigLoader.writeToLocal,
 * RemoteConfigClient.start2).
 */
public final class CacheClient {

    private final DiskCache diskCache;

    public CacheClient(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    public void put(String key, String value) {
        try {
            diskCache.put(key, value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The text stored under key, or null. */
    public String get(String key) throws IOException {
        return diskCache.get(key);
    }

    /** Entries are written through at once; nothing is left to write. */
    public void flush() {
    }
}
