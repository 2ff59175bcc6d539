/*
 * When run, it builds a BlackStateTask from the four values fixed at construction and passes it to
 * DbTasks.submit; run may be called more than once, and each call submits a fresh task.
 */
package app.message.query2;

import dbtask.DbTasks;

public final class DbTaskRunnable implements Runnable {
    public final String value;
    public final String name;
    public final String extra;
    public final boolean enabled;

    public DbTaskRunnable(String value, String name, String extra, boolean enabled) {
        this.value = value;
        this.name = name;
        this.extra = extra;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        String value = this.value;
        String name = this.name;
        String extra = this.extra;
        boolean enabled = this.enabled;
        DbTasks.submit(new BlackStateTask(value, name, extra, enabled));
    }
}
