package app.datasource.dispatch;

import com.facebook.datasource.AbstractDataSource;
import com.facebook.datasource.DataSubscriber;

/**
 * Runnable that hands the data source to the fragment's deliver method when run, so delivery
 * happens on whatever thread posts it.
 */
public final class DataSourceProgressTask implements Runnable {
    public final DataSubscriber fragment;
    public final AbstractDataSource source;

    public DataSourceProgressTask(AbstractDataSource source, DataSubscriber fragment) {
        this.source = source;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.onProgressUpdate(this.source);
    }
}
