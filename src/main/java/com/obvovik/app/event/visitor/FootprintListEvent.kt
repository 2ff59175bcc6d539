/*
 * Event carrying only a request tag, passed to EventWithRequestTag.
 */
package com.obvovik.app.event.visitor

import com.obvovik.base.event.EventWithRequestTag

class FootprintListEvent(requestTag: Any) : EventWithRequestTag(requestTag)
