/*
 * Error handler that prints the stack trace only when the error is not null.
 */
package com.obvovik.app.feature.videocall.controller

internal object VideoCallViewControllerStartTouchTimerClosure2 : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        error?.printStackTrace()
    }
}
