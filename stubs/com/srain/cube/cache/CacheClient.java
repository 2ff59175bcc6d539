// Stand-in for the cube-sdk fork's cache client (com.srain.cube is not served): string values by
// key in memory, written through to a DiskCache on flush.
package com.srain.cube.cache;

import com.srain.cube.diskcache.DiskCache;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CacheClient {
    private final DiskCache diskCache;
    private final Map<String, String> pending = new LinkedHashMap<>();

    public CacheClient(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

    public DiskCache get() {
        return diskCache;
    }

    public synchronized void put(String key, String value) {
        pending.put(key, value);
    }

    public synchronized void flush() {
        for (Map.Entry<String, String> e : pending.entrySet()) {
            try {
                diskCache.write(e.getKey(), e.getValue());
            } catch (IOException ex) {
                android.util.Log.w("CacheClient", "flush " + e.getKey(), ex);
            }
        }
        pending.clear();
    }
}
