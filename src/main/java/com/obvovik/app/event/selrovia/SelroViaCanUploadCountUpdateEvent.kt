/*
 * Carries remaining picture and video upload counts between album events.
 */
package com.obvovik.app.event.selrovia

import com.obvovik.base.event.BaseEvent

class SelroViaCanUploadCountUpdateEvent(
    var canUploadPictureCount: Int,
    var canUploadVideoCount: Int
) : BaseEvent()
