/*
 * Event wrapping a NewTipItem, also kept as its own public property tipItem.
 */
package com.obvovik.app.event.newtip

import com.obvovik.app.feature.newtips.datamodels.NewTipItem

class MomentLikeNoticeEvent(val tipItem: NewTipItem) : NewTipBaseEvent(tipItem)
