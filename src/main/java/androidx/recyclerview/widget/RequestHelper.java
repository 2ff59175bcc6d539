package androidx.recyclerview.widget;

import app.audio.AnalyticsEvent;

import com.obvovik.base.event.BaseJsonEvent;
import com.obvovik.base.net.request.JsonEventRequest;
import com.srain.cube.request.RequestData;

/**
 * The app's request helpers (callers: LoginFragment, the register fragments, MultiModeTask,
 * AccountManageLogoutListener, the privilege dialogs ...).
 */
public final class RequestHelper {
    private RequestHelper() {
    }

    /** Checks the tag parameter (named {@code name}) and makes the event request for it. */
    public static <E extends BaseJsonEvent> JsonEventRequest<E> checkedRequest(Object tag, String name, Object requestTag,
            Class<E> eventClass) {
        if (tag == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return new JsonEventRequest<>(requestTag, eventClass);
    }

    /** Sets the URL and one query parameter, then sends the request. */
    public static void sendWithQuery(RequestData requestData, String url, String key, Object value, JsonEventRequest<?> request) {
        requestData.setRequestUrl(url);
        requestData.addQueryData(key, value);
        request.enqueue();
    }

    /**
     * Checks the value parameter (named {@code name}), then tracks the event with one string
     * property (page enters, button clicks: ("from", from, "click_gift_icon", "from", from)).
     */
    public static void trackEvent(Object value, String name, String event, String key, String paramValue) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        new AnalyticsEvent(event).putString(key, paramValue).track();
    }
}
