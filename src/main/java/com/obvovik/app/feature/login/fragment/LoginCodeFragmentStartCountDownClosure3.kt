/*
 * Handles any Throwable passed to it by printing its stack trace.
 */
package com.obvovik.app.feature.login.fragment

internal object LoginCodeFragmentStartCountDownClosure3: Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
