/*
 * Event naming a picture to delete by both its position and its URL.
 */
package com.obvovik.app.event.feedback.submit

import com.obvovik.base.event.BaseEvent

class FeedbackDeletePictureEvent(val position: Int, val url: String) : BaseEvent()
