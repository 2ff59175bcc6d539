// Stands in for the cube-sdk fork (com.srain.cube), which is not served: a RequestHandler whose
// callbacks do nothing unless overridden; processOriginData passes the response on as the
// result unless overridden.
package com.srain.cube.request;

public abstract class RequestDefaultHandler<T, OriginDataType> implements RequestHandler<T, OriginDataType> {

    @SuppressWarnings("unchecked")
    @Override
    public T processOriginData(OriginDataType originData) {
        return (T) originData;
    }

    @Override
    public void onRequestFinish(T data) {
    }

    @Override
    public void onRequestFail(FailData failData) {
    }
}
