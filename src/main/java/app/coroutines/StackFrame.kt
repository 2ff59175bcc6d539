/*
 * Frames link to their callers, and each may give a stack trace element.
 */
package app.coroutines

public interface StackFrame {
    public val callerFrame: StackFrame?
    public fun getStackTraceElement(): StackTraceElement?
}
