/*
 * Exposes a begin token fixed once from defaultBegin, which always returns 0.
 */
package app.config6

interface BeginProvider {
    companion object {
        @JvmField
        val BEGIN_TOKEN: Int = defaultBegin()

        @JvmStatic
        @Suppress("SameReturnValue")
        fun defaultBegin(): Int {
            return 0
        }
    }
}
