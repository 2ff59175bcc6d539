/*
 * Checks BaseChatTask under Robolectric through RecordingTask, a subclass that records the thread
 * running doInBackground, the thread running onFinished and the flag passed to it. A task run on
 * an executor thread does its work there and posts its finish to the main looper. Robolectric only
 * runs that posted finish on idle(). A second run() does no work, and a task whose state is set
 * before it runs does nothing at all.
 */
package app.threadmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A BaseChatTask works on the thread that runs it and finishes on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseChatTaskTest {

    static final class RecordingTask extends BaseChatTask {
        /**
         * Written on the executor thread and read by the test thread after the executor has
         * terminated.
         */
        volatile Thread workThread;
        Thread finishThread;
        Boolean finishedFromCancel;

        @Override
        public void doInBackground() {
            workThread = Thread.currentThread();
        }

        @Override
        public void onFinished(boolean fromCancelled) {
            finishThread = Thread.currentThread();
            finishedFromCancel = fromCancelled;
        }
    }

    @Test
    public void workRunsOnTheWorkerAndTheFinishIsHandedToTheMainThread() throws InterruptedException {
        RecordingTask task = new RecordingTask();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.execute(task);
        worker.shutdown();
        // awaitTermination returns false on timeout, so this assertion fails instead of letting
        // the test read fields the work has not set yet.
        assertTrue(worker.awaitTermination(5, TimeUnit.SECONDS));

        assertNotSame(Looper.getMainLooper().getThread(), task.workThread);
        // not finished until the main thread handles the posted message
        assertNull(task.finishThread);
        // The main looper is paused, so the posted finish runs only here; before this call
        // finishThread stays null.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), task.finishThread);
        assertEquals(Boolean.FALSE, task.finishedFromCancel);
        // After a normal run and finish, the test expects state to read 4.
        assertEquals(4, task.state.get());
    }

    @Test
    public void aTaskRunsItsWorkOnlyOnce() {
        RecordingTask task = new RecordingTask();
        task.run();
        // Clearing the field between runs lets the second run() show that it did no work: if it
        // had, the field would be set again.
        task.workThread = null;
        task.run();
        assertNull(task.workThread);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(task.isCancelled());
    }

    @Test
    public void aCancelledTaskDoesNotRun() {
        RecordingTask task = new RecordingTask();
        // Setting state to 8 directly, without any cancel call, is enough for isCancelled() to
        // report true and for run() to skip both callbacks.
        task.state.set(8);
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(task.workThread);
        assertNull(task.finishThread);
        assertTrue(task.isCancelled());
    }
}
