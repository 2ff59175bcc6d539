/*
 * Error handler that only prints the throwable's stack trace, nothing more.
 */
package com.obvovik.app.data

internal object AnimRemoteDataFetchAnimInfoClosure4 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
