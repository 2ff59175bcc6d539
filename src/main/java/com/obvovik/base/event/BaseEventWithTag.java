/*
 * Event that records the tag of the request it answers, so receivers can filter events by tag.
 */
package com.obvovik.base.event;

public class BaseEventWithTag extends BaseEvent{

    final
    public Object mRequestTag;


    public BaseEventWithTag(Object tag) {
        mRequestTag = tag;
    }

    /**
     * Returns false for the same reference or an equal tag. A null mRequestTag returns true unless
     * the argument is null too.
     */
    public boolean isNotFromThisRequestTag(Object tag) {

        if (mRequestTag == tag) {
            return false;
        }

        return mRequestTag == null || !mRequestTag.equals(tag);
    }

    /**
     * Compares by reference only.
     */
    public boolean isFromThisRequestTag(Object tag) {
        return mRequestTag == tag;
    }
}
