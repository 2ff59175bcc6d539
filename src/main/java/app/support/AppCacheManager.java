/*
 * Builds the app's disk cache when started: it picks a cache directory and a capacity, then wraps
 * a DiskCache of that size in a CacheClient stored in diskCacheProvider. It first tries the
 * relative path "app-cache". If that directory neither exists nor can be created, DiskCacheUtils
 * resolves a root directory from the Context instead. getInstance lazily creates one shared
 * instance.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import com.srain.cube.cache.CacheClient;
import com.srain.cube.cache.DiskCacheUtils;
import com.srain.cube.diskcache.DiskCache;
import startup.ContextStarter;

import java.io.File;

public final class AppCacheManager implements ContextStarter {
   public static AppCacheManager instance;
   public CacheClient diskCacheProvider;

   public static synchronized AppCacheManager getInstance() {
      if(instance == null) {
         instance = new AppCacheManager();
      }

      return instance;
   }

   @Override
   public final void start(Context context) {
      // Starts at 10 MiB, since 1024 * 10 * 1024 = 10485760 bytes.
      long capacity = 1024L * 10L * 1024L;
      DiskCacheUtils.CacheDirInfo dirInfo = new DiskCacheUtils.CacheDirInfo();
      String dirName = "app-cache";
      boolean found;
      if(!TextUtils.isEmpty("app-cache")) {
         File dir = new File("app-cache");
         if(dir.exists() || dir.mkdirs()) {
            // Capacity is capped by the usable space on the directory's volume, so 4 MiB free
            // gives a 4 MiB cache.
            capacity = Math.min(capacity, DiskCacheUtils.getUsableSpace(dir));
            dirInfo.capacity = capacity;
            dirInfo.dir = dir;
            found = true;
         } else {
            found = false;
         }
      } else {
         found = false;
      }

      // fall back to a directory resolved from the context
      if(!found) {
         dirInfo = DiskCacheUtils.getCacheRootDir(context, !TextUtils.isEmpty(null) ? null : dirName, capacity);
      }

      File cacheDir = dirInfo.dir;
      long size = dirInfo.capacity;
      // A zero or negative capacity falls back to 10485760 bytes, the same 10 MiB default.
      long cacheSize = size <= 0L ? 10485760L : size;
      DiskCache diskCache = new DiskCache(cacheDir, cacheSize);
      this.diskCacheProvider = new CacheClient(diskCache);
   }
}
