package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import app.threadmonitor.TaskExecutor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url to a file path (gift/animation files, saved pictures). run() does the download on
 * the calling thread: the body goes to "path.download" first and is renamed to path when complete, so a
 * broken download never leaves a partial file at path. The listener hears the status
 * (STATUS_SUCCESS, STATUS_HTTP_ERROR with no file written, STATUS_IO_ERROR), then onFinish.
 * [asyncTask] is the executor callers hand the task to when it should not run on their thread.
 */
public class DownloadTask implements Runnable {

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_HTTP_ERROR = -1;
    public static final int STATUS_IO_ERROR = -2;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public DownloadListener listener;
    public final String url;
    public final String path;
    /** Passed by the animation callers (true / false); nothing reads it back. */
    public final boolean flag;
    public final Executor asyncTask = TaskExecutor.executor;

    public DownloadTask(String url, String path) {
        this(null, url, path, false);
    }

    public DownloadTask(DownloadListener listener, String url, String path, boolean flag) {
        this.listener = listener;
        this.url = url;
        this.path = path;
        this.flag = flag;
    }

    @Override
    public void run() {
        int status = download();
        DownloadListener l = listener;
        if (l != null) {
            l.onDownloadResult(status);
            l.onFinish();
        }
    }

    private int download() {
        if (url == null || url.isEmpty() || path == null || path.isEmpty()) {
            return STATUS_HTTP_ERROR;
        }
        File target = new File(path);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return STATUS_IO_ERROR;
        }
        File part = new File(path + ".download");
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            return STATUS_HTTP_ERROR;
        }
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return STATUS_HTTP_ERROR;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (target.exists() && !target.delete()) {
                part.delete();
                return STATUS_IO_ERROR;
            }
            if (!part.renameTo(target)) {
                part.delete();
                return STATUS_IO_ERROR;
            }
            return STATUS_SUCCESS;
        } catch (IOException e) {
            part.delete();
            return STATUS_IO_ERROR;
        }
    }
}
