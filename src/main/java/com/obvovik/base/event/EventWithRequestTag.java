/*
 * Keeps the tag in a second field as well; isTheSameRequest compares it with equals.
 */
package com.obvovik.base.event;

public class EventWithRequestTag extends BaseEventWithTag{

    final
    public Object requestTag;

    public EventWithRequestTag(Object tag) {
        super(tag);
        requestTag = tag;
    }

    public boolean isTheSameRequest(Object tag) {
        return requestTag.equals(tag);
    }
}
