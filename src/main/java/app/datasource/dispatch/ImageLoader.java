package app.datasource.dispatch;

import com.facebook.datasource.AbstractDataSource;

/**
 * Runnable that hands the data source to the fragment's deliver method when run, so delivery
 * happens on whatever thread posts it.
 */
public final class ImageLoader implements Runnable {
    public final BaseFragment fragment;
    public final AbstractDataSource source;

    public ImageLoader(AbstractDataSource source, BaseFragment fragment) {
        this.source = source;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.deliver(this.source);
    }
}
