// Stands in for the cube-sdk fork (com.srain.cube), which is not served: the handler a
// SimpleRequest hands its response to. processOriginData runs on the thread that runs the
// request (a worker thread); onRequestFinish and onRequestFail are delivered on the Android main
// thread.
package com.srain.cube.request;

public interface RequestHandler<T, OriginDataType> {

    /** Turns the parsed server response into the request's result; null counts as a failure. */
    T processOriginData(OriginDataType originData);

    /** The request succeeded with this result. */
    void onRequestFinish(T data);

    /** The request failed. */
    void onRequestFail(FailData failData);
}
