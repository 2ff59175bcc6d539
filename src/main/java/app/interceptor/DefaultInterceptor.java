/*
 * Interceptor that forwards each call to a shared static interceptor when one is set, and
 * otherwise passes the request on unchanged.
 */
package app.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

import okhttp3.internal.http.RealInterceptorChain;

public final class DefaultInterceptor implements Interceptor {
    public static Interceptor chain;

    @NonNull
    @Override
    public final Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // Without a shared interceptor, the chain proceeds with its own request.
        if (DefaultInterceptor.chain == null) {
            RealInterceptorChain factory = (RealInterceptorChain) chain;
            return factory.proceed(factory.request());
        } else return DefaultInterceptor.chain.intercept(chain);
    }
}
