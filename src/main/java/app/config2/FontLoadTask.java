/*
 * Supplies EmojiCompat's font metadata on a background thread, since FontLoader.ContextHolder.load
 * submits this task to TaskExecutor. If the cached font file is absent it delegates to
 * FontLoader.loadFont, which downloads it. Otherwise it builds the Typeface and metadata from the
 * cached file and reports either the result or the failure to the callback.
 */
package app.config2;

import android.graphics.Typeface;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import storage.StorageUtils;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public final class FontLoadTask implements Runnable {

    public final FontLoader.ContextHolder holder;
    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontLoadTask(FontLoader.ContextHolder holder,
            EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Download the font unless it is already in the cache directory
            File cached = new File(StorageUtils.getCacheDir(holder.appContext, false), "cp.ttf");
            if (!cached.exists()) {
                FontLoader.loadFont(holder.appContext, callback);
            } else {
                File fontFile = new File(StorageUtils.getCacheDir(holder.appContext, false), "cp.ttf");
                try {
                    Typeface typeface = Typeface.createFromFile(fontFile);
                    InputStream is = new FileInputStream(fontFile);
                    // The cached file serves both as the Typeface source and as the metadata
                    // stream.
                    callback.onLoaded(MetadataRepo.create(typeface, is));
                } catch (Throwable t) {
                    callback.onFailed(t);
                }
            }
        } catch (Exception e) {
            // This is reached when resolving the cache directory or loadFont throws an Exception,
            // so the callback still hears of the failure.
            e.printStackTrace();
            callback.onFailed(e);
        }
    }
}
