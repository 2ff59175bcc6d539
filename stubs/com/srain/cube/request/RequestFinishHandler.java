// Stands in for the cube-sdk fork (com.srain.cube), which is not served: a listener for the end
// of a SimpleRequest (SimpleRequest.setRequestFinishHandler), told on the Android main thread
// after the request's own RequestHandler.
package com.srain.cube.request;

public interface RequestFinishHandler<T> {

    /** The request succeeded with this result. */
    void onRequestFinish(T data);

    /** The request failed; does nothing unless overridden. */
    default void onRequestFail(FailData failData) {
    }
}
