/*
 * Wraps a list of AiInfoPkg items, and the list itself may be null.
 */
package com.obvovik.app.feature.alvorix.entity

import androidx.annotation.Keep

@Keep
data class AiInfoPkgs(
    var infoItems: List<AiInfoPkg>? = null,
)
