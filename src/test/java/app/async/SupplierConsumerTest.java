/*
 * Checks that SupplierConsumerKtKt.bind runs the supplier on neither the test thread nor the main
 * looper's thread. It then checks that the consumer gets the value on that same thread, which is a
 * pool thread whose name starts with cp-executor-.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** bind hands the supplier's value to the consumer on a TaskExecutor thread, not the caller's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupplierConsumerTest {

    @Test
    public void theValueIsMadeAndConsumedOnAPoolThread() throws InterruptedException {
        AtomicReference<Thread> supplierThread = new AtomicReference<>();
        AtomicReference<Thread> consumerThread = new AtomicReference<>();
        AtomicReference<String> received = new AtomicReference<>();
        // The latch lets the test thread wait for the consumer, because the consumer runs on
        // another thread.
        CountDownLatch done = new CountDownLatch(1);

        SupplierConsumerKtKt.bind(() -> {
            supplierThread.set(Thread.currentThread());
            return "profile";
        }, value -> {
            consumerThread.set(Thread.currentThread());
            received.set(value);
            done.countDown();
        });

        // Counting down the latch makes the values the consumer stored visible to the test thread.
        // If await returns false, the consumer did not run within five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("profile", received.get());
        assertNotSame(Looper.getMainLooper().getThread(), supplierThread.get());
        assertNotSame(Thread.currentThread(), supplierThread.get());
        // Both callbacks see the same thread, so the value is consumed on the thread that made it
        // and is not handed on elsewhere.
        assertEquals(supplierThread.get(), consumerThread.get());
        assertTrue(supplierThread.get().getName().startsWith("cp-executor-"));
    }
}
