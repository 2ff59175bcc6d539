/*
 * Data holder pairing a fixed main feedback option with a changeable sub-option.
 */
package com.obvovik.app.feature.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedbackOptionModel(
    val mainOption: String,
    var subOption: String
)
