/*
 * Holds a list of photo strings, kept intact under code shrinking by @Keep.
 */
package com.obvovik.app.event.verify

import androidx.annotation.Keep

@Keep
data class SelfVerifyData(val photos: List<String>)
