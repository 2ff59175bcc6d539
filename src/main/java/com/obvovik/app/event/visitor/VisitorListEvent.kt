/*
 * Event holding nothing but a request tag handed to its base.
 */
package com.obvovik.app.event.visitor

import com.obvovik.base.event.EventWithRequestTag

class VisitorListEvent(requestTag: Any) : EventWithRequestTag(requestTag)
