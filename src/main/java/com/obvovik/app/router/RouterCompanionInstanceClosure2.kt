/*
 * Zero-argument function object whose every invocation constructs and returns a new Router
 * instance.
 */
package com.obvovik.app.router

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object RouterCompanionInstanceClosure2 : Lambda<Router>(0), Function0<Router> {
    override fun invoke(): Router {
        return Router()
    }
}
