/*
 * Prints the error's stack trace and reports failure to the caller through block(false).
 */
package com.obvovik.app.data

internal class AnimRemoteDataPlayClosure2 constructor(
    private val block: (Boolean) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
        block(false)
    }
}
