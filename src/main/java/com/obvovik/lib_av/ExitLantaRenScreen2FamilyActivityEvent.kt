/*
 * Event holding a nullable Runnable action; @Keep preserves the class from code shrinking.
 */
package com.obvovik.lib_av

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

@Keep
class ExitLantaRenScreen2FamilyActivityEvent(val action: Runnable? = null) : BaseEvent()
