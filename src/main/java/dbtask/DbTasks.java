package dbtask;

import android.util.Log;

import com.obvovik.base.AppDatabase;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs work against the signed-in user's database (AppDatabase.getInstance()) on one database
 * thread, so writes never interleave: writes are queued, queries wait for their result.
 */
public final class DbTasks {

    private static final String TAG = "DbTasks";

    /** Work that writes (no result). */
    public interface ReceiveCallback {
        void onReceive(AppDatabase db);
    }

    /** Work that reads and hands back a result. */
    public interface Query {
        Object queryMessages(AppDatabase db);
    }

    private static volatile Thread dbThread;

    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "app-db");
        t.setDaemon(true);
        dbThread = t;
        return t;
    });

    private DbTasks() {
    }

    /** Queues the write on the database thread. */
    public static void execute(final ReceiveCallback task) {
        executor.execute(() -> {
            try {
                task.onReceive(AppDatabase.getInstance());
            } catch (Exception e) {
                Log.e(TAG, "db task failed: " + task, e);
            }
        });
    }

    public static void submit(ReceiveCallback task) {
        execute(task);
    }

    /** The write is queued like execute; owner only names who asked for it. */
    public static void post(Object owner, ReceiveCallback task) {
        execute(task);
    }

    /** Runs the query on the database thread and waits for its result. */
    public static Object query(final Query task) {
        if (Thread.currentThread() == dbThread) {
            return task.queryMessages(AppDatabase.getInstance());
        }
        Future<Object> future = executor.submit(() -> task.queryMessages(AppDatabase.getInstance()));
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T submit(Query task) {
        return (T) query(task);
    }
}
