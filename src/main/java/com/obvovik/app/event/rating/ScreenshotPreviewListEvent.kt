/*
 * Carries a list of feedback media items as an event payload, with no JSON parsing.
 */
package com.obvovik.app.event.rating

import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaItemBase
import com.obvovik.base.event.BaseEvent

class ScreenshotPreviewListEvent(
    val list: List<FeedbackMediaItemBase>
) : BaseEvent()
