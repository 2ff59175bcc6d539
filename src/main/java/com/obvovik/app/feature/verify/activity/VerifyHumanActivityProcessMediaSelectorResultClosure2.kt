package com.obvovik.app.feature.verify.activity

import io.reactivex.functions.Consumer

/**
 * The error path of the new-avatar upload (VerifyHumanActivity.processMediaSelectorResult): the
 * failure is only printed; the progress dialog closes by its own timeout.
 */
internal object VerifyHumanActivityProcessMediaSelectorResultClosure2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
