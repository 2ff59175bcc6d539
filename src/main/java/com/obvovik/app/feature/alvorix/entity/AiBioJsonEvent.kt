/*
 * Event with no request tag or JSON payload; it passes null for both to BaseJsonEvent, and every
 * instance is interchangeable.
 */
package com.obvovik.app.feature.alvorix.entity

import com.obvovik.base.event.BaseJsonEvent

class AiBioJsonEvent protected constructor() : BaseJsonEvent(null, null) {

    // Every instance counts as equal to any other AiBioJsonEvent
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiBioJsonEvent) return false
        return true
    }

    override fun hashCode(): Int {
        // A constant zero keeps hashCode consistent with equals, which treats all instances alike.
        return 0
    }

    override fun toString(): String {
        return "AiBioJsonEvent(requestTag=null, jsonData=null)"
    }
}
