package app.net.request;

import androidx.core.util.Consumer;

import com.srain.cube.request.CustomNetworkException;

/**
 * Where a request that failed with a server business code (CustomNetworkException) is reported:
 * app.net.provider.BaseRequestProvider.onRequestFail hands every such exception to onNetworkError, which
 * the app's start (app.init2.AppInitializer.warm) points at ErrorCodeRouter.
 */
public final class NetworkErrorProcessor {

    private static final NetworkErrorProcessor INSTANCE = new NetworkErrorProcessor();

    /** Told of each business error; does nothing until the app's start sets it. */
    public static Consumer<CustomNetworkException> onNetworkError = error -> {
    };

    private NetworkErrorProcessor() {
    }

    public static NetworkErrorProcessor getInstance() {
        return INSTANCE;
    }
}
