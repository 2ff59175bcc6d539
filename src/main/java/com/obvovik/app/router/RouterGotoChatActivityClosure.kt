package com.obvovik.app.router

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * No-op callback; invoking it has no effect.
 */
internal object RouterGotoChatActivityClosure : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
