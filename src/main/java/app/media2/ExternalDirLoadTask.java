package app.media2;

import android.content.Context;

import com.luck.picture.lib.thread.PictureThreadUtils;

import media.info.MediaExtraInfo;
import network.callback.Sink;

/**
 * Same as DirLoadTask, but reads through SqlStatement.loadExternalDir.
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
        return SqlStatement.loadExternalDir(context, path);
    }

    @Override
    public final void onSuccess(MediaExtraInfo info) {
        PictureThreadUtils.ᬙᬕᬘᬕᬘᬙ(this);
        // A null listener is allowed; the result is simply not delivered.
        if (listener != null) {
            listener.accept(info);
        }
    }
}
