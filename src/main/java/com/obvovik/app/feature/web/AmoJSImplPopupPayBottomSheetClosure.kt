package com.obvovik.app.feature.web

import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type so an instance can be passed where a suspending block taking
 * a CoroutineScope is expected.
 */
internal class AmoJSImplPopupPayBottomSheetClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The coroutine body does no work.
    }
}
