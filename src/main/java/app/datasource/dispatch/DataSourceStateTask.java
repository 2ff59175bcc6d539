package app.datasource.dispatch;

import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.DataSubscriber;

/**
 * Runnable that reports a finished data source to the fragment; success wins over cancelled, and
 * failure is reported only when neither flag is set.
 */
public final class DataSourceStateTask implements Runnable {
    public final boolean cancelled;
    public final DataSubscriber fragment;
    public final boolean success;
    public final AbstractDataSource source;

    public DataSourceStateTask(AbstractDataSource source, boolean success, DataSubscriber fragment,
            boolean cancelled) {
        this.source = source;
        this.success = success;
        this.fragment = fragment;
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        boolean success = this.success;
        DataSubscriber fragment = this.fragment;
        // Order matters: a source flagged both success and cancelled still counts as success.
        if (success) {
            fragment.onNewResult(this.source);
        } else if (this.cancelled) {
            fragment.onCancellation(this.source);
        } else {
            fragment.onFailure(this.source);
        }
    }
}
