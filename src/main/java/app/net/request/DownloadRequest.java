/*
 * Builds an OkHttp GET call for a URL on the shared default client, with a no-store cache control,
 * without executing it.
 */
package app.net.request;

import androidx.annotation.NonNull;

import app.net.ssl.NetworkClients;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;

public final class DownloadRequest {
    public String tag;
    public String message;
    public Call callback;
    public Recorder requestType;

    /**
     * path becomes the request URL and is kept in tag, while dataType is only stored in message.
     * requestType is left unset.
     */
    public DownloadRequest(@NonNull String path, @NonNull String dataType) {
        this.tag = path;
        this.message = dataType;

        // 缓存策略仅开启 no-store
        Request.Builder cacheStrategy = new Request.Builder()
                .cacheControl(new CacheControl.Builder().noStore().build());
        cacheStrategy.url(this.tag);
        cacheStrategy.get();
        this.callback = NetworkClients.defaultClient.newCall(cacheStrategy.build());
    }

    public interface Recorder {
    }
}
