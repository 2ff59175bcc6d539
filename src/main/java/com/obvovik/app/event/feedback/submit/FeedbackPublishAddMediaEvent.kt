/*
 * Event with no fields, so only its type carries meaning to a receiver.
 */
package com.obvovik.app.event.feedback.submit

import com.obvovik.base.event.BaseEvent

class FeedbackPublishAddMediaEvent : BaseEvent() {

}
