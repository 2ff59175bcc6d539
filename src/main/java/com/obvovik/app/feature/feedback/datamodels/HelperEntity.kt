package com.obvovik.app.feature.feedback.datamodels

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * help center chat entity
 */
@Keep
data class HelperEntity(
        @JSONField(name = "chatId")
        val chatId: String
)
