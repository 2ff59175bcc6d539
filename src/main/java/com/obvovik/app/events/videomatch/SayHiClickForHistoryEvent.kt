/*
 * An event carrying a user id, exposed to Java as a plain field through @JvmField.
 */
package com.obvovik.app.events.videomatch

import com.obvovik.base.event.BaseEvent

class SayHiClickForHistoryEvent(@JvmField val uid:String):BaseEvent()
