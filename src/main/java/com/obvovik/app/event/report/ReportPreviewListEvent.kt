/*
 * Carries a list of report media items as an event payload, with no JSON parsing.
 */
package com.obvovik.app.event.report

import com.obvovik.app.feature.report.datamodels.ReportMediaItemBase
import com.obvovik.base.event.BaseEvent

class ReportPreviewListEvent(
    val list: List<ReportMediaItemBase>
) : BaseEvent()
