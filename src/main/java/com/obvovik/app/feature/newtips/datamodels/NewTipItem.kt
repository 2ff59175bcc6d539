/*
 * Pairs a tip type with a count held in an AtomicInteger; updateNum swaps in the new count and
 * returns true only when it differs.
 */
package com.obvovik.app.feature.newtips.datamodels

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicInteger

@Keep
class NewTipItem(val type: String) {

    private val mNum = AtomicInteger()

    val num: Int
        get() = mNum.get()

    fun updateNum(value: Int): Boolean {
        val old: Int = mNum.getAndSet(value)
        return old != value
    }
}
