package app.config2;

import android.graphics.Typeface;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import storage.StorageUtils;

import u1b19u1b15u1b18u1b15u1b15u1b15.u1b15u1b18u1b19u1b18u1b15_2;

public final class FontLoadTask implements Runnable {

    public final FontLoader.ContextHolder holder;
    public final u1b19u1b15u1b18u1b15u1b15u1b15.u1b19u1b15u1b18u1b15u1b18u1b19_2.u1b18u1b15u1b18u1b19u1b18u1b15_2 callback;

    public FontLoadTask(FontLoader.ContextHolder holder,
            u1b19u1b15u1b18u1b15u1b15u1b15.u1b19u1b15u1b18u1b15u1b18u1b19_2.u1b18u1b15u1b18u1b19u1b18u1b15_2 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Download the font unless it is already in the cache directory
            File cached = new File(StorageUtils.getCacheDir(holder.appContext, false), "cp.ttf");
            // Only the file's existence is checked; a partial or corrupt cached file is still
            // used.
            if (!cached.exists()) {
                FontLoader.loadFont(holder.appContext, callback);
            } else {
                File fontFile = new File(StorageUtils.getCacheDir(holder.appContext, false), "cp.ttf");
                try {
                    Typeface typeface = Typeface.createFromFile(fontFile);
                    // The stream is handed on with the typeface and is not closed here.
                    InputStream is = new FileInputStream(fontFile);
                    callback.ᬙᬕᬘᬕᬘᬘ(u1b15u1b18u1b19u1b18u1b15_2.ᬙᬕᬘᬕᬘᬙ(typeface, is));
                } catch (Throwable t) {
                    callback.ᬙᬕᬘᬕᬘᬙ(t);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.ᬙᬕᬘᬕᬘᬙ(e);
        }
    }
}
