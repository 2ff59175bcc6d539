/*
 * Marks a continuation that has already finished: reading its context or resuming it throws
 * IllegalStateException, so any later use fails at once.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

import kotlin.coroutines.Continuation

object CompletedContinuation : Continuation<Any> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")
    override fun resumeWith(result: Result<Any>) { error("This continuation is already complete") }
    override fun toString(): String = "This continuation is already complete"
}
