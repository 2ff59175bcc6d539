/*
 * Payload-free BaseEvent subtype that receivers match by class only.
 */
package com.obvovik.base.event.wallet

import com.obvovik.base.event.BaseEvent

class CPCoinUpdateEvent : BaseEvent()
