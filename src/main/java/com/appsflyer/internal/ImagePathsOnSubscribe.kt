package com.appsflyer.internal

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * A SingleOnSubscribe chosen by kind. Kind 8 (the alvorix upload-photo dialog's picked images):
 * emits the picked paths as a plain list of strings, entries without a path left out. Any other
 * kind emits an error.
 */
class ImagePathsOnSubscribe(
    private val first: Any?,
    private val kind: Int,
) : SingleOnSubscribe<List<String>> {

    override fun subscribe(emitter: SingleEmitter<List<String>>) {
        when (kind) {
            8 -> emitter.onSuccess((first as List<*>).filterIsInstance<String>())
            else -> emitter.onError(IllegalArgumentException("kind $kind"))
        }
    }
}
