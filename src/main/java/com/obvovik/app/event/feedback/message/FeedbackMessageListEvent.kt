/*
 * Event with no payload beyond the request tag passed to its base class.
 */
package com.obvovik.app.event.feedback.message

import com.obvovik.base.event.EventWithRequestTag

class FeedbackMessageListEvent(requestTag: Any) : EventWithRequestTag(requestTag) {

}
