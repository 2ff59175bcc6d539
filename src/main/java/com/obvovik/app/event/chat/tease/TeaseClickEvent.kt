/*
 * Event carrying the title and id of a clicked tease item.
 */
package com.obvovik.app.event.chat.tease

import com.obvovik.base.event.BaseEvent

class TeaseClickEvent(val title: String, val id: String) : BaseEvent()
