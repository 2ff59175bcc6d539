/*
 * Empty BaseEvent subclass with no fields, so its class alone is the message.
 */
package com.obvovik.app.event.main

import com.obvovik.base.event.BaseEvent

class CloseInviteDialogEvent : BaseEvent()
