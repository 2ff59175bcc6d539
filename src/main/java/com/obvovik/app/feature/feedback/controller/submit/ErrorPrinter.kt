/*
 * Logs any Throwable it receives by printing its stack trace.
 */
package com.obvovik.app.feature.feedback.controller.submit

object ErrorPrinter : (@ParameterName(name = "it") Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
