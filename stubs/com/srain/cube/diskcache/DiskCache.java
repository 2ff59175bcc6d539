// Stand-in for the cube-sdk fork's disk cache (com.srain.cube is not served): one file per key
// under a directory, each holding the text last put under that key.
package com.srain.cube.diskcache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DiskCache {
    private final File dir;
    private final long capacity;

    public DiskCache(File dir, long capacity) {
        this.dir = dir;
        this.capacity = capacity;
    }

    public File getDirectory() {
        return dir;
    }

    public long getCapacity() {
        return capacity;
    }

    private File fileOf(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + ".entry");
    }

    public synchronized void write(String key, String text) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > capacity) {
            throw new IOException("entry larger than the cache: " + key);
        }
        File tmp = new File(dir, fileOf(key).getName() + ".tmp");
        Files.write(tmp.toPath(), bytes);
        if (!tmp.renameTo(fileOf(key))) {
            throw new IOException("cannot write " + key);
        }
    }

    public synchronized String read(String key) throws IOException {
        File f = fileOf(key);
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
    }
}
