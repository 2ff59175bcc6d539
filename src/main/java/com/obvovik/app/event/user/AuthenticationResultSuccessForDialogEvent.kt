/*
 * An event with no data, told apart from the plain authentication success event by its type alone.
 */
package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

class AuthenticationResultSuccessForDialogEvent : BaseEvent()
