/*
 * Builds event objects from server JSON replies and posts them. processOriginDataFromServer passes
 * the reply's "data" node to createEvent, which uses reflection to build the configured event
 * class from the request tag and that node. onRequestSuccess posts the result if it is a BaseEvent
 * and not a NoReceiverJsonEvent. On failure an ErrorMessageEvent is posted, and if the inherited
 * mPostEventWhenFail flag is set, an event is built, marked failed and posted.
 */
package com.obvovik.base.net.request;

import com.android.billingclient.api.AppLog;
import com.srain.cube.request.FailData;
import com.srain.cube.request.JsonData;
import com.obvovik.base.event.BaseEvent;
import com.obvovik.base.event.BaseJsonEvent;
import com.obvovik.base.event.ErrorMessageEvent;
import com.obvovik.base.event.NoReceiverJsonEvent;
import com.obvovik.net.request.RequestWithJsonDataReturn;

import java.lang.reflect.Constructor;

public class JsonEventRequest<T> extends RequestWithJsonDataReturn<T> {

    private Object mRequestTag = null;
    private Class<? extends T> mEventClass;

    /**
     * The tag goes into every event this request creates, so a null tag is rejected here.
     */
    public JsonEventRequest(Object requestTag, Class<? extends T> cls) {
        if (requestTag == null) {
            throw new RuntimeException("The request tag should not be null.");
        }
        mRequestTag = requestTag;
        mEventClass = cls;
    }

    @Override
    public void onRequestFail(Object tag, FailData failData) {
        super.onRequestFail(mRequestTag, failData);

        // notify the application that some error happened.
        try {
            // If getException() returns null this throws; the exception is caught and logged so
            // the fail-event step below still runs.
            new ErrorMessageEvent(mRequestTag, failData.getException().getMessage()).post();

        } catch (Exception e) {
            AppLog.warn("JsonEventRequest", "error when onRequestFail class: %s", mEventClass);
            e.printStackTrace();
        }

        if (mPostEventWhenFail) {
            T event = createEvent(JsonData.create(null));
            if (null != event && event instanceof BaseEvent) {
                ((BaseEvent) event).fail(failData).post();
            }
        }
    }

    @Override
    public void onRequestSuccess(T result) {
        super.onRequestSuccess(result);
        if (result == null) {
            return;
        }

        if (result instanceof NoReceiverJsonEvent) {
            return;
        }

        if (result instanceof BaseEvent) {
            ((BaseEvent) result).post();
        }
    }

    public final T createEvent(JsonData jsonData) {
        Object[] args = new Object[]{mRequestTag, jsonData};
        // The second type is the runtime class of jsonData, so the event class must declare a
        // constructor taking exactly that pair; any failure is logged and null is returned.
        Class<?>[] parameterTypes = new Class<?>[]{Object.class, jsonData.getClass()};

        args[0] = mRequestTag;
        args[1] = jsonData;

        try {
            Constructor<? extends Object> ctor = mEventClass.getDeclaredConstructor(parameterTypes);
            return (T) ctor.newInstance(args);

        } catch (Exception e) {
            AppLog.warn("JsonEventRequest", "error when create event class: %s", mEventClass);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public T processOriginDataFromServer(JsonData jsonData) {
        return createEvent(jsonData.optJson("data"));
    }


}
