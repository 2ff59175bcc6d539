package app.store;

import app.storage.StoredValue;

import app.datastore.DataStore;

/**
 * Stateless store: lookups always return null and writes and release are no-ops, so nothing stored
 * here is ever read back.
 */
public final class NoOpDataStore implements DataStore {

    public static boolean enabled = false;

    public static NoOpDataStore instance = null;

    public static NoOpDataStore getInstance() {
        if (instance == null) {
            synchronized (NoOpDataStore.class) {
                if (instance == null) {
                    instance = new NoOpDataStore();
                }
            }
        }
        return instance;
    }

    /**
     * Writes count comma-separated question marks, e.g. count 3 gives "?,?,?"; zero or negative
     * count appends nothing.
     */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; ++i) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    @Override
    public void release() {

    }

    @Override
    public StoredValue find(String key) {
        return null;
    }

    @Override
    public void store(String key, StoredValue value) {

    }
}
