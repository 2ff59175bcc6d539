/*
 * Event carrying the subProfessionName string given at construction.
 */
package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

class UserProfessionSettleEvent(val subProfessionName: String) : BaseEvent() {
}
