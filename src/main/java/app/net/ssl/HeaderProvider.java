package app.net.ssl;

import androidx.annotation.NonNull;

import com.srain.cube.request.JsonData;

import java.io.IOException;
import java.util.Iterator;

import app.auth.TokenInfo;
import app.support.UserSession;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The headers every API request carries (App-Key, Platform, Version-Code, User-Agent ...), filled
 * once by app.init2.AppInitializer.warm, and the interceptor that puts them on each request with
 * the signed-in user's session cookie (TokenInfo.cookieName = accessToken). The web pages read the
 * same headers.
 */
public final class HeaderProvider implements Interceptor {

    private static final HeaderProvider INSTANCE = new HeaderProvider();

    public final JsonData headers = JsonData.newMap();

    public static HeaderProvider getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        synchronized (headers) {
            Iterator<String> keys = headers.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = headers.get(key);
                if (value != null && value != org.json.JSONObject.NULL) {
                    builder.header(key, String.valueOf(value));
                }
            }
        }
        TokenInfo tokenInfo = UserSession.instance.tokenInfo;
        if (tokenInfo.isValid() && tokenInfo.cookieName != null && !tokenInfo.cookieName.isEmpty()) {
            builder.header("Cookie", tokenInfo.cookieName + "=" + tokenInfo.accessToken);
        }
        return chain.proceed(builder.build());
    }
}
