@file:JvmName("CoroutineFrames")

package app.util.misc

// Builds a "_COROUTINE.<name>" frame at the position of the throwable's first stack element.
fun coroutineFrame(exception: Throwable, name: String): StackTraceElement {
    // Throws if the throwable carries an empty stack trace.
    val element = exception.stackTrace[0]
    return StackTraceElement(
        "_COROUTINE." + name,
        "_",
        element.fileName,
        element.lineNumber
    )
}
