package app.io;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import top.zibin.luban.io.BufferedInputStreamWrap;

/**
 * The image compressor's open source streams (app.compress StringSource, FileSource, UriSource),
 * one buffered stream per source, keyed by its path or content Uri string. A source read a second
 * time (size check, then decode) gets its stream rewound instead of opened again.
 */
public final class StreamCache {

    private static final StreamCache INSTANCE = new StreamCache();

    public final HashMap<String, BufferedInputStreamWrap> streams = new HashMap<>();

    public static StreamCache getInstance() {
        return INSTANCE;
    }

    /** The stream of a file path, rewound when it is already open; null when the file can't be opened. */
    public InputStream openPath(String path) {
        BufferedInputStreamWrap wrap = streams.get(path);
        if (wrap != null) {
            try {
                wrap.reset();
                return wrap;
            } catch (IOException e) {
                // read past its mark: open the file again
                streams.remove(path);
            }
        }
        try {
            wrap = new BufferedInputStreamWrap(new FileInputStream(path));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        streams.put(path, wrap);
        return wrap;
    }

    /** Opens a content Uri through the resolver and keeps the buffered stream under the Uri string. */
    public BufferedInputStreamWrap openWrapped(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        BufferedInputStreamWrap wrap = new BufferedInputStreamWrap(in);
        streams.put(uri.toString(), wrap);
        return wrap;
    }
}
