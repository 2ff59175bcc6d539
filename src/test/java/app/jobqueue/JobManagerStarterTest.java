/*
 * Adds a job to RequestJobFactory's queue that throws on its first two runs and succeeds on the
 * third. It checks that the queue keeps running the job again while shouldReRunOnThrowable answers
 * RETRY, so the job runs exactly three times.
 */
package app.jobqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.jobs.RequestJobFactory;
import app.network.StandInSession;

/** The request queue the start joins (RequestJobFactory's JobManagerStarter) runs a job again while it asks for a retry. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class JobManagerStarterTest {

    /**
     * The server has to be running before the application's start-up reads its host. For that
     * reason it starts once per class, ahead of the session rule.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    @Rule
    public final StandInSession session = new StandInSession();

    @Test
    public void aJobThatFailsIsRunAgainUntilItSucceeds() throws InterruptedException {
        AtomicInteger attempts = new AtomicInteger();
        CountDownLatch succeeded = new CountDownLatch(1);
        RequestJobFactory.getInstance().addJob(new Job(new JobSlot(1)) {
            @Override
            public void onAdded() {
            }

            @Override
            public void onRun() throws Throwable {
                // attempts counts every run. Runs 1 and 2 throw, and run 3 passes because 3 < 3 is
                // false, which releases the latch.
                if (attempts.incrementAndGet() < 3) {
                    throw new java.io.IOException("connection reset");
                }
                succeeded.countDown();
            }

            @Override
            protected void onCancel(int cancelReason, Throwable throwable) {
            }

            // Answering RETRY every time leaves onRun alone to decide how many runs happen. The
            // runCount and maxRunCount arguments are not consulted.
            @Override
            protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
                return RetryConstraint.RETRY;
            }
        });
        assertTrue(succeeded.await(10, TimeUnit.SECONDS));
        // The count must be exactly 3: the success is not followed by another run, and neither
        // failure is skipped.
        assertEquals(3, attempts.get());
    }
}
