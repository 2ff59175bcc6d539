/*
 * Room recommendation card data: whether one exists, its message and room id.
 */
package com.obvovik.app.feature.lantaren.entity

import androidx.annotation.Keep

@Keep
data class RoomRecommendCardEntity(
    val haveRecommend: Boolean? = false,
    val cardMessage: RecommendCardMessageEntity? = null,
    val roomId: String? = null,
)
