package app.datasource.dispatch;

import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.DataSubscriber;

/**
 * Runnable that reports a finished data source to the subscriber; success wins over cancelled, and
 * failure is reported only when neither flag is set.
 */
public final class DataSourceStateTask implements Runnable {
    public final boolean cancelled;
    public final DataSubscriber subscriber;
    public final boolean success;
    public final AbstractDataSource source;

    public DataSourceStateTask(AbstractDataSource source, boolean success, DataSubscriber subscriber,
            boolean cancelled) {
        this.source = source;
        this.success = success;
        this.subscriber = subscriber;
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        boolean success = this.success;
        DataSubscriber subscriber = this.subscriber;
        // Order matters: a source flagged both success and cancelled still counts as success.
        if (success) {
            subscriber.onNewResult(this.source);
        } else if (this.cancelled) {
            subscriber.onCancellation(this.source);
        } else {
            subscriber.onFailure(this.source);
        }
    }
}
