/*
 * Event that passes its NewTipItem straight to NewTipBaseEvent's constructor.
 */
package com.obvovik.app.event.newtip

import com.obvovik.app.feature.newtips.datamodels.NewTipItem

class MomentCommentNoticeEvent(tipItem: NewTipItem) : NewTipBaseEvent(tipItem) {
}
