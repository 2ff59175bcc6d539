/*
 * Copies one asynchronous callback's outcome into shared holders and then releases a latch. A
 * thread blocked on the latch can then read the success flag, result list and error.
 */
package app.im.messaging;

import com.obvovik.im.datamodel.exception.IMException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultCollector implements Runnable {
  public final AtomicBoolean successFlag;
  public final boolean success;
  public final AtomicReference resultRef;
  public final List list;
  public final AtomicReference errorRef;
  public final IMException exception;
  public final CountDownLatch latch;

  public ResultCollector(AtomicBoolean atomicBoolean, boolean z, AtomicReference atomicReference, List list, AtomicReference atomicReference2, IMException iMException, CountDownLatch countDownLatch) {
    this.successFlag = atomicBoolean;
    this.success = z;
    this.resultRef = atomicReference;
    this.list = list;
    this.errorRef = atomicReference2;
    this.exception = iMException;
    this.latch = countDownLatch;
  }

  @Override
  public final void run() {
    AtomicBoolean atomicBoolean = this.successFlag;
    boolean z = this.success;
    AtomicReference atomicReference = this.resultRef;
    List list = this.list;
    AtomicReference atomicReference2 = this.errorRef;
    IMException iMException = this.exception;
    CountDownLatch countDownLatch = this.latch;
    // All three holders are written before countDown. Because a latch gives happens-before, a
    // thread returning from await sees these values.
    atomicBoolean.set(z);
    // A null list is stored as an empty list, so readers never get null from resultRef.
    if (list == null) {
      list = Collections.emptyList();
    }
    atomicReference.set(list);
    atomicReference2.set(iMException);
    // Each run counts down exactly once. A latch created with count 1, for example, is released by
    // the first run.
    countDownLatch.countDown();
  }
}
