/*
 * Error handler that only prints the throwable's stack trace.
 */
package com.obvovik.app.feature.videocall.controller

internal object VideoCallViewControllerPlayVibratorLoopingClosure2 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
