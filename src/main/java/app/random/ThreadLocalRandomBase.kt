/*
 * Adapts a java.util.Random returned by getRandom() to kotlin.random.Random; every generator
 * method is final and calls getRandom() afresh, so a subclass decides which instance serves each
 * call.
 */
package app.random

import kotlin.random.Random

abstract class ThreadLocalRandomBase : Random() {
    abstract fun getRandom(): java.util.Random

    public final override fun nextInt(): Int = getRandom().nextInt()

    public final override fun nextInt(until: Int): Int = getRandom().nextInt(until)

    /**
     * Example: bitCount 8 gives a mask of -1 and keeps the top 8 bits, a value in 0..255.
     */
    public final override fun nextBits(bitCount: Int): Int {
        // Upper bitCount bits of a random int; 0 when bitCount is 0
        return (-bitCount shr 31) and (getRandom().nextInt() ushr (32 - bitCount))
    }

    public final override fun nextBoolean(): Boolean = getRandom().nextBoolean()

    public final override fun nextBytes(array: ByteArray): ByteArray {
        getRandom().nextBytes(array)
        return array
    }

    public final override fun nextDouble(): Double = getRandom().nextDouble()

    public final override fun nextFloat(): Float = getRandom().nextFloat()

    public final override fun nextLong(): Long = getRandom().nextLong()
}
