/*
 * Factory function that builds a new CallFloatWindowManager on every invocation.
 */
package com.obvovik.app.feature.voicecall

internal object CallFloatWindowManagerCompanionInstanceClosure2 : () -> CallFloatWindowManager {
    override fun invoke(): CallFloatWindowManager {
        return CallFloatWindowManager()
    }
}
