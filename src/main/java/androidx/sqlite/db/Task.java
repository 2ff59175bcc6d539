/*
 * Contract for named tasks that take a ResourceSink on release.
 */
package androidx.sqlite.db;

public interface Task {
    void release(ResourceSink sink);

    String getName();
}
