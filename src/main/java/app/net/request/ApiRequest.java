/*
 * Fluent builder around a JSON request object. A constructor or create picks the request variant.
 * setUrl, addQuery and pageOf write into the request's shared RequestData and return this, so
 * calls can be chained. enqueue or requestSync then sends the request.
 */
package app.net.request;

import com.srain.cube.request.RequestData;
import com.obvovik.base.event.BaseJsonEvent;
import com.obvovik.base.net.request.JsonEventRequest;
import com.obvovik.net.request.RequestWithJsonDataReturn;

import app.page.PageInfo;

public final class ApiRequest<T> {
    public final RequestWithJsonDataReturn<T> request;
    public final RequestData requestData;
    /**
     * Set by create and by the two-argument constructor; it stays null when the no-argument
     * constructor is used on its own.
     */
    public Class<T> responseClass;

    public ApiRequest() {
        this.request = new RequestWithJsonDataReturn<T>();
        this.requestData = this.request.getRequestData();
    }

    /**
     * Uses the event-posting request variant, and records eventType as the response class.
     */
    public ApiRequest(Object requestType, Class<? extends T> eventType) {
        this.request = new JsonEventRequest<T>(requestType, (Class<? extends T>) eventType);
        this.responseClass = (Class<T>) eventType;
        this.requestData = this.request.getRequestData();
    }

    public static <T> ApiRequest<T> create(Class<? extends T> dataType) {
        ApiRequest<T> request = new ApiRequest<>();
        request.responseClass = (Class<T>) dataType;
        return request;
    }

    public final ApiRequest<T> setUrl(String url) {
        this.requestData.setRequestUrl(url);
        return this;
    }

    /**
     * Adds three paging parameters taken from PageInfo: start, num and lastObjectId.
     */
    public final ApiRequest<T> pageOf(PageInfo data) {
        addQuery("start",  data.start);
        addQuery("num",  data.num);
        addQuery("lastObjectId",  data.lastObjectId);
        return this;
    }

    public final ApiRequest<T> enqueue() {
        this.request.enqueue();
        return this;
    }

    /**
     * Sends the request on the calling thread, and any Throwable it raises reaches the caller.
     */
    public final ApiRequest<T> requestSync() throws Throwable {
        this.request.requestSync();
        return this;
    }

    public final ApiRequest<T> addQuery(String key, Object value) {
        this.requestData.addQueryData(key, value);
        return this;
    }
}
