package app.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.http.Response;
import app.http.InterceptorChain;

import app.http.chain.InterceptorFactory;

public final class DefaultInterceptor implements InterceptorChain {
    public static InterceptorChain chain;

    /**
     * A non-null static chain takes over every call; otherwise the request proceeds unchanged.
     */
    @NonNull
    @Override
    public final Response intercept(@NonNull InterceptorChain.Chain chain) throws IOException {
        if (DefaultInterceptor.chain == null) {
            // Without a static chain, the incoming chain must be an InterceptorFactory or the cast
            // throws.
            InterceptorFactory factory = (InterceptorFactory) chain;
            return factory.proceed(factory.request);
        } else return DefaultInterceptor.chain.intercept(chain);
    }
}
