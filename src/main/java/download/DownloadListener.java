package download;

/**
 * Hears one DownloadTask: onDownloadResult with DownloadTask.STATUS_SUCCESS (1) once the file is at its
 * path, or a failure status, then onFinish.
 */
public interface DownloadListener {
    void onDownloadResult(int status);

    void onFinish();
}
