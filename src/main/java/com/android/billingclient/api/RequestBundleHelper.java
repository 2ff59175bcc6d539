package com.android.billingclient.api;

import android.os.Bundle;

import com.obvovik.base.event.BaseJsonEvent;
import com.obvovik.base.net.request.JsonEventRequest;

/**
 * The app's request and bundle helpers (callers: the sign-in code fragment, the register screen,
 * chat, mine, settings, call signalling ...).
 */
public final class RequestBundleHelper {
    private RequestBundleHelper() {
    }

    /**
     * Checks the tag and the one value the request is about (each named for the message), then makes
     * the event request for the tag.
     */
    public static <E extends BaseJsonEvent> JsonEventRequest<E> checkedRequest(Object tag, String tagName, Object value,
            String valueName, Object requestTag, Class<E> eventClass) {
        if (tag == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + tagName);
        }
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + valueName);
        }
        return new JsonEventRequest<>(requestTag, eventClass);
    }

    /** A bundle holding one string. */
    public static Bundle stringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
