/*
 * Declares an event type with no fields of its own, extending BaseEvent.
 */
package com.obvovik.app.base.mvvm.sample

import com.obvovik.base.event.BaseEvent

class MVVMSampleEmptyEvent : BaseEvent()
