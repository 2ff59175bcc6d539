package app.net.request;

import androidx.annotation.NonNull;

import app.net.http.HttpClientHolder;
import okhttp3.CacheControl;
import okhttp3.Request;
import u1b15u1b19u1b19u1b19u1b15u1b19.u1b15u1b18u1b19u1b18u1b19_2;

public final class AnalyticsEvent {
    public String tag;
    public String message;
    public u1b15u1b18u1b19u1b18u1b19_2 callback;
    public Recorder requestType;

    public AnalyticsEvent(@NonNull String path, @NonNull String dataType) {
        this.tag = path;
        this.message = dataType;

        // 缓存策略仅开启 no-store
        Request.Builder cacheStrategy = new Request.Builder()
                .cacheControl(new CacheControl(false, true, -1, -1,
                        false, false, false, -1, -1, false, false, false, null));
        cacheStrategy.ᬘᬕᬘᬙᬘᬘ(this.tag);
        cacheStrategy.ᬕᬘᬙᬘᬘ();
        this.callback = (u1b15u1b18u1b19u1b18u1b19_2) HttpClientHolder.instance
                .newCall(cacheStrategy.build());
    }

    public interface Recorder {
    }
}
