/*
 * Event that carries only a request tag and no payload of its own.
 */
package com.obvovik.app.event.feedback.history

import com.obvovik.base.event.EventWithRequestTag

class FeedbackHistoryListEvent(requestTag: Any) : EventWithRequestTag(requestTag) {
}
