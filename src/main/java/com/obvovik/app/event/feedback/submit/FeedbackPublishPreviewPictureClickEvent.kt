/*
 * Event that carries one feedback image item to whoever receives it.
 */
package com.obvovik.app.event.feedback.submit

import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaImageItem
import com.obvovik.base.event.BaseEvent

class FeedbackPublishPreviewPictureClickEvent(val item: FeedbackMediaImageItem) : BaseEvent() {

}
