/*
 * Holds up to ten integer settings keyed by id, with a bitmask recording which ids have been set.
 */
package app.settings2

class SettingsValues {
    var presentMask: Int = 0
    val values: IntArray = IntArray(10)

    operator fun set(id: Int, value: Int): SettingsValues {
        // Ids outside 0 to 9 are ignored.
        if (id !in 0 until values.size) return this
        presentMask = presentMask or (1 shl id)
        values[id] = value
        return this
    }

    fun merge(other: SettingsValues) {
        for (i in 0 until 10) {
            val bit = 1 shl i
            // Only ids set in other overwrite this one; for example, an other mask of 0b100 copies
            // id 2 only.
            if (other.presentMask and bit != 0) set(i, other.values[i])
        }
    }

    // Value stored under id 7, or 65535 when it was never set
    fun getStreamLimit(): Int =
        if (presentMask and (1 shl 7) != 0) values[7] else 65535

}
