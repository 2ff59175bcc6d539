/*
 * Measures a video file off the calling thread and hands the measured size to an optional
 * callback. doInBackground does the lookup with the stored context and path; onSuccess takes its
 * return value, cancels the task through PictureThreadUtils and only then notifies the sink.
 */
package app.media2;

import android.content.Context;

import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.MediaUtils;

import network.callback.Sink;

/**
 * Same as DirLoadTask, but reads the video size through MediaUtils.getVideoSize.
 */
public final class ExternalDirLoadTask extends PictureThreadUtils.SimpleTask<MediaExtraInfo> {

    public final Context context;
    public final String path;
    public final Sink listener;

    public ExternalDirLoadTask(Context context, String path, Sink listener) {
        this.context = context;
        this.path = path;
        this.listener = listener;
    }

    @Override
    public final MediaExtraInfo doInBackground() throws Throwable {
        return MediaUtils.getVideoSize(context, path);
    }

    @Override
    public final void onSuccess(MediaExtraInfo info) {
        PictureThreadUtils.cancel(this);
        // A null listener is tolerated; the result is then discarded.
        if (listener != null) {
            listener.accept(info);
        }
    }
}
