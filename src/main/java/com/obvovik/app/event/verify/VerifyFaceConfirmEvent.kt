package com.obvovik.app.event.verify

import com.obvovik.base.event.BaseEvent

/**
 * Posted locally with the picture result string; no server response is attached.
 */
class VerifyFaceConfirmEvent(val pictureResult: String) : BaseEvent()
