package app.config2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.net.ssl.NetworkClients;

import storage.StorageUtils;

import app.io.u1b15u1b18u1b19u1b19u1b19_2;
import app.io.u1b18u1b15u1b18u1b19u1b18u1b18_2;
import app.io.u1b18u1b15u1b18u1b19u1b18u1b19_2;
import app.io.u1b19u1b18u1b15u1b19u1b18u1b18_2;

import u1b15u1b19u1b19u1b19u1b15u1b18.u1b18u1b15u1b19u1b18u1b15u1b15_2;
import u1b15u1b19u1b19u1b19u1b15u1b18.u1b19u1b15u1b19u1b15u1b15_2;

import u1b15u1b19u1b19u1b19u1b15u1b19.u1b15u1b18u1b19u1b18u1b19_2;

import u1b19u1b15u1b18u1b15u1b15u1b15.u1b15u1b18u1b19u1b18u1b15_2;

public final class FontLoader extends u1b19u1b15u1b18u1b15u1b15u1b15.u1b19u1b15u1b18u1b15u1b18u1b19_2.u1b19u1b15u1b18u1b15u1b18u1b15_2 {

    public static final class ContextHolder implements u1b19u1b15u1b18u1b15u1b15u1b15.u1b19u1b15u1b18u1b15u1b18u1b19_2.u1b15u1b18u1b19u1b18u1b15_2 {
        public final Context appContext;

        public ContextHolder(@NonNull Context context) {
            appContext = context.getApplicationContext();
        }
    }

    public FontLoader(@NonNull Context context) {
        super(new ContextHolder(context));
    }

    public static void loadFont(final Context ctx,
            final u1b19u1b15u1b18u1b15u1b15u1b15.u1b19u1b15u1b18u1b15u1b18u1b19_2.u1b18u1b15u1b18u1b19u1b18u1b15_2 callback) {
        try {
            u1b19u1b15u1b19u1b15u1b15_2.u1b19u1b15u1b18u1b15u1b18u1b19_2 requestBuilder = new u1b19u1b15u1b19u1b15u1b15_2.u1b19u1b15u1b18u1b15u1b18u1b19_2();
            requestBuilder.ᬘᬕᬘᬙᬘᬘ("https://res-cdn.app.example/res/NotoColorEmojiCompat.ttf");
            u1b19u1b15u1b19u1b15u1b15_2 request = requestBuilder.ᬙᬕᬘᬕᬘᬘ();

            // The font is requested twice: one body is read into memory for the metadata,
            // the other is written to the cache file
            u1b18u1b15u1b19u1b18u1b15u1b15_2 response = null;
            u1b18u1b15u1b19u1b18u1b15u1b15_2 secondaryResponse = null;

            // A failed request reports the error but does not stop the method; the null response
            // then makes a later line throw, which reaches the outer catch.
            try {
                response = ((u1b15u1b18u1b19u1b18u1b19_2) NetworkClients.defaultClient.ᬙᬕᬘᬕᬘᬙ(request)).ᬕᬘᬙᬘᬕ();
            } catch (IOException e) {
                callback.ᬙᬕᬘᬕᬘᬙ(e);
            }

            try {
                secondaryResponse = ((u1b15u1b18u1b19u1b18u1b19_2) NetworkClients.defaultClient.ᬙᬕᬘᬕᬘᬙ(request)).ᬕᬘᬙᬘᬕ();
            } catch (IOException e) {
                callback.ᬙᬕᬘᬕᬘᬙ(e);
            }

            // Same cache path that FontLoadTask checks, so once this file is written later loads
            // skip the download.
            File outFile = new File(StorageUtils.getCacheDir(ctx, false), "cp.ttf");
            u1b18u1b15u1b18u1b19u1b18u1b19_2 sink = u1b15u1b18u1b19u1b19u1b19_2.ᬙᬕᬘᬕᬘᬙ(u1b15u1b18u1b19u1b19u1b19_2.ᬕᬘᬙᬘᬘ(outFile));
            u1b18u1b15u1b18u1b19u1b18u1b18_2 src = secondaryResponse.ᬕᬙᬘᬙ.source();
            ((u1b19u1b18u1b15u1b19u1b18u1b18_2) sink).ᬙᬕᬘᬕᬙᬙ(src);
            // The first body is read fully into memory for the metadata parse.
            ByteBuffer rawBytes = ByteBuffer.wrap(response.ᬕᬙᬘᬙ.bytes());

            try {
                Typeface typeface = Typeface.createFromFile(outFile);
                // A duplicate shares the bytes but has an independent position, so the reader can
                // move it without affecting rawBytes.
                ByteBuffer slice = rawBytes.duplicate();
                u1b19u1b15u1b18u1b15u1b15u1b15.u1b15u1b18u1b19u1b18u1b19_2.u1b19u1b15u1b18u1b15u1b18u1b19_2 metaReader = new u1b19u1b15u1b18u1b15u1b15u1b15.u1b15u1b18u1b19u1b18u1b19_2.u1b19u1b15u1b18u1b15u1b18u1b19_2(slice);
                int offset = (int) u1b19u1b15u1b18u1b15u1b15u1b15.u1b15u1b18u1b19u1b18u1b19_2.ᬙᬕᬘᬕᬘᬙ(metaReader).ᬙᬕᬘᬕᬘᬙ;
                ((Buffer) slice).position(offset);
                u1b18u1b15u1b19u1b18u1b19u1b18.u1b19u1b15u1b18u1b15u1b18u1b18_2 info = u1b18u1b15u1b19u1b18u1b19u1b18.u1b19u1b15u1b18u1b15u1b18u1b18_2.ᬙᬕᬘᬕᬘᬘ(slice);
                callback.ᬙᬕᬘᬕᬘᬘ(new u1b15u1b18u1b19u1b18u1b15_2(typeface, info));
            } catch (Throwable t) {
                callback.ᬙᬕᬘᬕᬘᬙ(t);
            }

            response.ᬕᬙᬘᬙ.close();
            secondaryResponse.ᬕᬙᬘᬙ.close();
        } catch (Throwable t) {
            // Anything escaping here is rethrown unchanged, so the caller can get a checked
            // exception it never declared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
