package app.net.request;

import com.srain.cube.request.RequestData;
import com.obvovik.base.event.BaseJsonEvent;
import com.obvovik.base.net.request.JsonEventRequest;
import com.obvovik.net.request.RequestWithJsonDataReturn;

import app.page.PageInfo;

public final class ApiRequest<T> {
    public final RequestWithJsonDataReturn<T> activity;
    public final RequestData binding;
    public Class<T> maxAge;

    public ApiRequest() {
        this.activity = new RequestWithJsonDataReturn<T>();
        this.binding = this.activity.getRequestData();
    }

    public ApiRequest(Object requestType, Class<? extends BaseJsonEvent> eventType) {
        this.activity = new JsonEventRequest<>(requestType, eventType);
        this.binding = this.activity.getRequestData();
    }

    public static <T> ApiRequest<T> maxAgeOf(Class<? extends T> dataType) {
        ApiRequest<T> request = new ApiRequest<>();
        request.maxAge = (Class<T>) dataType;
        return request;
    }

    public final ApiRequest<T> setUrl(String url) {
        this.binding.setRequestUrl(url);
        return this;
    }

    public final ApiRequest<T> pageOf(PageInfo data) {
        addQuery("start",  data.start);
        addQuery("num",  data.num);
        addQuery("lastObjectId",  data.lastObjectId);
        return this;
    }

    public final ApiRequest<T> enqueue() {
        this.activity.enqueue();
        return this;
    }

    public final ApiRequest<T> requestSync() throws Throwable {
        this.activity.requestSync();
        return this;
    }

    public final ApiRequest<T> addQuery(String key, Object value) {
        this.binding.addQueryData(key, value);
        return this;
    }
}
