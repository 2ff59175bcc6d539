/*
 * Downloads an HTTP response body into a local file and reports the outcome to the download
 * request's recorder callback. OkHttp calls onResponse when a response arrives and onFailure when
 * no response was obtained. In onResponse, a non-success status, a file error or a write error all
 * go to the listener's onError, and a completed write goes to onSuccess with the callback's data.
 */
package app.net.request;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import app.recorder.RecorderCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.RealBufferedSink;

public final class AnalyticsEventAdapter implements Callback {
    public final DownloadRequest downloadRequest;

    @Override
    public final void onResponse(@NotNull Call call,
                                 @NotNull Response response) {
        // If this is null, both success and failure pass without any notification.
        DownloadRequest.Recorder callback = this.downloadRequest.requestType;

        try {
            // Turning a non-2xx status into an IOException (for example a 404 becomes "HTTP 404")
            // sends it down the same onError path as a failed write.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            BufferedSource responseBodySource = response.body().source();
            File file = new File(this.downloadRequest.message);
            // The old file is deleted and then recreated, so the download replaces earlier content
            // instead of adding to it.
            file.delete();

            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            file.createNewFile();
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            try {
                responseBodySource.readAll(sink);
                RealBufferedSink sinkImpl = (RealBufferedSink) sink;
                sinkImpl.flush();
            } finally {
                // Closing in finally releases the file handle even when readAll throws, before the
                // outer catch reports the error.
                sink.close();
            }
            responseBodySource.close();

            if (callback != null) {
                RecorderCallback successCallback = (RecorderCallback) callback;
                successCallback.listener.onSuccess(successCallback.data);
            }
        } catch (Throwable e) {
            if (callback != null) {
                RecorderCallback errorCallback = (RecorderCallback) callback;
                e.printStackTrace();
                errorCallback.listener.onError(e);
            }
        } finally {
            // The response is closed on every path, including after an exception.
            response.close();
        }
    }

    @Override
    public final void onFailure(@NotNull Call call, @NotNull IOException e) {
        // Only network-level failures arrive here, so no response needs to be closed.
        DownloadRequest.Recorder callback = this.downloadRequest.requestType;
        if (callback != null) {
            RecorderCallback errorCallback = (RecorderCallback) callback;
            e.printStackTrace();
            errorCallback.listener.onError(e);
        }
    }

    public AnalyticsEventAdapter(DownloadRequest downloadRequest) {
        this.downloadRequest = downloadRequest;
    }
}
