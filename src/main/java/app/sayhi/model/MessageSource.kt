/*
 * Holds a shared atomic flag, which this object only ever sets to true, and an atomic counter that
 * setCounter overwrites.
 */
package app.sayhi.model

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object MessageSource {

    @JvmField
    val flagged = AtomicBoolean(false)
    @JvmField
    val counter = AtomicInteger(0)

    fun setCounter(i: Int) {
        counter.set(i)
    }

    fun isFlagged() = flagged.get()

    fun markFlagged() = flagged.set(true)
}
