package app.storage;

/** A value kept in an app.datastore.DataStore under a key; its holders read nothing from it. */
public final class StoredValue {
}
