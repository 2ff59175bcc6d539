// Stands in for the cube-sdk fork (com.srain.cube), which is not served: the base of every
// request. It holds the RequestData and the FailData, runs through the RequestProvider set with
// setDefaultRequestProvider (a plain one until the app sets its own) and receives the outcome
// through onRequestSuccess / onRequestFail, which subclasses override.
//
// Threading: requestSync() runs the HTTP call and the parsing (onDataFromServer,
// processOriginDataFromServer) on the calling thread; the outcome is delivered on the Android
// main thread (Handler(Looper.getMainLooper())) while isPostToMainThread() is true.
package com.srain.cube.request;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RequestBase<T, OriginDataType> {

    private static volatile RequestProvider<?> sRequestProvider;

    private final RequestData mRequestData = new RequestData();
    private volatile FailData mFailData;

    /**
     * Sets the RequestProvider every request runs through (the app's signing and response
     * handling); null goes back to the plain one.
     */
    public static void setDefaultRequestProvider(RequestProvider<?> provider) {
        sRequestProvider = provider;
    }

    @SuppressWarnings("unchecked")
    private RequestProvider<OriginDataType> provider() {
        RequestProvider<?> provider = sRequestProvider;
        if (provider == null) {
            provider = PlainRequestProvider.INSTANCE;
        }
        return (RequestProvider<OriginDataType>) provider;
    }

    public RequestData getRequestData() {
        return mRequestData;
    }

    public FailData getFailData() {
        return mFailData;
    }

    public void setFailData(FailData failData) {
        mFailData = failData;
    }

    /** Whether the outcome is delivered on the main thread; always true here. */
    public boolean isPostToMainThread() {
        return true;
    }

    /**
     * Runs the request on the calling thread (never on the main thread): prepares it, sends it,
     * parses the answer and delivers the outcome. Returns the result, or null when it failed.
     * Exceptions thrown while parsing are passed to the caller.
     */
    public T requestSync() throws Throwable {
        mFailData = null;
        RequestProvider<OriginDataType> provider = provider();
        provider.presenter(this);
        return provider.activity(this);
    }

    /** Runs the request without blocking the caller; the outcome comes as with requestSync. */
    public void send() {
        mFailData = null;
        provider().send(this);
    }

    /** The parsed server answer, turned into the result by processOriginDataFromServer. */
    public T onDataFromServer(OriginDataType data) {
        return processOriginDataFromServer(data);
    }

    /** Turns the parsed server answer into the result; null counts as a failure. */
    public abstract T processOriginDataFromServer(OriginDataType data);

    /** The request succeeded; called on the main thread. */
    public void onRequestSuccess(T result) {
    }

    /**
     * The request failed; called on the main thread. Tells the RequestProvider first; a missing
     * FailData (no result and no reason) becomes one saying so.
     */
    public void onRequestFail(Object tag, FailData failData) {
        provider().onRequestFail(this, failDataOrDefault(this, failData));
    }

    static FailData failDataOrDefault(RequestBase<?, ?> request, FailData failData) {
        if (failData != null) {
            return failData;
        }
        return FailData.fromException(request, new Exception("no result"));
    }

    // ---------------------------------------------------------------------------------------
    // Plain pipeline used until the app sets its own RequestProvider.

    private static volatile Handler sMainHandler;

    private static Handler mainHandler() {
        Handler handler = sMainHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            sMainHandler = handler;
        }
        return handler;
    }

    private static final ExecutorService SEND_EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "cube-request-" + mCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    static void deliver(final RequestBase<?, ?> request, final Object result) {
        Runnable delivery = new Runnable() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void run() {
                FailData failData = request.getFailData();
                if (result == null || failData != null) {
                    request.onRequestFail(null, failDataOrDefault(request, failData));
                } else {
                    ((RequestBase) request).onRequestSuccess(result);
                }
            }
        };
        if (request.isPostToMainThread()) {
            mainHandler().post(delivery);
        } else {
            delivery.run();
        }
    }

    /**
     * Sends the request as it is, takes an HTTP 200 body as JSON (JsonData.create) and any other
     * status, an empty body or a transfer error as a failure.
     */
    private static final class PlainRequestProvider implements RequestProvider<Object> {
        static final PlainRequestProvider INSTANCE = new PlainRequestProvider();

        @Override
        public <R> void presenter(RequestBase<R, Object> request) {
        }

        @Override
        public <R> R activity(RequestBase<R, Object> request) throws Throwable {
            R result = RequestExecutor.process(request, RequestExecutor.getInstance().execute(request), this);
            deliver(request, result);
            return result;
        }

        @Override
        public void onRequestFail(RequestBase request, FailData failData) {
        }

        @Override
        public <R> void send(final RequestBase<R, Object> request) {
            SEND_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        activity(request);
                    } catch (Throwable t) {
                        request.setFailData(FailData.fromException(request,
                                t instanceof Exception ? (Exception) t : new Exception(t)));
                        deliver(request, null);
                    }
                }
            });
        }

        @Override
        public <R> R parse(RequestBase<R, Object> request, int code, String data, long costTime) {
            if (code != 200) {
                request.setFailData(FailData.fromException(request, new Exception("HTTP " + code + ": " + data)));
                return null;
            }
            if (data == null || data.length() == 0) {
                request.setFailData(FailData.fromException(request, new Exception("result null")));
                return null;
            }
            return request.onDataFromServer(JsonData.create(data));
        }
    }
}
