/*
 * Declares an event class that carries no data beyond its type.
 */
package com.obvovik.app.feature.serverpush.event

import com.obvovik.base.event.BaseEvent

class ShowUserProfileFillTipsDialogEvent : BaseEvent()
