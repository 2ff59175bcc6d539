/*
 * Field-free event type; its class alone carries the signal when it is posted.
 */
package com.obvovik.app.events.user.onboarding.chat

import com.obvovik.base.event.BaseEvent

class DepthSendGiftSuccessEvent: BaseEvent()
