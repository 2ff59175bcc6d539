/*
 * Defers a resize. When kind is 0, run() passes the stored width and height to XWindowImpl.resize.
 * For any other kind, it passes them to the progress callback of the CallController's presenter
 * and does nothing if that presenter is null.
 */
package app.room.task

import com.galravan.xeengine.xnative.XWindowImpl
import app.call.control.CallController

class SetSizeTask : Runnable {
    // Selects which target run() resizes
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val width: Int
    @JvmField
    val height: Int

    constructor(
        target: Any?,
        width: Int,
        height: Int,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
        this.width = width
        this.height = height
    }

    override fun run() {
        when (kind) {
            0 -> XWindowImpl.resize(target as XWindowImpl?, width, height)
            else -> {
                (target as CallController)
                    .presenter?.onProgress(width, height)
            }
        }
    }
}
