package com.obvovik.app.feature.feedback.model

/**
 * A pair whose two values can be replaced (the feedback dialog keeps the chosen main option in
 * first and its chosen sub-options in second).
 */
data class MutablePair<F, S>(var first: F, var second: S)
