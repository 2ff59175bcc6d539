package com.obvovik.app.feature.feedback.dialog.api

/**
 * Marker interface with no members and no implementers.
 */
interface FeedbackApiMarker
