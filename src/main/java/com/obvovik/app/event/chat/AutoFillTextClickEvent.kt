/*
 * Carries a text string and its type string from a click that fills in text.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class AutoFillTextClickEvent(val text: String, val type: String) : BaseEvent()
