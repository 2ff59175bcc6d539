package app.jobqueue;

/**
 * Only capacity comes from the constructor; priority starts at 0 and cancelled false.
 */
public final class JobSlot {

    public int capacity;
    public int priority = 0;
    public boolean cancelled = false;

    public JobSlot(int capacity) {
        this.capacity = capacity;
    }
}
