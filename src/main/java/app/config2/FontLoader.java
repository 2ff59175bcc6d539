package app.config2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import app.net.ssl.NetworkClients;
import app.threadmonitor.TaskExecutor;

import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import storage.StorageUtils;

public final class FontLoader extends EmojiCompat.Config {

    public static final class ContextHolder implements EmojiCompat.MetadataRepoLoader {
        public final Context appContext;

        public ContextHolder(@NonNull Context context) {
            appContext = context.getApplicationContext();
        }

        /** EmojiCompat asks for the font metadata: it is read (or first downloaded) off the calling thread. */
        @Override
        public void load(@NonNull EmojiCompat.MetadataRepoLoaderCallback callback) {
            TaskExecutor.execute(new FontLoadTask(this, callback));
        }
    }

    public FontLoader(@NonNull Context context) {
        super(new ContextHolder(context));
    }

    public static void loadFont(final Context ctx,
            final EmojiCompat.MetadataRepoLoaderCallback callback) {
        try {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("https://res-cdn.app.example/res/NotoColorEmojiCompat.ttf");
            Request request = requestBuilder.build();

            // The font is requested twice: one body is read into memory for the metadata,
            // the other is written to the cache file
            Response response = null;
            Response secondaryResponse = null;

            // A failed request reports the error and ends the load.
            try {
                response = NetworkClients.defaultClient.newCall(request).execute();
            } catch (IOException e) {
                callback.onFailed(e);
            }

            try {
                secondaryResponse = NetworkClients.defaultClient.newCall(request).execute();
            } catch (IOException e) {
                callback.onFailed(e);
            }
            if (response == null || secondaryResponse == null) {
                return;
            }
            if (!response.isSuccessful() || !secondaryResponse.isSuccessful()) {
                response.body().close();
                secondaryResponse.body().close();
                callback.onFailed(new IOException("HTTP " + response.code() + "/" + secondaryResponse.code()));
                return;
            }

            // Same cache path that FontLoadTask checks, so once this file is written later loads
            // skip the download.
            File outFile = new File(StorageUtils.getCacheDir(ctx, false), "cp.ttf");
            ByteBuffer rawBytes;
            try {
                BufferedSink sink = Okio.buffer(Okio.sink(outFile));
                try {
                    BufferedSource src = secondaryResponse.body().source();
                    sink.writeAll(src);
                } finally {
                    // Closing flushes the last buffered bytes, so the file read below is the whole font.
                    sink.close();
                }
                // The first body is read fully into memory for the metadata parse.
                rawBytes = ByteBuffer.wrap(response.body().bytes());
            } catch (Throwable t) {
                outFile.delete();
                response.body().close();
                secondaryResponse.body().close();
                throw t;
            }

            try {
                Typeface typeface = Typeface.createFromFile(outFile);
                // The metadata is read from a duplicate of the bytes (its own position), so rawBytes
                // is not moved.
                callback.onLoaded(MetadataRepo.create(typeface, rawBytes));
            } catch (Throwable t) {
                callback.onFailed(t);
            }

            response.body().close();
            secondaryResponse.body().close();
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
