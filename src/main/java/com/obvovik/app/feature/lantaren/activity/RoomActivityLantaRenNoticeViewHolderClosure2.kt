/*
 * Supplies a new LantaRenNoticeController on each invocation, so callers never share one instance.
 */
package com.obvovik.app.feature.lantaren.activity

import app.lantaren.notice.LantaRenNoticeController

object RoomActivityLantaRenNoticeViewHolderClosure2 : () -> LantaRenNoticeController {
    override fun invoke(): LantaRenNoticeController {
        return LantaRenNoticeController()
    }
}
