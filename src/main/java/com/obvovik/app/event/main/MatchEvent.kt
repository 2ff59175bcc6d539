/*
 * BaseEvent subclass that stores nothing, so receivers tell it apart only by type.
 */
package com.obvovik.app.event.main

import com.obvovik.base.event.BaseEvent

class MatchEvent(from : String = "") : BaseEvent() {

}
