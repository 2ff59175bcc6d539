/*
 * Shared handler that accepts a Bundle and does nothing with it.
 */
package com.obvovik.app.util.extension

import android.os.Bundle

object ParamsBlock : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
    }
}
