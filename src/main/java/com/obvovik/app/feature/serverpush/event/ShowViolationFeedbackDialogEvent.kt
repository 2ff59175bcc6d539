/*
 * Declares a data-free event class that @Keep protects from code shrinking.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

@Keep
class ShowViolationFeedbackDialogEvent : BaseEvent()
