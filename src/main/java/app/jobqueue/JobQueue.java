package app.jobqueue;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.JobHolder;

import java.util.Set;

/**
 * A queue of job holders looked up by JobRecord criteria (the store that
 * app.refcache.ReferenceCountingPool wraps and caches the size of).
 */
public interface JobQueue {

    void clear();

    /** How many held jobs match the criteria. */
    int sizeOf(@NonNull JobRecord key);

    /** Takes the next job that matches the criteria, or null. */
    JobHolder takeItem(@NonNull JobRecord key);

    /** Puts job in the place of oldJob. */
    void put(@NonNull JobHolder oldJob, @NonNull JobHolder job);

    void remove(@NonNull JobHolder value);

    int size();

    boolean discard(@NonNull JobHolder job);

    void evictEntry(@NonNull JobHolder value);

    boolean isPinned(@NonNull JobHolder value);

    /** When the next matching job becomes ready, or null. */
    Long getExpiry(@NonNull JobRecord value);

    @NonNull
    Set<JobHolder> getKeys(@NonNull JobRecord jobId);

    JobHolder getOldest();
}
