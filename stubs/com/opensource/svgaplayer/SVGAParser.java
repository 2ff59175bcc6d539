// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, yyued/SVGAPlayer-Android), which no
// registry here serves. No renderer is rebuilt: files are read for their size, frame rate, frame
// count, sprites and audios; playing runs a frame clock that reports to the callbacks.
// Decodes .svga data (2.x: zlib-deflated protobuf; 1.x: zip holding movie.binary or movie.spec)
// on a worker pool and answers on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.proto.AudioEntity;
import com.opensource.svgaplayer.proto.MovieEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Decodes .svga data in the same two formats as the library, on the shared pool, and posts the
 * answer to the main thread. It builds no drawing data: only the version, view box, frame rate,
 * frame count, raw image bytes, each sprite's image key and the audio entries are kept. Bitmaps
 * are not decoded, sprite frames are skipped and no sounds are loaded. decodeFromURL also returns
 * nothing, where the library returns a function that cancels the download.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Downloads a URL's bytes; used by decodeFromURL. */
    public static class FileDownloader {
        public byte[] download(URL url) throws IOException {
            URLConnection connection = url.openConnection();
            if (!(connection instanceof HttpURLConnection)) {
                throw new IOException("not an http(s) url: " + url);
            }
            HttpURLConnection http = (HttpURLConnection) connection;
            http.setConnectTimeout(20000);
            http.setRequestMethod("GET");
            http.connect();
            try (InputStream in = http.getInputStream()) {
                return readAll(in);
            } finally {
                http.disconnect();
            }
        }
    }

    public static ExecutorService threadPoolExecutor = Executors.newCachedThreadPool();

    private static SVGAParser shared;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    public FileDownloader fileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized SVGAParser shareParser() {
        if (shared == null) {
            shared = new SVGAParser(null);
        }
        return shared;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        if (!SVGACache.isInitialized()) {
            SVGACache.onCreate(this.context);
        }
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        if (context == null) {
            deliver(null, callback);
            return;
        }
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = context.getAssets().open(name)) {
                    deliver(decode(readAll(in)), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                }
            }
        });
    }

    /**
     * The cacheKey is ignored, so the stream is decoded in memory every time, while the library
     * uses that key to keep the decoded data in its cache.
     */
    public void decodeFromInputStream(final InputStream inputStream, final String cacheKey,
                                      final ParseCompletion callback, final boolean closeInputStream) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                try {
                    entity = decode(readAll(inputStream));
                } catch (Exception ignored) {
                    entity = null;
                } finally {
                    if (closeInputStream) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                deliver(entity, callback);
            }
        });
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File cacheFile = null;
                    // Only Type.FILE caches here, as one file per URL; under DEFAULT nothing is
                    // stored, while the library also caches downloads under that type.
                    if (SVGACache.isFileCache()) {
                        cacheFile = SVGACache.buildCacheFile(SVGACache.buildCacheKey(url.toString()));
                        if (cacheFile.isFile()) {
                            try (InputStream in = new FileInputStream(cacheFile)) {
                                deliver(decode(readAll(in)), callback);
                                return;
                            }
                        }
                    }
                    byte[] bytes = fileDownloader.download(url);
                    if (cacheFile != null) {
                        try (FileOutputStream out = new FileOutputStream(cacheFile)) {
                            out.write(bytes);
                        }
                    }
                    deliver(decode(bytes), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                }
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }

    // ---- decoding ---------------------------------------------------------------------------

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    /** Decodes .svga bytes; throws when they are no movie. */
    public static SVGAVideoEntity decode(byte[] data) throws Exception {
        MovieEntity movie;
        if (data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            movie = decodeZip(data);
        } else {
            movie = decodeProto(inflate(data));
        }
        if (movie.frames <= 0 && movie.fps <= 0) {
            throw new IOException("no movie parameters");
        }
        return new SVGAVideoEntity(movie);
    }

    private static byte[] inflate(byte[] data) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static MovieEntity decodeZip(byte[] data) throws Exception {
        MovieEntity movie = null;
        MovieEntity images = new MovieEntity();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.contains("../")) {
                    continue;
                }
                byte[] bytes = readAll(zip);
                if (name.equals("movie.binary")) {
                    movie = decodeProto(bytes);
                } else if (name.equals("movie.spec") && movie == null) {
                    movie = decodeSpec(new String(bytes, "UTF-8"));
                } else if (name.endsWith(".png")) {
                    images.images.put(name.substring(0, name.length() - 4), bytes);
                }
            }
        }
        if (movie == null) {
            throw new IOException("zip holds no movie");
        }
        for (java.util.Map.Entry<String, byte[]> e : images.images.entrySet()) {
            if (!movie.images.containsKey(e.getKey())) {
                movie.images.put(e.getKey(), e.getValue());
            }
        }
        return movie;
    }

    private static MovieEntity decodeSpec(String json) throws Exception {
        JSONObject root = new JSONObject(json);
        MovieEntity movie = new MovieEntity();
        movie.version = root.optString("ver");
        JSONObject params = root.optJSONObject("movie");
        if (params != null) {
            JSONObject viewBox = params.optJSONObject("viewBox");
            if (viewBox != null) {
                movie.viewBoxWidth = (float) viewBox.optDouble("width", 0);
                movie.viewBoxHeight = (float) viewBox.optDouble("height", 0);
            }
            movie.fps = params.optInt("fps", 20);
            movie.frames = params.optInt("frames", 0);
        }
        JSONObject imageNames = root.optJSONObject("images");
        if (imageNames != null) {
            Iterator<String> keys = imageNames.keys();
            while (keys.hasNext()) {
                movie.images.put(keys.next(), new byte[0]);
            }
        }
        JSONArray sprites = root.optJSONArray("sprites");
        if (sprites != null) {
            for (int i = 0; i < sprites.length(); i++) {
                JSONObject sprite = sprites.optJSONObject(i);
                movie.spriteImageKeys.add(sprite == null ? "" : sprite.optString("imageKey"));
            }
        }
        return movie;
    }

    /** Protocol-buffer reader for the few MovieEntity fields the stand-in keeps. */
    private static final class Proto {
        final byte[] b;
        int pos;
        final int end;

        Proto(byte[] b, int start, int end) {
            this.b = b;
            this.pos = start;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        long varint() throws IOException {
            long result = 0;
            int shift = 0;
            while (shift < 64) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte x = b[pos++];
                result |= (long) (x & 0x7F) << shift;
                if ((x & 0x80) == 0) {
                    return result;
                }
                shift += 7;
            }
            throw new IOException("malformed varint");
        }

        int fixed32() throws IOException {
            if (pos + 4 > end) {
                throw new IOException("truncated fixed32");
            }
            int v = (b[pos] & 0xFF) | (b[pos + 1] & 0xFF) << 8 | (b[pos + 2] & 0xFF) << 16 | (b[pos + 3] & 0xFF) << 24;
            pos += 4;
            return v;
        }

        Proto sub() throws IOException {
            int len = (int) varint();
            if (len < 0 || pos + len > end) {
                throw new IOException("truncated field");
            }
            Proto p = new Proto(b, pos, pos + len);
            pos += len;
            return p;
        }

        String string() throws IOException {
            Proto p = sub();
            return new String(b, p.pos, p.end - p.pos, "UTF-8");
        }

        byte[] bytes() throws IOException {
            Proto p = sub();
            byte[] out = new byte[p.end - p.pos];
            System.arraycopy(b, p.pos, out, 0, out.length);
            return out;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    sub();
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IOException("unsupported wire type " + wireType);
            }
            if (pos > end) {
                throw new IOException("truncated field");
            }
        }
    }

    private static MovieEntity decodeProto(byte[] data) throws IOException {
        MovieEntity movie = new MovieEntity();
        Proto p = new Proto(data, 0, data.length);
        while (p.more()) {
            long tag = p.varint();
            int field = (int) (tag >>> 3);
            int wire = (int) (tag & 7);
            if (field == 1 && wire == 2) {
                movie.version = p.string();
            } else if (field == 2 && wire == 2) {
                Proto params = p.sub();
                while (params.more()) {
                    long t = params.varint();
                    int f = (int) (t >>> 3);
                    int w = (int) (t & 7);
                    if (f == 1 && w == 5) {
                        movie.viewBoxWidth = Float.intBitsToFloat(params.fixed32());
                    } else if (f == 2 && w == 5) {
                        movie.viewBoxHeight = Float.intBitsToFloat(params.fixed32());
                    } else if (f == 3 && w == 0) {
                        movie.fps = (int) params.varint();
                    } else if (f == 4 && w == 0) {
                        movie.frames = (int) params.varint();
                    } else {
                        params.skip(w);
                    }
                }
            } else if (field == 3 && wire == 2) {
                Proto entry = p.sub();
                String key = null;
                byte[] value = new byte[0];
                while (entry.more()) {
                    long t = entry.varint();
                    int f = (int) (t >>> 3);
                    int w = (int) (t & 7);
                    if (f == 1 && w == 2) {
                        key = entry.string();
                    } else if (f == 2 && w == 2) {
                        value = entry.bytes();
                    } else {
                        entry.skip(w);
                    }
                }
                if (key != null) {
                    movie.images.put(key, value);
                }
            } else if (field == 4 && wire == 2) {
                Proto sprite = p.sub();
                String imageKey = "";
                while (sprite.more()) {
                    long t = sprite.varint();
                    int f = (int) (t >>> 3);
                    int w = (int) (t & 7);
                    if (f == 1 && w == 2) {
                        imageKey = sprite.string();
                    } else {
                        sprite.skip(w);
                    }
                }
                movie.spriteImageKeys.add(imageKey);
            } else if (field == 5 && wire == 2) {
                Proto audio = p.sub();
                AudioEntity entity = new AudioEntity();
                while (audio.more()) {
                    long t = audio.varint();
                    int f = (int) (t >>> 3);
                    int w = (int) (t & 7);
                    if (f == 1 && w == 2) {
                        entity.audioKey = audio.string();
                    } else if (f == 2 && w == 0) {
                        entity.startFrame = (int) audio.varint();
                    } else if (f == 3 && w == 0) {
                        entity.endFrame = (int) audio.varint();
                    } else if (f == 4 && w == 0) {
                        entity.startTime = (int) audio.varint();
                    } else if (f == 5 && w == 0) {
                        entity.totalTime = (int) audio.varint();
                    } else {
                        audio.skip(w);
                    }
                }
                movie.audios.add(entity);
            } else {
                p.skip(wire);
            }
        }
        return movie;
    }
}
