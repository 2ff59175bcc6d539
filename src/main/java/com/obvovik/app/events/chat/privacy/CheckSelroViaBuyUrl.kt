/*
 * Data-class event carrying one mutable url string, with no added behaviour.
 */
package com.obvovik.app.events.chat.privacy

import com.obvovik.base.event.BaseEvent

data class CheckSelroViaBuyUrl(var url: String) : BaseEvent()
