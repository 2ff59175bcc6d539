/*
 * JSON event type that adds nothing to BaseJsonEvent beyond its own class.
 */
package com.obvovik.base.event;

import com.srain.cube.request.JsonData;

public class NoReceiverJsonEvent extends BaseJsonEvent {

    public NoReceiverJsonEvent(Object tag, JsonData data) {
        super(tag, data);
    }
}
