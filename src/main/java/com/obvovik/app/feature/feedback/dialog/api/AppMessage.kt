package com.obvovik.app.feature.feedback.dialog.api

/**
 * Marker interface with no members; implementers only declare themselves app messages.
 */
interface AppMessage
