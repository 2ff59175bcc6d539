package app.datastore;

import app.storage.StoredValue;

/** A keyed store of StoredValues that can be released (AppFlags is the one the app keeps). */
public interface DataStore {
    void release();

    StoredValue find(String key);

    void store(String key, StoredValue value);
}
