/*
 * Describes one styled text span; clickEvent receives a uid and defaults to a no-op.
 */
package com.obvovik.app.ext

data class SpanEntity(
    var color: Int,
    var content: String,
    val typeface: Int = 0,
    var clickable: Boolean = false,
    var clickEvent: (uid: String) -> Unit = {}
)
