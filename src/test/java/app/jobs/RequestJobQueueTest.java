package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;
import com.birbit.android.jobqueue.config.Configuration;
import com.obvovik.net.request.QueuedSimpleRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.jobqueue.JobManagerStarter;
import app.jobqueue.JobSlot;

/** Requests queued through RequestJobFactory run on the job manager: by priority, and retried. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestJobQueueTest {

    private JobManagerStarter jobManager;

    @Before
    public void startQueue() {
        jobManager = new JobManagerStarter(new Configuration.Builder(ApplicationProvider.getApplicationContext())
                .id("test-" + System.nanoTime())
                .minConsumerCount(0)
                .maxConsumerCount(1)
                .build());
        RequestJobFactory.getInstance().jobQueue = jobManager;
    }

    @After
    public void stopQueue() {
        RequestJobFactory.getInstance().jobQueue = null;
        jobManager.consumer.stop();
    }

    static final class RecordingJob extends Job {
        final String name;
        final List<String> ran;
        final CountDownLatch added;
        final CountDownLatch gate;
        final CountDownLatch done;

        RecordingJob(int priority, String name, List<String> ran, CountDownLatch added, CountDownLatch gate,
                CountDownLatch done) {
            super(new JobSlot(priority));
            this.name = name;
            this.ran = ran;
            this.added = added;
            this.gate = gate;
            this.done = done;
        }

        @Override
        public void onAdded() {
            added.countDown();
        }

        @Override
        public void onRun() throws Throwable {
            if (gate != null) {
                gate.await(5, TimeUnit.SECONDS);
            }
            ran.add(name);
            done.countDown();
        }

        @Override
        protected void onCancel(int cancelReason, Throwable throwable) {
        }

        @Override
        protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
            return RetryConstraint.CANCEL;
        }
    }

    @Test
    public void waitingJobsRunHighestPriorityFirst() throws InterruptedException {
        List<String> ran = new CopyOnWriteArrayList<>();
        CountDownLatch gate = new CountDownLatch(1);
        CountDownLatch firstAdded = new CountDownLatch(1);
        CountDownLatch added = new CountDownLatch(3);
        CountDownLatch done = new CountDownLatch(4);
        RequestJobFactory factory = RequestJobFactory.getInstance();
        // the only consumer is held by the first job while the others are queued
        factory.addJob(new RecordingJob(1, "blocker", ran, firstAdded, gate, done));
        assertTrue(firstAdded.await(5, TimeUnit.SECONDS));
        factory.addJob(new RecordingJob(1, "low", ran, added, null, done));
        factory.addJob(new RecordingJob(50, "high", ran, added, null, done));
        factory.addJob(new RecordingJob(10, "middle", ran, added, null, done));
        assertTrue(added.await(5, TimeUnit.SECONDS));
        gate.countDown();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("blocker", "high", "middle", "low"), ran);
    }

    @Test
    public void aFailingRequestIsRunAgainUntilItSucceeds() throws InterruptedException {
        AtomicInteger attempts = new AtomicInteger();
        CountDownLatch succeeded = new CountDownLatch(1);
        QueuedSimpleRequest<String, Object> request = new QueuedSimpleRequest<String, Object>() {
            @Override
            public String requestSync() throws Throwable {
                if (attempts.incrementAndGet() < 3) {
                    throw new java.io.IOException("connection reset");
                }
                succeeded.countDown();
                return "ok";
            }
        };
        request.enqueue();
        assertTrue(succeeded.await(10, TimeUnit.SECONDS));
        assertEquals(3, attempts.get());
    }

    @Test
    public void withoutAQueueTheJobIsBuiltButNotRun() throws InterruptedException {
        RequestJobFactory.getInstance().jobQueue = null;
        AtomicInteger attempts = new AtomicInteger();
        QueuedSimpleRequest<String, Object> request = new QueuedSimpleRequest<String, Object>() {
            @Override
            public String requestSync() {
                attempts.incrementAndGet();
                return "ok";
            }
        };
        assertEquals(50, request.enqueue().getPriority());
        Thread.sleep(200);
        assertEquals(0, attempts.get());
    }
}
