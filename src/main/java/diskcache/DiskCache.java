package diskcache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A folder of text entries, one file per key, holding at most `capacity` bytes: when a write goes
 * over, the entries used longest ago are removed first (app.support.AppCacheManager makes one for
 * the app cache).
 */
public final class DiskCache {

    private final File dir;
    private final long capacity;

    public DiskCache(File dir, long capacity) {
        this.dir = dir;
        this.capacity = capacity;
    }

    private File fileOf(String key) {
        StringBuilder name = new StringBuilder();
        for (char c : key.toCharArray()) {
            name.append(Character.isLetterOrDigit(c) || c == '-' || c == '_' || c == '.' ? c : '_');
        }
        return new File(dir, name.toString());
    }

    public synchronized void put(String key, String value) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Files.write(fileOf(key).toPath(), value.getBytes(StandardCharsets.UTF_8));
        trim();
    }

    /** The entry's text, or null when there is none. */
    public synchronized String get(String key) throws IOException {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private void trim() {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length && total > capacity; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
