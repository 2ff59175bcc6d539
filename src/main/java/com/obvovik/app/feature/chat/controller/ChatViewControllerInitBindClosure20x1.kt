/*
 * Invoking it has no effect; it takes no arguments and returns Unit.
 */
package com.obvovik.app.feature.chat.controller

import kotlin.jvm.internal.Lambda

// No-op callback
object ChatViewControllerInitBindClosure20x1 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }
}
