/*
 * Closeable type given to Task.release; it declares no methods of its own.
 */
package androidx.sqlite.db;

import java.io.Closeable;

public interface ResourceSink extends Closeable {

}
