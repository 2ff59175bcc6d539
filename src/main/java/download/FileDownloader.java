package download;

import java.io.File;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Single source of one file download (the animation config file): runs a DownloadTask for url ->
 * path on the subscribing thread and emits the file once it is at path, else an error with the
 * download status.
 */
public class FileDownloader implements SingleOnSubscribe<File> {
    private final String url;
    private final String path;

    public FileDownloader(String url, String path) {
        this.url = url;
        this.path = path;
    }

    @Override
    public void subscribe(final SingleEmitter<File> emitter) {
        new DownloadTask(new DownloadListener() {
            @Override
            public void onDownloadResult(int status) {
                File file = new File(path);
                if (status == DownloadTask.STATUS_SUCCESS && file.isFile()) {
                    emitter.onSuccess(file);
                } else {
                    emitter.tryOnError(new Throwable("download failed: url = " + url + " error = " + status));
                }
            }

            @Override
            public void onFinish() {
            }
        }, url, path, false).run();
    }
}
