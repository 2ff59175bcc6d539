/*
 * Immutable task that only carries a name; release does nothing with the sink.
 */
package androidx.sqlite.db;

public final class NamedTask implements Task {

    public final String name;

    public NamedTask(String name) {
        this.name = name;
    }

    @Override
    public final void release(ResourceSink sink) {

    }

    @Override
    public final String getName() {
        return name;
    }
}
