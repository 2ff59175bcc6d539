/*
 * Presenter that owns one BeautyLoader: init creates it, initializes it with the stored context
 * and starts it, and release frees it.
 */
package app.beauty2;

import android.content.Context;

import com.galravan.ui.beauty.BeautyLoader;

public final class BeautyPresenter implements presenter.Presenter {
    public final Context context;
    public BeautyLoader processor;
    public BeautyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void init() {
        processor = new BeautyLoader();
        processor.initialize(context);
        processor.start();
    }

    @Override
    public void release() {
        // The null check covers release being called before init.
        if (processor != null) {
            processor.release();
        }
    }
}
