/*
 * Event carrying the entered cellphone number and its country code.
 */
package com.obvovik.app.event.login

import com.obvovik.base.event.BaseEvent

class LoginCellphoneClickNextEvent constructor(val cellphone: String, val countryCode: String): BaseEvent() {
}
