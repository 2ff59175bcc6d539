/*
 * Bus event carrying one room id, exposed as a field for Java callers.
 */
package com.obvovik.app.feature.lantaren.entity

import com.obvovik.base.event.BaseEvent

class ExitRoomAndEnterOtherEvent(@JvmField val roomId: String) : BaseEvent()
