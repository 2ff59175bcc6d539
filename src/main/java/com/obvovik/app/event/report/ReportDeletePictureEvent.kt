/*
 * Carries a position and a url as an event payload, with no JSON parsing.
 */
package com.obvovik.app.event.report

import com.obvovik.base.event.BaseEvent

class ReportDeletePictureEvent(
    val position: Int,
    val url: String
) : BaseEvent()
