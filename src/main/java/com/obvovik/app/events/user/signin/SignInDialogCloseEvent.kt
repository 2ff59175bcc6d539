/*
 * An event with no data; its type alone is the message.
 */
package com.obvovik.app.events.user.signin

import com.obvovik.base.event.BaseEvent

class SignInDialogCloseEvent : BaseEvent()
