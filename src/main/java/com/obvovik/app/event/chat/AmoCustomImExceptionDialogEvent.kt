/*
 * Carries the `from` and `vipType` strings to whoever shows the related dialog.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class AmoCustomImExceptionDialogEvent(val from: String, val vipType: String) : BaseEvent()
