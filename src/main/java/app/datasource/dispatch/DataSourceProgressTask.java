package app.datasource.dispatch;

import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.DataSubscriber;

/**
 * Runnable that hands the data source to the subscriber's deliver method when run, so delivery
 * happens on whatever thread posts it.
 */
public final class DataSourceProgressTask implements Runnable {
    public final DataSubscriber subscriber;
    public final AbstractDataSource source;

    public DataSourceProgressTask(AbstractDataSource source, DataSubscriber subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.subscriber.onProgressUpdate(this.source);
    }
}
