/*
 * Event with no payload, so its type alone is the signal.
 */
package com.obvovik.app.event.login

import com.obvovik.base.event.BaseEvent

class LoginCodeClickBackEvent: BaseEvent() {
}
