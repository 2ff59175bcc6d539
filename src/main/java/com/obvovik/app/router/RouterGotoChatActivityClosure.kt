/*
 * Zero-argument function object whose invoke does nothing and returns Unit.
 */
package com.obvovik.app.router

internal object RouterGotoChatActivityClosure : () -> Unit {
    override fun invoke() {
    }
}
