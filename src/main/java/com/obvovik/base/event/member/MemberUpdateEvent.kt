/*
 * Field-less BaseEvent subtype, recognised by receivers from its class alone.
 */
package com.obvovik.base.event.member

import com.obvovik.base.event.BaseEvent

class MemberUpdateEvent : BaseEvent()
