/*
 * Adds no state of its own; the tag and JsonData go straight to BaseJsonEvent.
 */
package com.obvovik.app.event.main;

import com.srain.cube.request.JsonData;
import com.obvovik.base.event.BaseJsonEvent;

public class BindInviteJsonEvent extends BaseJsonEvent {
    public BindInviteJsonEvent(Object tag, JsonData data) {
        super(tag, data);
    }
}
