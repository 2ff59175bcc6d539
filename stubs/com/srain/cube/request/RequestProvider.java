// Stands in for the cube-sdk fork (com.srain.cube), which is not served: the pluggable part of
// the request pipeline that prepares, runs, parses and delivers every RequestBase. The app
// supplies its own (app.net.provider.BaseRequestProvider and its subclass app.network.JsonResponseHandler
// implement these members under these names) through RequestBase.setDefaultRequestProvider;
// until then RequestBase uses a plain one (HTTP 200 body parsed with JsonData.create).
//
// Flow of RequestBase.requestSync(): presenter(request), then activity(request), which is
// expected to call RequestExecutor.process(request, RequestExecutor.getInstance().execute(request),
// this) (HTTP over OkHttp, then parse(...)) and to deliver the result with
// request.onRequestSuccess / request.onRequestFail (on the main thread when
// request.isPostToMainThread()). RequestBase.onRequestFail calls onRequestFail(request, failData)
// for every failed request; RequestBase.send() calls send(request).
package com.srain.cube.request;

public interface RequestProvider<OriginDataType> {

    /** Prepares the request before it is sent (signing, common parameters). */
    <T> void presenter(RequestBase<T, OriginDataType> request);

    /** Runs the request on the calling thread and delivers its result; returns the result. */
    <T> T activity(RequestBase<T, OriginDataType> request) throws Throwable;

    /** Told of every failed request, before the request's own handlers. */
    void onRequestFail(RequestBase request, FailData failData);

    /** Runs the request without blocking the caller. */
    <T> void send(RequestBase<T, OriginDataType> request);

    /**
     * Turns the HTTP answer (status code, body text, time taken in ms) into the request's result
     * through request.onDataFromServer, or sets the request's FailData and returns null.
     */
    <T> T parse(RequestBase<T, OriginDataType> request, int code, String data, long costTime) throws Exception;
}
