// Stand-in for Aliyun SLS log producer's LogProducerClient (com.aliyun.openservices:
// aliyun-log-android-sdk). The SLS SDK is not served on Maven Central and no log service is reached:
// records (with the config's topic and tags) are kept as JSON lines in memory, or with persistent = 1
// in rotating files at the persistent path (at most persistentMaxFileCount files of
// persistentMaxFileSize bytes). Nothing is sent, so the callback is not called.
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final ArrayDeque<String> memory = new ArrayDeque<>();
    private long memoryBytes;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    /** Queues the record; false when it is null. */
    public boolean addLog(Log log) {
        if (log == null) {
            return false;
        }
        final String line = toLine(log);
        writer.execute(new Runnable() {
            @Override
            public void run() {
                keep(line);
            }
        });
        return true;
    }

    private String toLine(Log log) {
        JSONObject json = new JSONObject();
        try {
            synchronized (config) {
                json.put("__topic__", config.topic);
                for (Map.Entry<String, String> tag : config.tags.entrySet()) {
                    json.put("__tag__:" + tag.getKey(), tag.getValue());
                }
            }
            json.put("__time__", log.getLogTime());
            for (Map.Entry<String, String> entry : log.getContent().entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private void keep(String line) {
        String path;
        int maxFileSize;
        int maxFileCount;
        int maxBuffer;
        synchronized (config) {
            path = config.persistent == 1 ? config.persistentFilePath : null;
            maxFileSize = config.persistentMaxFileSize;
            maxFileCount = config.persistentMaxFileCount;
            maxBuffer = config.maxBufferLimit;
        }
        if (path == null) {
            memory.addLast(line);
            memoryBytes += line.length();
            while (memoryBytes > maxBuffer && !memory.isEmpty()) {
                memoryBytes -= memory.removeFirst().length();
            }
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return;
        }
        if (file.length() >= maxFileSize) {
            rotate(file, Math.max(1, maxFileCount));
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file, true);
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // A record that cannot be written is dropped, as a full buffer drops records.
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }

    /** path -> path.1 -> ... -> path.(count-1); the oldest file falls off. */
    private static void rotate(File file, int count) {
        File oldest = new File(file.getPath() + "." + (count - 1));
        if (oldest.exists()) {
            oldest.delete();
        }
        for (int i = count - 2; i >= 1; i--) {
            File from = new File(file.getPath() + "." + i);
            if (from.exists()) {
                from.renameTo(new File(file.getPath() + "." + (i + 1)));
            }
        }
        if (count > 1) {
            file.renameTo(new File(file.getPath() + ".1"));
        } else {
            file.delete();
        }
    }
}
