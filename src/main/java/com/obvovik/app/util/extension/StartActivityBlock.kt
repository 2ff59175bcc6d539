/*
 * Shared handler that accepts an Intent and does nothing with it.
 */
package com.obvovik.app.util.extension

import android.content.Intent

object StartActivityBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
