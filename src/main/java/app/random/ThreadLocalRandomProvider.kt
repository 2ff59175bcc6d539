/*
 * Gives each thread its own java.util.Random, created on that thread's first call, so threads
 * never share an instance.
 */
package app.random

class ThreadLocalRandomProvider : ThreadLocalRandomBase() {

    private val implStorage: ThreadLocal<java.util.Random> =
        object : ThreadLocal<java.util.Random>() {
            override fun initialValue(): java.util.Random {
                return java.util.Random()
            }
        }

    override fun getRandom(): java.util.Random {
        return implStorage.get()
    }
}
