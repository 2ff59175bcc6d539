/*
 * Event carrying a single isBack flag and no other payload.
 */
package com.obvovik.app.event.login

import com.obvovik.base.event.BaseEvent

class JumpLoginInfoPageEvent constructor(val isBack: Boolean): BaseEvent() {
}
