/*
 * Wraps a Kotlin function so it can be passed where an ApplyFunction is expected.
 */
package com.obvovik.app.data

import app.function.ApplyFunction

class Function1Adapter(private val function: Function1<Any?, Map<*, *>?>) : ApplyFunction<Any?, Map<*, *>?> {
    override fun apply(it: Any?): Map<*, *>? {
        return function.invoke(it)
    }
}
