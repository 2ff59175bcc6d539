/*
 * Event that hands its NewTipItem directly to NewTipBaseEvent's constructor.
 */
package com.obvovik.app.event.newtip

import com.obvovik.app.feature.newtips.datamodels.NewTipItem

class MomentNoticeEvent(tipItem: NewTipItem) : NewTipBaseEvent(tipItem)
