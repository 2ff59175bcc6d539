/*
 * Adds no state of its own; the tag and JsonData go straight to BaseJsonEvent.
 */
package com.obvovik.app.event.voicecall;

import com.srain.cube.request.JsonData;
import com.obvovik.base.event.BaseJsonEvent;

public class HangupEvent extends BaseJsonEvent {
    public HangupEvent(Object tag, JsonData data) {
        super(tag, data);
    }
}
