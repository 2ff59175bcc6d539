// Stands in for the cube-sdk fork (com.srain.cube), which is not served: why a request failed.
// Holds the exception (network, HTTP or parse error, or a CustomNetworkException carrying the
// server's error code) and the request it belongs to.
package com.srain.cube.request;

public class FailData {

    private final RequestBase<?, ?> mRequest;
    private final Exception mException;

    private FailData(RequestBase<?, ?> request, Exception exception) {
        mRequest = request;
        mException = exception;
    }

    /** A failure caused by the given exception. */
    public static FailData fromException(RequestBase<?, ?> request, Exception exception) {
        return new FailData(request, exception);
    }

    /** A failure the server reported with a business error code and message. */
    public static FailData customError(RequestBase<?, ?> request, int code, String message) {
        return new FailData(request, new CustomNetworkException(code, message));
    }

    public Exception getException() {
        return mException;
    }

    @Override
    public String toString() {
        String url = null;
        if (mRequest != null && mRequest.getRequestData() != null) {
            url = mRequest.getRequestData().requestUrl;
        }
        return "FailData{url=" + url + ", exception=" + mException + "}";
    }
}
