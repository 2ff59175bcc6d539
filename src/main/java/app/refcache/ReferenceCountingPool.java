/*
 * Wraps another JobQueue and caches its size so that repeated size calls skip the delegate. The
 * clear, put, remove, discard, evictEntry and isPinned methods drop the cached value, and size
 * refills it on its next call. takeItem instead decrements a known count when it actually returns
 * an item. A cached zero lets sizeOf and takeItem return at once without touching the delegate.
 */
package app.refcache;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.JobHolder;

import java.util.Set;

import app.jobqueue.JobQueue;
import app.jobqueue.JobRecord;

public final class ReferenceCountingPool implements JobQueue {

  public JobQueue delegate;
  // Cached size of the delegate; null when it has to be recomputed.
  public Integer refCount;

  public ReferenceCountingPool(JobQueue cache) {
    this.delegate = cache;
  }

  @Override
  public final void clear() {
    this.refCount = null;
    this.delegate.clear();
  }

  @Override
  public final int sizeOf(@NonNull JobRecord key) {
    // This check short-circuits only when a size is cached and is zero; with no cached value, the
    // delegate is asked even if it is empty.
    if (this.refCount != null && this.refCount == 0) {
      return 0;
    } else {
      return this.delegate.sizeOf(key);
    }
  }

  @Override
  public final JobHolder takeItem(@NonNull JobRecord key) {
    if (this.refCount != null && this.refCount == 0) {
      return null;
    } else {
      JobHolder item = this.delegate.takeItem(key);
      // A null item or an unknown count leaves the cache as it is; for example, a cached 3
      // followed by one taken item gives 2 without calling the delegate.
      if (item != null && this.refCount != null) {
        this.refCount--;
      }

      return item;
    }
  }

  @Override
  public final void put(@NonNull JobHolder oldJob, @NonNull JobHolder job) {
    this.refCount = null;
    this.delegate.put(oldJob, job);
  }

  @Override
  public final void remove(@NonNull JobHolder value) {
    this.refCount = null;
    this.delegate.remove(value);
  }

  @Override
  public final int size() {
    if (this.refCount == null) {
      this.refCount = this.delegate.size();
    }
    return (int) this.refCount;
  }

  @Override
  public final boolean discard(@NonNull JobHolder job) {
    this.refCount = null;
    return this.delegate.discard(job);
  }

  @Override
  public final void evictEntry(@NonNull JobHolder value) {
    this.refCount = null;
    this.delegate.evictEntry(value);
  }

  @Override
  public final boolean isPinned(@NonNull JobHolder value) {
    this.refCount = null;
    return this.delegate.isPinned(value);
  }

  @Override
  public final Long getExpiry(@NonNull JobRecord value) {
    return this.delegate.getExpiry(value);
  }

  @Override
  @NonNull
  public final Set<JobHolder> getKeys(@NonNull JobRecord jobId) {
    return this.delegate.getKeys(jobId);
  }

  @Override
  public final JobHolder getOldest() {
    return this.delegate.getOldest();
  }
}
