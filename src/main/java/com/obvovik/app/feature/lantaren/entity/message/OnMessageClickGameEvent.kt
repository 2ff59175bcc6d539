/*
 * Carries a clicked message's game ids, download URL and name; each field is nullable and defaults
 * to null.
 */
package com.obvovik.app.feature.lantaren.entity.message

import androidx.annotation.Keep
import com.obvovik.base.event.BaseEvent

@Keep
data class OnMessageClickGameEvent(
    val gameAppId: String? = null,
    val gameId: String? = null,
    val gameDownloadUrl: String? = null,
    val gameName: String? = null,
) : BaseEvent()
