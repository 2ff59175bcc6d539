/*
 * Runnable base that sends failures to a task. run calls the subclass's execute and passes any
 * thrown Exception to the completion source, if one was given.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    public final TaskCompletionSource completionSource;

    public abstract void execute();

    public TaskRunnable() {
        // With no source, reportError drops exceptions silently.
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource source) {
        this.completionSource = source;
    }

    public final void reportError(Exception e) {
        TaskCompletionSource source = this.completionSource;
        if (source != null) {
            // trySetException does nothing if the task is already complete, so a late failure
            // cannot overwrite a result.
            source.trySetException(e);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            reportError(e);
        }
    }
}
