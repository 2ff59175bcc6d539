/*
 * Serializable card data whose fields are all optional; id defaults to 1 and every text field to
 * null. @Keep stops code shrinking from renaming or removing it.
 */
package com.obvovik.app.feature.lantaren.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RecommendCardMessageEntity(
    val id: Int? = 1,
    val avatar: String? = null,
    val cardTitle: String? = null,
    val name: String? = null,
    val cardMessage: String? = null
) : Serializable
