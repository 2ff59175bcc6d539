package com.obvovik.app.event.user

import com.obvovik.base.event.BaseEvent

/**
 * Asks for the locked-user pay screen after the IM server refused a message (codes 20022/20024);
 * triggerPopup is set only when the refusal asks for the popup as well.
 */
class RouterLockUserPayActivityEvent(val triggerPopup: Boolean = false) : BaseEvent()
