/*
 * Carries one report image item as an event payload, with no JSON parsing.
 */
package com.obvovik.app.event.report

import com.obvovik.app.feature.report.datamodels.ReportMediaImageItem
import com.obvovik.base.event.BaseEvent

class ReportPublishPreviewPictureClickEvent(
    val item: ReportMediaImageItem
) : BaseEvent()
