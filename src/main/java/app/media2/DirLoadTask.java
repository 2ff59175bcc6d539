/*
 * Measures an image file off the calling thread and hands the measured size to an optional
 * callback. The context and path are fixed at construction; doInBackground does the lookup, and
 * onSuccess takes its return value, cancels the task through PictureThreadUtils, then notifies the
 * sink.
 */
package app.media2;

import android.content.Context;

import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.MediaUtils;

import network.callback.Sink;

/**
 * Reads the image size at path through MediaUtils.getImageSize on a PictureThreadUtils worker and
 * passes the result to listener.
 */
public final class DirLoadTask extends PictureThreadUtils.SimpleTask<MediaExtraInfo> {

    public final Context context;
    public final String path;
    public final Sink listener;

    public DirLoadTask(Context context, String path, Sink listener) {
        this.context = context;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final MediaExtraInfo doInBackground() throws Throwable {
        return MediaUtils.getImageSize(context, path);
    }

    @Override
    public final void onSuccess(MediaExtraInfo info) {
        PictureThreadUtils.cancel(this);
        // With no listener the result is simply dropped.
        if (listener != null) {
            listener.accept(info);
        }
    }
}
