package app.jobqueue;

import com.birbit.android.jobqueue.Params;

/**
 * Only capacity comes from the constructor; priority starts at 0 and cancelled false.
 */
public final class JobSlot extends Params {

    public int capacity;
    public int priority = 0;
    public boolean cancelled = false;

    public JobSlot(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    /** The job's priority, as the queue reads it when the job is built. */
    @Override
    public int getPriority() {
        return capacity;
    }

    /** Whether the job is kept on disk, as the queue reads it when the job is built. */
    @Override
    public boolean isPersistent() {
        return cancelled;
    }
}
