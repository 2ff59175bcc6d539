// Stands in for the cube-sdk fork (com.srain.cube), which is not served: a request that hands
// its outcome to a RequestHandler (processOriginData on the worker thread, onRequestFinish /
// onRequestFail on the main thread) and then to an optional RequestFinishHandler.
package com.srain.cube.request;

public class SimpleRequest<T, OriginDataType> extends RequestBase<T, OriginDataType> {

    private volatile RequestHandler<T, OriginDataType> mRequestHandler;
    private volatile RequestFinishHandler<T> mRequestFinishHandler;

    public SimpleRequest() {
    }

    public SimpleRequest(RequestHandler<T, OriginDataType> handler) {
        mRequestHandler = handler;
    }

    public void setRequestHandler(RequestHandler<T, OriginDataType> handler) {
        mRequestHandler = handler;
    }

    public void setRequestFinishHandler(RequestFinishHandler<T> handler) {
        mRequestFinishHandler = handler;
    }

    /**
     * The RequestHandler's processOriginData; without a handler the answer itself is the
     * result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T processOriginDataFromServer(OriginDataType data) {
        RequestHandler<T, OriginDataType> handler = mRequestHandler;
        if (handler != null) {
            return handler.processOriginData(data);
        }
        return (T) data;
    }

    @Override
    public void onRequestSuccess(T result) {
        super.onRequestSuccess(result);
        RequestHandler<T, OriginDataType> handler = mRequestHandler;
        if (handler != null) {
            handler.onRequestFinish(result);
        }
        RequestFinishHandler<T> finishHandler = mRequestFinishHandler;
        if (finishHandler != null) {
            finishHandler.onRequestFinish(result);
        }
    }

    @Override
    public void onRequestFail(Object tag, FailData failData) {
        super.onRequestFail(tag, failData);
        FailData reason = failDataOrDefault(this, failData);
        RequestHandler<T, OriginDataType> handler = mRequestHandler;
        if (handler != null) {
            handler.onRequestFail(reason);
        }
        RequestFinishHandler<T> finishHandler = mRequestFinishHandler;
        if (finishHandler != null) {
            finishHandler.onRequestFail(reason);
        }
    }
}
