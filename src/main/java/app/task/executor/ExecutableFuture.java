/*
 * Future that also takes a runnable and an executor to run it.
 */
package app.task.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {
    void execute(Runnable runnable, Executor executor);
}
