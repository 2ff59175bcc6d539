package app.datasource.dispatch;

import com.facebook.datasource.AbstractDataSource;

/**
 * Runnable that reports a finished data source to the fragment; success wins over cancelled, and
 * failure is reported only when neither flag is set.
 */
public final class DataSourceStateTask implements Runnable {
    public final boolean cancelled;
    public final BaseFragment fragment;
    public final boolean success;
    public final AbstractDataSource source;

    public DataSourceStateTask(AbstractDataSource source, boolean success, BaseFragment fragment,
            boolean cancelled) {
        this.source = source;
        this.success = success;
        this.fragment = fragment;
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        boolean success = this.success;
        BaseFragment fragment = this.fragment;
        // Order matters: a source flagged both success and cancelled still counts as success.
        if (success) {
            fragment.onSuccess(this.source);
        } else if (this.cancelled) {
            fragment.onCancel();
        } else {
            fragment.onFailure(this.source);
        }
    }
}
