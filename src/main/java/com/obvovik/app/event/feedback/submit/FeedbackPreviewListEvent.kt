/*
 * Event that carries a list of feedback media items to whoever receives it.
 */
package com.obvovik.app.event.feedback.submit

import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaItemBase
import com.obvovik.base.event.BaseEvent

class FeedbackPreviewListEvent(val list: List<FeedbackMediaItemBase>) :
    BaseEvent()
