/*
 * Singleton factory that returns a new, empty, mutable HashSet<Int> on each call.
 */
package com.obvovik.app.feature.chat.presenter

internal object ChatPresenterOnboardingStageSetClosure2 : Function0<HashSet<Int>> {
    override fun invoke(): HashSet<Int> = hashSetOf<Int>()
}
