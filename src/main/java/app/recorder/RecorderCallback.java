package app.recorder;

import app.net.request.DownloadRequest;

/**
 * The callback of a file download (app.net.request.DownloadRequest / AnalyticsEventAdapter): once the
 * response is saved, listener.onSuccess(data) gets the data the caller attached; a failure goes to
 * listener.onError.
 */
public final class RecorderCallback implements DownloadRequest.Recorder {
    public final Listener listener;
    public final Object data;

    public RecorderCallback(Listener listener, Object data) {
        this.listener = listener;
        this.data = data;
    }

    public interface Listener {
        void onSuccess(Object data);

        void onError(Throwable e);
    }
}
